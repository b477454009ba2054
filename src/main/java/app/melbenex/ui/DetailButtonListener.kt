/*
 * Routes clicks on the detail screen's buttons to actions on DetailActivity, with the action
 * chosen by the caseIndex fixed at construction. Cases 0 to 2 toggle one of three mutually
 * exclusive tab flags, push each flag to its tab view and show the matching sort options. Case 3,
 * case 4 and the fallback open a ConfirmDialog, an InputDialog or a FileActionDialog when fileList
 * has entries. In those dialogs, DetailResultHandler instances carry the answer back to the
 * activity. Case 4 with nothing selected can instead save the shown file paths and reset the sort
 * preferences before finishing the activity.
 */
package app.melbenex.ui

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.tallelio.melbenex.screen.detail.DetailActivity
import app.input.InputDialog

import app.information.ConfirmDialog
import java.io.File

/**
 * One instance is created per button. caseIndex is not range-checked, so any value other than 0 to
 * 4 takes the else branch.
 */
class DetailButtonListener(
    private val activity: DetailActivity,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val detail = activity
                // Toggling this flag while clearing the other two keeps at most one tab selected,
                // and a second click on the same tab deselects it. The sort options for 1 are
                // still shown on that second click.
                detail.dateTabSelected = !detail.dateTabSelected
                val dateTabOn = detail.dateTabSelected
                detail.sizeTabSelected = false
                detail.gridTabSelected = false
                detail.setFirstTabSelected(dateTabOn)
                detail.showSortOptions(1)
                detail.setSecondTabSelected(detail.sizeTabSelected)
                detail.setThirdTabSelected(detail.gridTabSelected)
            }
            1 -> {
                val detail = activity
                detail.dateTabSelected = false
                detail.sizeTabSelected = !detail.sizeTabSelected
                detail.gridTabSelected = false
                detail.setFirstTabSelected(detail.dateTabSelected)
                detail.setSecondTabSelected(detail.sizeTabSelected)
                detail.showSortOptions(2)
                detail.setThirdTabSelected(detail.gridTabSelected)
            }
            2 -> {
                val detail = activity
                detail.dateTabSelected = false
                detail.sizeTabSelected = false
                detail.gridTabSelected = !detail.gridTabSelected
                detail.setFirstTabSelected(detail.dateTabSelected)
                detail.setSecondTabSelected(detail.sizeTabSelected)
                detail.setThirdTabSelected(detail.gridTabSelected)
                detail.showSortOptions(3)
            }
            3 -> {
                val detail = activity
                // The confirm dialog opens only when at least one file is selected; with an empty
                // fileList the click does nothing.
                if (detail.fileList.size > 0) {
                    ConfirmDialog(
                        detail,
                        false,
                        DetailResultHandler(
                            detail,
                            4
                        )
                    ).apply { show() }
                }
            }
            4 -> {
                val detail = activity
                if (detail.fileList.size > 0) {
                    // With a selection, leaving goes through the dialog first. Handler kind 3
                    // finishes the activity only when the result is true.
                    InputDialog(
                        detail,
                        "",
                        DetailResultHandler(
                            detail,
                            3
                        )
                    ).apply { show() }
                } else if (DetailActivity.junkMessage.length > 0) {
                    // With no selection and a non-empty junkMessage, the activity closes without
                    // saving any state.
                    detail.finish()
                } else {
                    // displayList is what gets saved here, because fileList is empty on this path.
                    val fileList = detail.displayList
                    val s = DetailActivity.lastGroupKey

                    // Deselect all items
                    detail.currentList.forEach { it.isSelected = false }

                    // Save state to SharedPreferences
                    detail.getSharedPreferences("recovery_file", Context.MODE_PRIVATE)
                        .edit().apply {
                            // The shown paths are stored as a single JSON array string under
                            // current_files. For example, two shown files give a two-element array
                            // of their paths.
                            putString(
                                "current_files",
                                Gson().toJson(
                                    fileList.map { it.filePath }
                                )
                            )
                            putString("selected_path", s)
                            // apply writes asynchronously, so the finish call below does not wait
                            // for the disk write.
                            apply()
                        }

                    // Save activity-specific settings
                    detail.getSharedPreferences("Favourite", Context.MODE_PRIVATE)
                        .edit().apply {
                        // These fixed values overwrite the Favourite preferences on every exit
                        // through this path, whatever was chosen on the screen.
                        putInt("Date Options", 0)
                        putInt("Grid Options", 1)
                        putInt("Duration Options", 0)
                        putInt("Size Options", 0)
                        putInt("Bottom Sorting Options", -1)
                        apply()
                    }

                    // Close activity
                    detail.finish()
                }
            }
            else -> {
                // Without a selection nothing happens. With one, a non-empty junkMessage asks for
                // confirmation first through handler kind 1; otherwise the action dialog opens
                // directly.
                if (activity.fileList.size > 0) {
                    if (DetailActivity.junkMessage.length > 0) {
                        ConfirmDialog(
                            activity,
                            true,
                            DetailResultHandler(
                                activity,
                                1
                            )
                        ).apply { show() }
                    } else {
                        FileActionDialog(
                            activity,
                            activity.selectedFileType,
                            false
                        ).apply {
                            // Only selected paths that still exist on disk are passed, so files
                            // deleted since they were selected are dropped silently. An empty
                            // string and false are passed here, whereas the confirmed route passes
                            // junkMessage and true.
                            updateFiles("",
                                activity.fileList
                                    .filter { File(it.filePath).exists() }
                                    .map { File(it.filePath) })
                            show()
                        }
                    }
                }
            }
        }
    }
}
