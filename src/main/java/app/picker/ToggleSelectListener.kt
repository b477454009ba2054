/*
 * Handles a click on a type-0 SelectableListAdapter row. It flips the row's flag and icon, adds or
 * removes the path in the adapter's selection list, passes that same list to the callback stored
 * in titles, and then asks for the row to be rebound.
 */
package app.picker

import android.view.View

import app.ui.TextPairBinding

import kotlin.jvm.internal.Ref
import com.tallelio.melbenex.R

class ToggleSelectListener(
    val checked: Ref.BooleanRef,
    val binding: TextPairBinding,
    val adapter: SelectableListAdapter,
    val path: String,
    val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        checked.element = !checked.element

        if (checked.element) {
            binding.iconView.setImageResource(R.drawable.ic_expand_less)
        } else {
            binding.iconView.setImageResource(R.drawable.ic_expand_more)
        }

        @Suppress("UNCHECKED_CAST")
        val selections = adapter.selections as ArrayList<String>
        if (selections.contains(path)) {
            selections.remove(path)
        } else {
            selections.add(path)
        }

        @Suppress("UNCHECKED_CAST")
        (adapter.titles as (List<String>) -> Unit).invoke(selections)
        // The rebind makes a new listener and sets the icon from whether the path is in the
        // selection list.
        adapter.notifyItemChanged(position)
    }
}
