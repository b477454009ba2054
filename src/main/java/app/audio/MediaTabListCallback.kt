/*
 * Acts on the owning tab when called. Kind 0 takes a fresh list and redraws it after a short wait.
 * Every other kind writes ticked files back into SummaryActivity's tab list and publishes the
 * selected ones to the shared view model.
 */
package app.audio

import android.view.View
import com.tallelio.melbenex.screen.recovery.FileItem
import com.tallelio.melbenex.screen.summary.SummaryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The image, video and document tabs' callbacks, as ListCallback is AudioFragment's: kind 0 observes the tab's
 * list and redraws it; kind 1 gets the ticked files from the FileGroupAdapter.
 */
abstract class MediaTabListCallback(
    val fragment: MediaTabFragment<*>,
    val kind: Int,
) : (Any?) -> Unit {

    // The ticked files replace their entries (same path and time) and become the selection.
    private fun handleFiles(files: List<FileItem>) {
        val tabFiles = fragment.tabFiles()
        files.forEach { file ->
            val index = tabFiles.indexOfFirst {
                // Entries match on path and original modified time. Only the first match is
                // replaced, and a file with no match is dropped.
                it.filePath == file.filePath && it.originLastModified == file.originLastModified
            }
            if (index != -1) {
                tabFiles[index] = file
            }
        }
        SummaryActivity.currentTab = fragment.tab
        // The selection is rebuilt from the whole tab list, so entries ticked earlier stay
        // selected even when they are absent from files.
        fragment.getViewModel().selectedFiles
            .setValue(tabFiles.filter { it.isSelected })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(files: Any?) {
        when (kind) {
            0 -> {
                val list = files as List<*>
                // The spinner turns on at once, on the calling thread, before the coroutine starts
                // its wait.
                fragment.binding.refreshLayout.isRefreshing = true
                CoroutineScope(Dispatchers.IO).launch {
                    // The spinner stays at least 100 ms; views change on the main thread.
                    delay(100L)
                    withContext(Dispatchers.Main) {
                        val binding = fragment.binding
                        binding.refreshLayout.isRefreshing = false
                        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        // this is the Main scope, and the list job runs synchronously, so the job
                        // touches the views on the main thread.
                        fragment.fillList(this, list)
                    }
                }
            }
            else -> handleFiles(files as List<FileItem>)
        }
    }
}
