/*
 * Runs as a one-argument callback whose kind picks one of two jobs, and both return Unit. Kind 0
 * is the per-item hook that FileGroupAdapter gives each row's FileAdapter: it mirrors one item's
 * isSelected into the adapter's selectedItems, reports the list and redraws the row's select icon.
 * Any other kind takes a range pair, filters a DetailActivity's sorted list by that range and
 * shows the result.
 */
package app.picker

import app.melbenex.scan.FileUtils
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.recovery.DisplayedFile
import com.tallelio.melbenex.screen.recovery.FileItem
import kotlin.jvm.internal.Ref

class SelectionHandler(
    val owner: Any?,
    val file: Any?,
    val holder: Any?,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val arg = value as FileItem
                val adapter = owner as FileGroupAdapter
                if (arg.isSelected) {
                    adapter.selectedItems.add(arg)
                } else {
                    adapter.selectedItems.remove(arg)
                }
                // The callback receives the adapter's own list, not a copy.
                adapter.onSelectionChanged.invoke(adapter.selectedItems)
                val file = file as DisplayedFile
                val item = (holder as FileViewHolder).binding
                if (file.items.any { !it.isSelected }) {
                    item.selectIcon.setImageResource(2131231156)
                } else {
                    item.selectIcon.setImageResource(2131231181)
                }
                return Unit
            }

            else -> {
                // Both ends of the pair go through Number.toLong, so an Int pair and a Long pair
                // work the same way.
                val arg = value as Pair<*, *>
                val activity = file as DetailActivity
                // The result is stored in the ObjectRef held in owner, so the code that captured
                // that ref sees the latest filter. The result's third part is the list that gets
                // displayed.
                val item = FileUtils.filterFiles(
                    activity,
                    holder as String,
                    activity.sortedList,
                    (arg.first as Number).toLong(),
                    (arg.second as Number).toLong()
                )
                (owner as Ref.ObjectRef<Any?>).element = item
                // The range is picked after DetailResultHandler has returned, so it is applied here.
                activity.displayList.clear()
                activity.displayList.addAll(item.third)
                activity.handleLoadResult(item)
                return Unit

            }
        }
    }
}
