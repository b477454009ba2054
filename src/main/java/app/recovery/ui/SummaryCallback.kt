/*
 * A kind-selected callback used by the summary, contact, detail and information screens. target
 * and argument hold the two objects each action needs, and invoke always returns Unit. Kind 0
 * refreshes the shared selection and its count label, and kind 1 forwards a contact action to the
 * adapter's listener. Kind 2 filters files by a query and reloads the detail list, and any other
 * kind opens a file action dialog when it gets true.
 */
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

import app.melbenex.ui.FileActionDialog

import java.io.File

import app.melbenex.scan.FileUtils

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
                // Replaces the shared static selection entirely, so the label below reflects
                // exactly the latest list.
                SummaryActivity.selectedFiles.clear()
                SummaryActivity.selectedFiles.addAll(it)

                val size = SummaryActivity.selectedFiles.size
                val context: Context = argument as SummaryActivity
                (target as ActivitySummaryBinding).countText.text =
                    with(context) {
                        // Chooses one of three texts. 0 shows a fixed string, 1 shows "1 " plus
                        // the singular string, and 5 shows "5 " plus the plural string.
                        when (size) {
                            0 -> getString(2131886348)
                            1 -> size.toString() + " " + getString(2131886539)
                            else -> size.toString() + " " + getString(2131886373)
                        }
                    }

            }
            // The adapter's listener must be a ContactListener, or the cast throws; the argument
            // must be a Q1.a_2.
            1 -> {
                ((target as ContactAdapter).listener as ContactListener)
                    .onContactAction(it as Q1.a_2, argument as ContactEntity)
            }
            2 -> {
                it as String
                // An empty query skips filtering entirely and leaves displayList as it was.
                if (it.isNotEmpty()) {
                    target as DetailActivity
                    // Both numeric arguments to filterFiles are 0L. The result's third element
                    // supplies the entries copied into displayList.
                    target.handleLoadResult(
                        FileUtils.filterFiles(
                            target,
                            it,
                            argument as List<FileItem>,
                            0L,
                            0L
                        ).also {
                            // `also` runs before handleLoadResult, so displayList already holds the loaded

                            // entries when it is called.
                            target.displayList.clear()
                            target.displayList.addAll(it.third)
                        }
                    )
                }
            }
            else -> {
                it as Boolean
                // false does nothing. true builds the dialog for the activity's mediaFile with the
                // flag set, collects files under the given path, and shows the dialog.
                if (it) {
                    target as InformationActivity
                    val dialog = FileActionDialog(target, target.mediaFile as MediaFile, true)
                    val path = argument as String
                    val files = File(path).walkTopDown()
                        .filterTo(ArrayList()) { File(path).exists() }
                    dialog.updateFiles(DetailActivity.junkMessage, files)

                    dialog.show()
                }
            }
        }
        return Unit
    }
}
