/*
 * Forwards only the tapped item's filePath to adapter.onItemClick. The kind and the clicked view
 * never change what is sent.
 */
package app.picker

import android.view.View
import com.tallelio.melbenex.screen.recovery.FileItem

/**
 * A tap on a file row or tile of FileAdapter hands the file's path to the adapter's onItemClick
 * (DispatchCallback kind 5, which opens the file's information screen). Kind 0 is a document or
 * audio row, 1 an image or video tile; both do the same.
 */
class ItemClickListener(
    val adapter: FileAdapter,
    val item: FileItem,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick.invoke(item.filePath)
    }
}
