package app.recovery.ui

import android.content.Context

import app.picker.MediaType as MediaFile
import com.tallelio.melbenex.databinding.ActivitySummaryBinding
import com.tallelio.melbenex.model.ContactEntity
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.information.InformationActivity
import com.tallelio.melbenex.screen.recovery.FileItem
import com.tallelio.melbenex.screen.summary.SummaryActivity

import contacts.ContactAdapter
import contacts.ContactListener

import dialog.MediaFileDialog

import java.io.File

import loader.MediaLoader

/**
 * `kind` selects the branch, and `target` and `argument` are cast to what that branch expects.
 */
class SummaryCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        it: Any?
    ): Any? {
        when (kind) {
            0 -> {
                it as List<FileItem>
                // The shared selection is replaced, not merged.
                SummaryActivity.selectedFiles.clear()
                SummaryActivity.selectedFiles.addAll(it)

                val size = SummaryActivity.selectedFiles.size
                val context: Context = argument as SummaryActivity
                (target as ActivitySummaryBinding).countText.text =
                    with(context) {
                        // 0 shows a standalone string. 1 shows "1 " plus the singular text, and 3
                        // shows "3 " plus the plural text.
                        when (size) {
                            0 -> getString(2131886348)
                            1 -> size.toString() + " " + getString(2131886539)
                            else -> size.toString() + " " + getString(2131886373)
                        }
                    }

            }
            1 -> {
                ((target as ContactAdapter).listener as ContactListener)
                    .onContactAction(it as Q1.a_2, argument as ContactEntity)
            }
            2 -> {
                it as String
                // An empty query loads nothing and leaves the items unchanged.
                if (it.isNotEmpty()) {
                    target as DetailActivity
                    target.showResult(
                        MediaLoader.load(
                            target,
                            it,
                            argument as List<Any?>,
                            0L,
                            0L
                        ).also {
                            // `also` runs before showResult, so the items already hold the loaded
                            // entries when it is called.
                            target.items.clear()
                            target.items.addAll(it.c)
                        }
                    )
                }
            }
            else -> {
                it as Boolean
                if (it) {
                    target as InformationActivity
                    val dialog = MediaFileDialog(target, target.mediaFileDelegate.value as MediaFile, true)
                    val path = argument as String
                    val files = (s2.e_2.n(File(path)) as Iterable<File>)
                        .filterTo(ArrayList()) { File(path).exists() }
                    dialog.setFiles(DetailActivity.mediaKey, files)
                    dialog.show()
                }
            }
        }
        // Every branch falls through to Unit.
        return Unit
    }
}
