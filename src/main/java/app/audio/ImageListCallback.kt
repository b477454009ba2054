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
 * ImageFragment's callbacks, as ListCallback is AudioFragment's: kind 0 observes the tab's list and
 * redraws it; kind 1 gets the ticked files from the FileGroupAdapter.
 */
class ImageListCallback(
    val fragment: ImageFragment,
    val kind: Int,
) : (Any?) -> Unit {

    // The ticked files replace their entries (same path and time) and become the selection.
    private fun handleFiles(files: List<FileItem>) {
        files.forEach { file ->
            val index = SummaryActivity.imageFiles.indexOfFirst {
                it.filePath == file.filePath && it.originLastModified == file.originLastModified
            }
            if (index != -1) {
                SummaryActivity.imageFiles[index] = file
            }
        }
        SummaryActivity.currentTab = 0
        fragment.getViewModel().selectedFiles
            .setValue(SummaryActivity.imageFiles.filter { it.isSelected })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(files: Any?) {
        when (kind) {
            0 -> {
                val list = files as List<*>
                fragment.binding.refreshLayout.isRefreshing = true
                CoroutineScope(Dispatchers.IO).launch {
                    // The spinner stays at least 100 ms; views change on the main thread.
                    delay(100L)
                    withContext(Dispatchers.Main) {
                        val binding = fragment.binding
                        binding.refreshLayout.isRefreshing = false
                        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        SelectableListUpdateJob(fragment, list, null).invoke(this, null)
                    }
                }
            }
            else -> handleFiles(files as List<FileItem>)
        }
    }
}
