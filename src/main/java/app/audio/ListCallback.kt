/*
 * Handles lists sent from observers. Kind 0 shows the refresh spinner and runs delayedRefresh on
 * an IO coroutine. Other kinds replace matching entries in SummaryActivity.audioFiles, set the
 * current tab and republish the selected files.
 */
package app.audio

import com.tallelio.melbenex.screen.recovery.FileItem
import com.tallelio.melbenex.screen.summary.SummaryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ListCallback(
    val fragment: AudioFragment,
    val kind: Int,
) : (Any?) -> Unit {
    private fun handleAudioFiles(files: List<FileItem>) {
        files.forEach { file ->
            val index = SummaryActivity.audioFiles.indexOfFirst {
                // An entry matches only when both path and originLastModified are equal; incoming
                // files with no match are dropped, not appended.
                it.filePath == file.filePath && it.originLastModified == file.originLastModified
            }
            if (index != -1) {
                SummaryActivity.audioFiles[index] = file
            }
        }
        // Tab 2 is recorded as current so shared code acts on the audio list.
        SummaryActivity.currentTab = 2
        fragment.getViewModel().selectedFiles
            .setValue(SummaryActivity.audioFiles.filter { it.isSelected })
    }
    override fun invoke(files: Any?) {
        when (kind) {
            0 -> {
                fragment.binding.tabSwiperefresh.isRefreshing = true
                // delayedRefresh waits, then switches to the main thread to stop the spinner and
                // fill the list.
                CoroutineScope(Dispatchers.IO).launch { delayedRefresh(fragment, files as List<*>) }
            }
            else -> { // Audio
                val fileList = files as List<FileItem>
                handleAudioFiles(fileList)
            }
        }
    }
}
