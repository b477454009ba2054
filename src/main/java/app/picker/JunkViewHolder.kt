/*
 * Holds one junk group's binding. A companion helper with @JvmStatic applies the expanded or
 * collapsed state to any JunkHolderBinding and can be called from Java as
 * JunkViewHolder.updateToggle.
 */
package app.picker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.JunkHolderBinding
import com.tallelio.melbenex.R

/** One general-junk group row of JunkAdapter: name, size, select-all tick and its paths. */
class JunkViewHolder(
    val adapter: JunkAdapter,
    val binding: JunkHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /** Expanded shows the group's paths and the collapse arrow; collapsed hides them. */
        @JvmStatic
        fun updateToggle(expanded: Boolean, binding: JunkHolderBinding) {
            // GONE rather than INVISIBLE makes a collapsed group take no space in the row.
            binding.listView.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.expandView.setImageResource(
                if (expanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more
            )
        }
    }
}
