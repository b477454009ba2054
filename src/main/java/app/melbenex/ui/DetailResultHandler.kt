/*
 * Receives results from the detail screen's dialogs and pickers as an untyped value and applies
 * them to DetailActivity. caseIndex fixes what the value means: a list of file items for 0, a date
 * option string for 2, and a Boolean confirmation for every other kind. Each branch casts p1 to
 * the type it expects, so a value of the wrong type for the kind throws ClassCastException. Every
 * branch returns Unit.
 */
package app.melbenex.ui

import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.recovery.FileItem
import app.picker.SelectionHandler
import app.melbenex.scan.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

class DetailResultHandler(
    private val activity: DetailActivity,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val updatedList = p1 as List<FileItem>
                // fileList is rebuilt as a new list holding only the items whose isSelected flag
                // is set.
                activity.fileList = ArrayList(updatedList.filter { it.isSelected })
                // Only the counts are compared: 5 selected out of 5 shows the tick icon, while 4
                // out of 5 shows the untick icon.
                if (activity.currentList.size == activity.fileList.size) {
                    activity.binding.header.footerLayout.setImageResource(R.drawable.ic_tick_icon)
                    activity.allFilesSelected = true
                } else {
                    activity.binding.header.footerLayout.setImageResource(R.drawable.ic_untick_icon)
                    activity.allFilesSelected = false
                }
                for (file in activity.fileList) {
                    val list = activity.sortedList
                    val match =
                        list.first { it.filePath == file.filePath && it.originLastModified == file.originLastModified }
                    // The selected copy, with its flags, replaces the match at the same position
                    // in sortedList.
                    list[list.indexOf(match)] = file
                }
                val summaryText = activity.buildSubtitle(activity.fileList)
                if (activity.fileList.size > 0) {
                    activity.binding.tvAction.alpha = 1f
                    activity.binding.tvAction.text = summaryText
                } else {
                    activity.binding.tvAction.alpha = 0.4f
                    activity.binding.tvAction.text = summaryText
                }
                return Unit
            }
            1 -> {
                // This branch and the else branch behave the same; a false result leaves the
                // screen unchanged.
                val startRecovery = p1 as Boolean
                if (startRecovery) {
                    val recoveryDialog = FileActionDialog(
                        activity,
                        activity.selectedFileType,
                        true
                    )
                    recoveryDialog.updateFiles(
                        DetailActivity.junkMessage,
                        activity.fileList.filter { File(it.filePath).exists() }
                            .map { File(it.filePath) })
                    recoveryDialog.show()
                }
                return Unit
            }
            2 -> {
                val dateOption = p1 as String

                // The picked range arrives later (SelectionHandler kind 1 applies it); until then
                // the seed Triple(3, option, sortedList) shows the whole list.

                val state = if (dateOption == activity.getString(R.string.date_option_custom)) {
                    val selection = Ref.ObjectRef<Triple<Int, String, List<FileItem>>>()
                    selection.element = Triple(3, dateOption, activity.sortedList)
                    DatePickerDialog(
                        activity,
                        SelectionHandler(selection, activity, dateOption, 1)
                    ).show()
                    selection.element
                } else {
                    // Preset options pass 0L for both range arguments and use the list in the
                    // returned triple.
                    FileUtils.filterFiles(activity, dateOption, activity.sortedList, 0L, 0L)
                }
                // displayList is refilled in place rather than reassigned, so anything else
                // holding this same list sees the new contents.
                activity.displayList.clear()
                activity.displayList.addAll(state.third)

                // handleLoadResult receives the whole triple, including its first value, which is
                // 3 for the custom seed.
                activity.handleLoadResult(state)
                return Unit
            }
            3 -> {
                val confirmed = p1 as Boolean
                // A false result keeps the activity open.
                if (confirmed) activity.finish()
                return Unit
            }
            else -> {
                val startRecovery = p1 as Boolean
                if (startRecovery) {
                    val recoveryDialog = FileActionDialog(
                        activity,
                        activity.selectedFileType,
                        true
                    )
                    recoveryDialog.updateFiles(
                        DetailActivity.junkMessage,
                        activity.fileList.filter { File(it.filePath).exists() }
                            .map { File(it.filePath) })
                    recoveryDialog.show()
                }
                return Unit
            }
        }
    }
}
