/*
 * Handles a tap on an option row for two adapters, chosen by mode: 0 for StringOptionAdapter and
 * any other value for SortingOptionsAdapter. Each path stores the tapped position in the adapter,
 * saves it to the Favourite preferences, reports the choice and rebinds so the old row loses its
 * mark.
 */
package app.picker

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.melbenex.ui.SortingOptionsAdapter
import com.tallelio.melbenex.screen.detail.BottomSortingOptions

class OptionClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val item: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        when (mode) {
            0 -> {
                // The cast throws if mode and adapter type do not match.
                val stringAdp = adapter as StringOptionAdapter
                stringAdp.selected = position
                stringAdp.onSelect(item as String)
                // Persist selection to SharedPreferences under prefKey
                val prefs = stringAdp.context
                    .getSharedPreferences("Favourite", Context.MODE_PRIVATE).edit()
                prefs.putInt(stringAdp.prefKey, position)
                prefs.apply()
                stringAdp.notifyDataSetChanged()
            }
            else -> {
                val sortingAdp = adapter as SortingOptionsAdapter
                sortingAdp.selectedPosition = position
                val subName = (item as BottomSortingOptions).subName
                val prefs = sortingAdp.context
                    .getSharedPreferences("Favourite", Context.MODE_PRIVATE).edit()
                // Sorting uses a fixed key, so every sorting list shares one saved position.
                prefs.putInt("Bottom Sorting Options", position)
                prefs.apply()
                sortingAdp.onItemClick(subName)
                sortingAdp.notifyDataSetChanged()
            }
        }
    }
}
