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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.tallelio.melbenex.screen.conclusion.ConclusionActivity
import com.tallelio.melbenex.screen.home.MainActivity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Runs either a permanent delete (deleteMode, DeleteFilesCoroutine) or a recovery
 * (SaveFilesCoroutine) over the files given to updateFiles, one file at a time, with live
 * progress. The coroutine opens ConclusionActivity only when every file succeeded.
 */
class FileActionDialog(context: Context, val fileType: MediaType, val deleteMode: Boolean) :
    BottomSheetDialog(context) {
    val appContext = context
    val binding by lazy { ProgressBinding.inflate(layoutInflater) }
    var statusMessage: String = ""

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

    val selectedFiles = ArrayList<File>()

    /**
     * Call this before the dialog is shown, because onCreate reads selectedFiles, fileCount and
     * statusMessage. It replaces the previous list, restarts the progress count at 0 and empties
     * the shared pendingFiles.
     */
    fun updateFiles(status: String, files: List<File>) {
        println("submitList: $files")
        selectedFiles.clear()
        selectedFiles.addAll(files) // Thêm các file từ `files` vào `selectedFiles`
        pendingFiles.clear()
        fileCount = files.size
        statusMessage = status
        selectedIndex = 0
    }

    var fileCount = 0
    var selectedIndex = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Zero or one file uses the singular "file" label.
        val singleFile = fileCount <= 1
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
                // DeleteFilesCoroutine keeps the progress text, the attempted paths and the last
                // result in these, and opens ConclusionActivity when every file is gone.
                val progressText = Ref.ObjectRef<String?>()
                progressText.element = totalSize
                val deletedPaths = ArrayList<String>()
                val lastDeleted = Ref.BooleanRef()
                CoroutineScope(Dispatchers.Main).launch {
                    DeleteFilesCoroutine(
                        this@FileActionDialog, progressText, deletedPaths, lastDeleted, delayMillis.toLong()
                    ).run()
                }
            } else {
                val countFiles = fileCount
                var totalSize =
                    "0/$countFiles ${if (singleFile) appContext.getString(R.string.file) else appContext.getString(R.string.files)}"
                // Recover mode shows the "0/N" counter right away, before the first file is
                // processed.
                titleText.text = totalSize
                // SaveFilesCoroutine keeps the last result, the attempted paths and the progress
                // text in these, and opens ConclusionActivity when every file is saved.
                val lastSaved = Ref.BooleanRef()
                val savedPaths = ArrayList<String>()
                val progressText = Ref.ObjectRef<String>()
                progressText.element = totalSize
                CoroutineScope(Dispatchers.Main).launch {
                    SaveFilesCoroutine(
                        this@FileActionDialog, lastSaved, savedPaths, progressText, binding, delayMillis.toLong()
                    ).run()
                }
            }

        }
    }

    /**
     * Writes the final text. When nothing is pending it launches ConclusionActivity with the title,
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
                        appContext, ConclusionActivity::class.java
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
                // The dialog is also opened from InformationActivity, which is no DetailActivity.
                (appContext as? DetailActivity)?.apply {
                    MainActivity.needsRemoveRefresh = true
                }
                appContext.startActivity(
                    Intent(
                        appContext, ConclusionActivity::class.java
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
         * SaveFilesCoroutine adds the name of each saved file; ConclusionActivity reads them.

         */
        val pendingFiles = ArrayList<String>()

        // The file type of ConclusionActivity's media index (0 image, 1 video, 2 audio, 3 document).
        private fun typeOf(mediaIndex: Int): MediaType = when (mediaIndex) {
            0 -> MediaType.IMAGE
            1 -> MediaType.VIDEO
            2 -> MediaType.AUDIO
            else -> MediaType.DOCUMENT
        }

        // The Recovered* folder of a media index, as SaveFilesCoroutine names it.
        private fun folderOf(mediaIndex: Int): String = when (mediaIndex) {
            0 -> "Pictures/RecoveredPhotos"
            1 -> "Movies/RecoveredVideos"
            2 -> "Music/RecoveredAudios"
            else -> "Documents/RecoveredDocuments"
        }

        // Tells where the recovered files were saved.
        fun showFileSavedInFavouriteDialog(context: Context, mediaIndex: Int, totalFile: List<String>) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.save_in_favorites)
                .setMessage(context.getString(R.string.files_in_folder, totalFile.size, folderOf(mediaIndex)))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        // Tells where the restored files are.
        fun showFileRestoredDialog(context: Context, mediaIndex: Int, totalFile: List<String>) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.recovered)
                .setMessage(context.getString(R.string.files_in_folder, totalFile.size, folderOf(mediaIndex)))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        /**
         * Runs this dialog again over the files of json (a JSON list of paths; entries that are no
         * existing file, such as a size summary, are left out): deleteMode true deletes them,
         * false recovers them.
         */
        fun showFileActionDialog(context: Context, json: String, deleteMode: Boolean, mediaIndex: Int) {
            val paths: List<String> = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
            FileActionDialog(context, typeOf(mediaIndex), deleteMode).apply {
                updateFiles("", paths.map { File(it) }.filter { it.isFile })
                show()
            }
        }
    }


}
