/*
 * Deletes the dialog's selected files in order and keeps shared scan state in step with each
 * success. In a normal selection, where statusMessage is empty, it removes each deleted path from
 * ProgressFragment.selectedItems and lowers the folder counter for the file type. In junk mode, it
 * removes the path from the matching JunkFragment list. The progressText, paths and lastDeleted
 * refs are shared with the caller. The conclusion screen opens only when the success count reaches
 * fileCount.
 */
package app.melbenex.ui

import android.content.Intent
import app.util.AppUtils
import com.google.gson.Gson
import app.junk.JunkFragment
import app.media.FileScanner
import app.media.MediaScanner
import app.media.VideoScanner
import app.media.MusicFileScanner
import app.media.picker.ProgressFragment
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.conclusion.ConclusionActivity
import com.tallelio.melbenex.screen.home.MainActivity
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Deletes the dialog's selected files one by one while updating the progress views,
 * then opens the conclusion screen once every file has been deleted.
 */
class DeleteFilesCoroutine(
    private val owner: FileActionDialog,
    private val progressText: Ref.ObjectRef<String?>,
    private val paths: ArrayList<String>,
    private val lastDeleted: Ref.BooleanRef,
    private val interval: Long,
) {
    /**
     * Counts the selected folder groups whose list is now empty. For example, groups holding 0, 2
     * and 0 paths give 2. The all-files and Android groups are no folders and are not counted.
     */
    private fun countEmptySelected(): Int {
        var count = 0
        // Group keys are compared against these localized labels, so the labels are resolved again
        // on each call.
        val labels = listOf(R.string.others, R.string.android, R.string.all_files, R.string.android_files)
            .map { owner.appContext.getString(it) }
        for (entry in ProgressFragment.selectedItems) {
            if (entry.value.isEmpty() && entry.key !in labels) {
                count++
            }
        }
        return count
    }

    suspend fun run() {
        val binding = owner.binding
        val context = owner.appContext
        val files = owner.selectedFiles

        // In junk mode the progress text is replaced by a summary of every selected path;
        // otherwise the text already held in the ref is shown.
        if (owner.statusMessage.isNotEmpty()) {
            val collected = files.map { it.absolutePath }
            progressText.element = AppUtils.filesSummary(context, collected)
            binding.progressText.text = progressText.element
        } else {
            binding.progressText.text = progressText.element
        }

        // The summary is taken before anything is deleted, so it describes the whole selection; it
        // is appended as the last entry of paths before the result screen opens.
        val collected = files.map { it.absolutePath }
        val currentText = AppUtils.filesSummary(context, collected)

        for (file in files) {
            val filePath = file.absolutePath
            // Each path is recorded before the deletion is tried, so paths also holds files that
            // failed to delete.
            paths.add(filePath)
            // Only the most recent result is kept, and it becomes the "result" extra on the
            // conclusion screen.
            lastDeleted.element = AppUtils.deleteFile(context, filePath)
            if (lastDeleted.element) {
                if (owner.statusMessage.isEmpty()) {
                    val path = file.absolutePath
                    // The empty-group count is taken before the path is removed, so the difference
                    // afterward counts only the groups that this deletion emptied.
                    val emptyBefore = countEmptySelected()
                    for (entry in ProgressFragment.selectedItems) {
                        val key = entry.key
                        // Each group's list is replaced by a copy without the path; remove drops
                        // only the first matching entry.
                        val newList = entry.value.toMutableList()
                        newList.remove(path)
                        ProgressFragment.selectedItems[key] = newList
                    }
                    ProgressFragment.selectedCount--
                    when (owner.fileType.ordinal) {
                        // After each deletion, the counter drops by the number of groups that are
                        // newly empty after it.
                        0 -> MusicFileScanner.audioFolderCount -= countEmptySelected() - emptyBefore
                        1 -> VideoScanner.videoFolderCount -= countEmptySelected() - emptyBefore
                        2 -> MediaScanner.groupCount -= countEmptySelected() - emptyBefore
                        else -> FileScanner.documentFolderCount -= countEmptySelected() - emptyBefore
                    }
                } else {
                    val path = file.absolutePath
                    // Messages are compared with localized strings and path matches ignore case;
                    // "junk_message" and any unmatched message leave every list unchanged.
                    when (owner.statusMessage) {
                        context.getString(R.string.picture_cache_cannot_be_read) -> {
                            JunkFragment.imageJunk.removeAll { it.filePath.equals(path, true) }
                        }
                        context.getString(R.string.duplicate_photos_found) -> {
                            val duplicateGroupCount = JunkFragment.duplicateJunk.size
                            for (i in 0 until duplicateGroupCount) {
                                // Each duplicate group is replaced by a filtered copy, and groups
                                // left empty stay in the list.
                                JunkFragment.duplicateJunk[i] = JunkFragment.duplicateJunk[i].filter { !it.filePath.equals(path, true) }
                            }
                        }
                        context.getString(R.string.video_cache_cannot_be_read) -> {
                            JunkFragment.videoJunk.removeAll { it.filePath.equals(path, true) }
                        }
                        "junk_message" -> {}
                    }
                }
                // The index rises only on a successful deletion, so one failure keeps it below
                // fileCount and the check after the loop returns without opening the conclusion
                // screen.
                owner.selectedIndex++
                if (owner.statusMessage.isEmpty()) {
                    val countText = "${owner.selectedIndex}/${owner.fileCount} ${context.getString(
                        if (owner.fileCount <= 1) R.string.mb_file_title else R.string.mb_files_title
                    )}"
                    progressText.element = countText
                    binding.progressText.text = progressText.element
                }
                // The interval is spread across the files; an interval of 2000 with fileCount 4
                // waits 500 ms after each deleted file.
                val stepDelay = interval / owner.fileCount
                delay(stepDelay)
                // Progress is a whole percentage; 3 of 4 files gives 0.75 × 100 = 75.
                owner.binding.progressBar.progress = ((owner.selectedIndex.toFloat() / owner.fileCount) * 100).toInt()
            }
        }
        // Returns without a result screen unless the success count equals fileCount.
        if (owner.selectedIndex != owner.fileCount) return
        delay(100L)
        paths.add(currentText)
        // Gson writes paths as a JSON array of strings, with the summary last, and the array is
        // passed under the "fileCount" key.
        val pathsJson = Gson().toJson(paths)

        val intent = Intent(owner.appContext, ConclusionActivity::class.java).apply {
            putExtra("result", lastDeleted.element)
            putExtra("fileType", owner.fileType)
            putExtra("isDeleting", owner.deleteMode)
            putExtra("fileCount", pathsJson)
            putExtra("junkMessage", owner.statusMessage)
        }
        // The flag is set before the conclusion screen starts so the home screen can refresh
        // afterward.
        MainActivity.needsRemoveRefresh = true
        owner.appContext.startActivity(intent)
        owner.dismiss()
    }
}
