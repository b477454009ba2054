package app.melbenex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.picker.MediaType
import app.ui.ProgressBinding
import app.util.AppUtils
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.detail.DetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import r4.e_2
import java.io.File

/**
 * Runs either a permanent delete (deleteMode) or a recovery over the files given to updateFiles,
 * one file at a time, with live progress. It opens ProgressActivity only when every file
 * succeeded.
 */
class FileActionDialog(context: Context, private val fileType: MediaType, private val deleteMode: Boolean) :
    e_2(context) {
    private val appContext = context
    val binding by lazy { ProgressBinding.inflate(layoutInflater) }
    private var statusMessage: String = ""

    init {
        setContentView(binding.root)
        binding.apply {
            if (deleteMode) {
                innerLayout.setBackgroundColor(appContext.resources.getColor(R.color.notification))
                messageText.text = appContext.getString(R.string.confirm_irreversible_recovery)
            } else {
                innerLayout.setBackgroundColor(appContext.resources.getColor(R.color.blurColor))
                messageText.text = appContext.getString(R.string.confirm_recovery)
            }
        }

    }

    private val selectedFiles = ArrayList<File>()

    /**
     * Call this before the dialog is shown, because onCreate reads selectedFiles, fileCount and
     * statusMessage. It replaces the previous list, restarts the progress count at 0 and empties
     * the shared pendingFilesStore.
     */
    fun updateFiles(status: String, files: List<File>) {
        println("submitList: $files")
        selectedFiles.clear()
        selectedFiles.addAll(files) // Thêm các file từ `files` vào `selectedFiles`
        pendingFilesStore.clear()
        fileCount = files.size
        statusMessage = status
        selectedIndex = 0
    }

    private var fileCount = 0
    private var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Zero or one file uses the singular "file" label.
        val msgOk = fileCount <= 1
        binding.apply {
            // Pause before finishing: 1 file waits 200 ms, 2 files wait 300 ms, and any other
            // count, including 0, waits 3000 ms.
            val delayMillis = when {
                selectedFiles.size == 1 -> {

                    200
                }

                selectedFiles.size == 2 -> {

                    300
                }

                else -> {

                    3000
                }
            }
            if (deleteMode) {

                // With no status message this becomes a counter such as "0/3 files". Otherwise it
                // is the formatted total size of the selected paths.
                var totalSize = if (statusMessage.isEmpty()) {
                    val countFiles = fileCount
                    val typeFile = if (countFiles <= 1) {
                        appContext.getString(R.string.file)
                    } else {
                        appContext.getString(R.string.files)
                    }
                    "0/$countFiles $typeFile"
                } else {
                    AppUtils.formatTotalFileSize(
                        appContext, selectedFiles.map { it.absolutePath })
                }
                println("permanentlyDeleteFiles 0: $statusMessage")
                var allSucceeded = true
                val pendingFiles = ArrayList<File>()
                // Runs on Main so the views can be touched. Each file is handled on IO, and one
                // failure does not stop the loop.
                CoroutineScope(Dispatchers.Main).launch {
                    for (data in selectedFiles) {
                        try {
                            withContext(Dispatchers.IO) {
                                // Only a thrown exception puts the file in pendingFiles. A false
                                // result from deleteRecursively does not.
                                data.deleteRecursively()
                            }
                        } catch (e: Exception) {
                            allSucceeded = false
                            pendingFiles.add(data)
                        }
                        withContext(Dispatchers.Main) {
                            // Counts every processed file, whether it failed or succeeded.
                            selectedIndex++
                            val dataGroup = selectedFiles.groupBy { it.path }
                                .map { it.value.first() }
                            // Paths are de-duplicated, keeping the first File for each path,
                            // before their sizes are summed for the title.
                            val totalSizeNew = AppUtils.formatTotalFileSize(
                                appContext, dataGroup.map { it.absolutePath })
                            // Swaps the leading digits for the processed count, so "0/3 files"
                            // becomes "2/3 files" after the second file.
                            totalSize = totalSize.replace(Regex("^\\d+"), selectedIndex.toString())
                            titleText.text = "$selectedIndex/${totalSizeNew}"
                        }
                    }
                    // If any file failed, completeAction is never called and the dialog stays open
                    // on its last progress text.
                    if (allSucceeded) {
                        // Keeps the final count on screen for a moment before moving on.
                        kotlinx.coroutines.delay(delayMillis.toLong())
                        withContext(Dispatchers.Main) {
                            completeAction(totalSize, titleText, fileCount, pendingFiles)
                        }
                    }
                }
            } else {
                val countFiles = fileCount
                var totalSize =
                    "0/$countFiles ${if (msgOk) appContext.getString(R.string.file) else appContext.getString(R.string.files)}"
                var allSucceeded = true
                val pendingFiles = ArrayList<File>()
                // Recover mode shows the "0/N" counter right away, before the first file is
                // processed.
                titleText.text = totalSize
                CoroutineScope(Dispatchers.Main).launch {
                    for (data in selectedFiles) {

                        try {

                            withContext(Dispatchers.IO) {
                                OperationHelper.recoverFile(data)
                            }

                        } catch (e: Exception) {
                            // Waits 100 ms after a failed recovery before the progress is updated.
                            kotlinx.coroutines.delay(100)
                            allSucceeded = false
                            pendingFiles.add(data)
                        }
                        withContext(Dispatchers.Main) {
                            selectedIndex++
                            val dataGroup = selectedFiles.groupBy { it.path }
                                .map { it.value.first() }
                            val totalSizeNew = AppUtils.formatTotalFileSize(
                                appContext, dataGroup.map { it.absolutePath })
                            totalSize = totalSize.replace(Regex("^\\d+"), selectedIndex.toString())
                            titleText.text = "$selectedIndex/${totalSizeNew}"

                        }
                    }
                    if (allSucceeded) {
                        kotlinx.coroutines.delay(delayMillis.toLong())
                        withContext(Dispatchers.Main) {
                            completeAction(totalSize, titleText, fileCount, pendingFiles)
                        }
                    }
                }
            }

        }
    }

    /**
     * Writes the final text. When nothing is pending it launches ProgressActivity with the title,
     * the count, the selected files, the star flag (true for delete, false for recover) and the
     * file type, then dismisses.
     */
    private fun completeAction(total: String, text: TextView, size: Int, pendingFiles: List<File>) {
        if (deleteMode) {
            text.text = total
            println("pendingFiles afer delete: ${pendingFiles.size}")
            if (pendingFiles.isEmpty()) {
                appContext.startActivity(
                    Intent(
                        appContext, ProgressActivity::class.java
                    ).apply {
                        putExtra(
                            "title", appContext.getString(R.string.trash_emptied)
                        )
                        putExtra("messages", size)
                        putExtra(
                            "selectedFile", ArrayList(selectedFiles)
                        )
                        putExtra(
                            "star", true
                        )
                        putExtra(
                            "file", fileType
                        )

                    })
                this.dismiss()
            }
        } else {
            text.text = total
            println("pendingFiles afer recover: ${pendingFiles.size}")
            if (pendingFiles.isEmpty()) {
                (appContext as DetailActivity).apply {
                    HomeActivity.neednRefreshNav = true
                    // commitAllowingStateLoss avoids an exception if state was already saved.
                    // executePendingTransactions applies the replacement before the next activity
                    // starts.
                    supportFragmentManager.beginTransaction()
                        .replace(2131361973, DetailFragment.newInstance(selectedFileType))
                        .commitAllowingStateLoss()
                    supportFragmentManager.executePendingTransactions()
                }
                appContext.startActivity(
                    Intent(
                        appContext, ProgressActivity::class.java
                    ).apply {
                        putExtra(
                            "title", appContext.getString(R.string.recovered)
                        )
                        putExtra("messages", size)
                        putExtra(
                            "selectedFile", ArrayList(selectedFiles)
                        )
                        putExtra("star", false)
                        putExtra(
                            "file", fileType
                        )

                    })
                this.dismiss()
            }

        }


    }

    companion object {
        /**
         * Shared by every instance of this dialog. updateFiles clears it.
         */
        val pendingFilesStore = ArrayList<File>()
    }
}
