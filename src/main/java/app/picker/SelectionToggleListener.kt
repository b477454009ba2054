/*
 * Keeps the item's isSelected flag and the adapter's selectedItems collection in step on each tap.
 * It then rebinds the tapped position and notifies the listener.
 */
package app.picker

import android.view.View
import com.tallelio.melbenex.screen.recovery.FileItem

/**
 * A tap on the tick of a file flips its selection, redraws its row and tells the adapter's
 * selectionListener (SelectionHandler kind 0, which expects the flag already flipped). Kind 0 is a
 * document or audio row, 1 an image or video tile; both do the same.
 */
class SelectionToggleListener(
    val item: FileItem,
    val adapter: FileAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.isSelected = !item.isSelected
        // The newly flipped flag decides add or remove, so a tap on a selected file takes it out
        // of selectedItems.
        if (item.isSelected) {
            adapter.selectedItems.add(item)
        } else {
            adapter.selectedItems.remove(item)
        }
        adapter.notifyItemChanged(position)
        adapter.selectionListener.invoke(item)
    }
}
