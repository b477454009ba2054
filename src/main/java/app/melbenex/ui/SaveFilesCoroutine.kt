/*
 * Copies the files selected in a FileActionDialog into shared storage one at a time, updates the
 * dialog's progress bar and message after each file, and opens ConclusionActivity once every file
 * has been saved. run walks the selection and calls saveFile, which checks that the file exists
 * and that the data partition has room, then picks one of four save methods by MediaType. Below
 * API 29 each save method delegates to StorageUtils.copyLegacy; from API 29 on it inserts a
 * MediaStore row, streams the bytes into it and records a FileEntity through FileUtils.insertFile
 * on an IO coroutine. The caller sees the outcome through the Ref holders and the savedPaths list,
 * which this class writes.
 */
package app.melbenex.ui

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.tallelio.melbenex.R
import com.tallelio.melbenex.model.FileEntity
import com.tallelio.melbenex.screen.conclusion.ConclusionActivity
import app.melbenex.scan.FileUtils
import app.picker.MediaType
import app.ui.ProgressBinding
import app.util.AppUtils
import app.util.DateFormatter
import com.google.gson.Gson
import app.util.StorageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * result holds the outcome of the most recently attempted file, savedPaths receives every
 * attempted path, progressText keeps the last "n/total" label, and durationMillis is the total
 * pacing time spread across the files.
 */
class SaveFilesCoroutine(
    private val dialog: FileActionDialog,
    private val result: Ref.BooleanRef,
    private val savedPaths: ArrayList<String>,
    private val progressText: Ref.ObjectRef<String>,
    private val binding: ProgressBinding,
    private val durationMillis: Long
) {
    /**
     * Sets view text and progress directly, which Android allows only on the UI thread, so the
     * calling coroutine has to run there; the delays make the loop pace itself over
     * durationMillis.
     */
    suspend fun run()
    {
        val context: Context = dialog.appContext
        val fileType: MediaType = dialog.fileType
        val it = dialog.selectedFiles.iterator()
        while (it.hasNext()) {
            val file: File = it.next()
            // Overwritten for each file, so after the loop it reflects the last file tried; the
            // loop stops at the first failure.
            result.element = saveFile(context, file, fileType)
            // The path is added before the result is checked, so a file that failed to save also
            // ends up in savedPaths.
            savedPaths.add(file.absolutePath)
            // Breaking here leaves selectedIndex below fileCount, so the check after the loop
            // returns without starting ConclusionActivity or dismissing the dialog.
            if (!result.element) {
                break
            }
            // Only the name after the last slash goes into the shared pendingFiles list, e.g.
            // "/sdcard/x/b.jpg" adds "b.jpg".
            FileActionDialog.pendingFiles.add(file.absolutePath.substringAfterLast("/"))
            // selectedIndex counts files saved so far and drives both the label and the progress
            // bar.
            dialog.selectedIndex++
            progressText.element = "${dialog.selectedIndex}/${dialog.fileCount} " +
                    context.getString(if (dialog.fileCount > 1) R.string.files else R.string.file)
            binding.messageText.setText(progressText.element)
            // Spread the total duration evenly over all files
            val maxIndex: Int = dialog.fileCount
            // Integer division, e.g. 3000 ms over 4 files waits 750 ms per file, and 1000 ms over
            // 3 files waits 333 ms.
            val delayMillis: Long = durationMillis / maxIndex.toLong()
            delay(delayMillis)
            // The percentage is computed in float and then truncated, e.g. 3 of 4 files gives 0.75
            // × 100 = 75, and 1 of 3 gives 33.
            dialog.binding.progressBar.setProgress(
                (dialog.selectedIndex.toFloat() / dialog.fileCount.toFloat() * 100f).toInt()
            )
        }
        // Reached with equal counts only when the loop saved every file without breaking.
        if (dialog.selectedIndex != dialog.fileCount) {
            return
        }
        // Holds the final progress state on screen for 100 ms before the next activity starts.
        delay(100L)

        val intent = Intent(context, ConclusionActivity::class.java)
        intent.putExtra("result", result.element)
        intent.putExtra("fileType", dialog.fileType)
        intent.putExtra("isDeleting", dialog.deleteMode)
        val json = Gson()
        // Only files still present at their source path are reported to ConclusionActivity.
        val cast = dialog.selectedFiles.filter {
            File(it.absolutePath).exists()
        }
        // The "fileCount" extra carries a JSON array of absolute path strings, not a number.
        val list = json.toJson(cast.mapTo(ArrayList<String>(

            cast.size
        )) { it.absolutePath })
        intent.putExtra("fileCount", list)
        context.startActivity(intent)
        // The dialog is dismissed only after the conclusion activity has been started.
        dialog.dismiss()
    }

    /**
     * Returns false without copying when the file is missing or larger than the free space;
     * otherwise returns the result of the type-specific save.
     */
    private fun saveFile(context: Context, file: File, fileType: MediaType): Boolean {
        if (!file.exists()) {
            return false
        }
        val length: Long = if (file.exists()) file.length() else 0L
        // Free bytes are block size times available blocks, e.g. 4096 × 1000 = 4,096,000 bytes; a
        // 5 MB file would therefore be rejected.
        val statFs = StatFs(Environment.getDataDirectory().absolutePath)
        if (length > statFs.blockSizeLong * statFs.availableBlocksLong) {
            return false
        }
        // Each of the four MediaType values maps to its own save method.
        return when (fileType) {
            MediaType.IMAGE -> saveImage(context, file)
            MediaType.VIDEO -> saveVideo(context, file)
            MediaType.AUDIO -> saveAudio(context, file)
            MediaType.DOCUMENT -> saveDocument(context, file)
        }
    }

    private fun saveImage(context: Context, file: File): Boolean {
        // Below API 29 the file is copied to a fixed absolute folder, and copyLegacy's result is
        // returned directly; no FileEntity is recorded on this path.
        if (Build.VERSION.SDK_INT < 29) {
            return StorageUtils.copyLegacy(
                context,
                file.absolutePath,
                "/storage/emulated/0/Pictures/RecoveredPhotos",
                file.name,
                "IMAGE"
            )
        }
        val contentValues =
            ContentValues()
        contentValues.put("_display_name", file.name)
        // The type follows the extension, e.g. "a.png" gets image/png; an unknown or non-image
        // extension keeps image/jpeg.
        contentValues.put(
            "mime_type",
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT))
                ?.takeIf { it.startsWith("image/") } ?: "image/jpeg"
        )
        // Places the new entry under Pictures/RecoveredPhotos in shared storage.
        contentValues.put(
            "relative_path",
            "Pictures/RecoveredPhotos"
        )
        contentValues.put("_size", file.length())
        // MediaStore expects date_added in seconds, so milliseconds are divided by 1000, e.g.
        // 5,250 ms becomes 5.
        contentValues.put(
            "date_added",
            System.currentTimeMillis() / 1000
        )
        val contentResolver: ContentResolver = context.contentResolver
        val insert = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        // With no row created there is nothing to clean up, so the method only reports the
        // failure.
        if (insert == null) {
            Toast.makeText(context, "Failed to insert image into MediaStore", 0).show()
            return false
        }
        try {
            // openOutputStream can return null; the !! then throws inside the try, and the catch
            // removes the inserted row.
            contentResolver.openOutputStream(insert).use { openOutputStream ->
                FileInputStream(file).use { fileInputStream ->
                    fileInputStream.copyTo(openOutputStream!!, 8192)
                }
            }
            // The FileEntity is built only after the copy succeeds, storing both the formatted
            // date and the raw milliseconds.
            val currentTimeMillis = System.currentTimeMillis()
            val date = DateFormatter.formatDate(currentTimeMillis)
            val fileSize = AppUtils.formatFileSize(context, file)
            val length = file.length()
            val savedFileEntity = FileEntity(
                name = file.name,
                path = file.absolutePath,
                type = "IMAGE",
                date = date,
                dateMillis = currentTimeMillis,
                size = fileSize,
                sizeBytes = length
            )
            // The record is written on a separate IO coroutine that nothing waits for, so true is
            // returned before the insert finishes and a failure there does not change the result.
            CoroutineScope(Dispatchers.IO).launch {
                FileUtils.insertFile(context, savedFileEntity)
            }
            return true
        } catch (e: Exception) {
            Toast.makeText(context, "Error saving image to MediaStore: $e", 0).show()
            // Deletes the row created above so that a failed copy does not leave an empty entry in
            // the media store.
            contentResolver.delete(insert, null, null)
            return false
        }
    }

    private fun saveVideo(context: Context, file: File): Boolean {
        if (Build.VERSION.SDK_INT < 29) {
            return StorageUtils.copyLegacy(
                context,
                file.absolutePath,
                "/storage/emulated/0/Movies/RecoveredVideos",
                file.name,
                "VIDEO"
            )
        }
        val contentValues =
            ContentValues()
        contentValues.put("_display_name", file.name)
        // The MIME type is fixed to video/mp4 whatever the file's extension.
        contentValues.put(
            "mime_type",
            "video/mp4"
        )
        contentValues.put(
            "relative_path",
            "Movies/RecoveredVideos"
        )
        contentValues.put("_size", file.length())
        contentValues.put(
            "date_added",
            System.currentTimeMillis() / 1000
        )
        val contentResolver: ContentResolver = context.contentResolver
        val insert = contentResolver.insert(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        if (insert == null) {
            // Logs under the "SaveVideo" tag in addition to showing the toast.
            Log.e("SaveVideo", "Failed to insert video into MediaStore")
            Toast.makeText(context, "Failed to insert video into MediaStore", 0).show()
            return false
        }
        try {
            contentResolver.openOutputStream(insert).use { openOutputStream ->
                FileInputStream(file).use { fileInputStream ->
                    fileInputStream.copyTo(openOutputStream!!, 8192)
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            val date = DateFormatter.formatDate(currentTimeMillis)
            // Duration is read from the source path, and both the formatted string and the raw
            // milliseconds are stored.
            val duration: Long = AppUtils.getMediaDuration(file.absolutePath)
            val fileSize = AppUtils.formatFileSize(context, file)
            val length = file.length()
            val savedFileEntity = FileEntity(
                name = file.name,
                path = file.absolutePath,
                type = "VIDEO",
                date = date,
                dateMillis = currentTimeMillis,
                duration = FileUtils.formatDuration(duration),
                durationMillis = duration,
                size = fileSize,
                sizeBytes = length
            )
            CoroutineScope(Dispatchers.IO).launch {
                FileUtils.insertFile(context, savedFileEntity)
            }
            return true
        } catch (e: Exception) {
            Log.e("SaveVideo", "Error saving video to MediaStore", e)
            Toast.makeText(context, "Error saving video to MediaStore: $e", 0).show()
            contentResolver.delete(insert, null, null)
            return false
        }
    }

    private fun saveAudio(context: Context, file: File): Boolean {
        if (Build.VERSION.SDK_INT < 29) {
            return StorageUtils.copyLegacy(
                context,
                file.absolutePath,
                "/storage/emulated/0/Music/RecoveredAudios",
                file.name,
                "AUDIO"
            )
        }
        val contentValues =
            ContentValues()
        contentValues.put("_display_name", file.name)
        contentValues.put(
            "mime_type",
            "audio/mp3"
        )
        contentValues.put(
            "relative_path",
            "Music/RecoveredAudios"
        )
        // Unlike the image and video paths, no _size column is set here.
        contentValues.put(
            "date_added",
            System.currentTimeMillis() / 1000
        )
        val contentResolver: ContentResolver = context.contentResolver
        // A null insert returns false with no toast or log.
        val insert = contentResolver.insert(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
            ?: return false
        try {
            // The !! is evaluated inside the try, so a null stream is caught below and the row is
            // deleted.
            contentResolver.openOutputStream(insert)!!.use { openOutputStream ->
                FileInputStream(file).use { fileInputStream ->
                    val buffer = ByteArray(1024)
                    // Copies in 1 KB chunks until read returns -1; only the bytes actually read
                    // are written, e.g. a 2500-byte file is written as 1024, 1024 and 452.
                    while (true) {
                        val read: Int = fileInputStream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        openOutputStream.write(buffer, 0, read)
                    }
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            val date = DateFormatter.formatDate(currentTimeMillis)
            val duration: Long = AppUtils.getMediaDuration(file.absolutePath)
            val fileSize = AppUtils.formatFileSize(context, file)
            val length = file.length()
            val savedFileEntity = FileEntity(
                name = file.name,
                path = file.absolutePath,
                type = "AUDIO",
                date = date,
                dateMillis = currentTimeMillis,
                duration = FileUtils.formatDuration(duration),
                durationMillis = duration,
                size = fileSize,
                sizeBytes = length
            )
            // As with images and video, the record insert runs unawaited on an IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                FileUtils.insertFile(context, savedFileEntity)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Error: $e", 0).show()
            contentResolver.delete(insert, null, null)
            return false
        }
    }

    private fun saveDocument(context: Context, file: File): Boolean {
        if (Build.VERSION.SDK_INT < 29) {
            return StorageUtils.copyLegacy(
                context,
                file.absolutePath,
                "/storage/emulated/0/Documents/RecoveredDocuments",
                file.name,
                "DOCUMENT"
            )
        }
        // The MIME type comes from the lowercased extension, so "REPORT.PDF" is looked up as
        // "pdf".
        val mimeType = FileUtils.getMimeType(file.extension.lowercase(Locale.ROOT))
        val contentValues =
            ContentValues()
        contentValues.put("_display_name", file.name)
        contentValues.put("mime_type", mimeType)
        contentValues.put(
            "relative_path",
            "Documents/RecoveredDocuments"
        )
        contentValues.put(
            "date_added",
            System.currentTimeMillis() / 1000
        )
        // Only the document path also sets date_modified, again in seconds.
        contentValues.put(
            "date_modified",
            System.currentTimeMillis() / 1000
        )
        val contentResolver: ContentResolver = context.contentResolver
        // Documents go through the generic Files collection of the "external" volume rather than a
        // media-specific one.
        val insert = contentResolver.insert(
            MediaStore.Files.getContentUri("external"),
            contentValues
        )
            ?: return false
        try {
            val openOutputStream: OutputStream? = contentResolver.openOutputStream(insert)
            openOutputStream.use { outputStream ->
                FileInputStream(file).use { fileInputStream ->
                    fileInputStream.copyTo(outputStream!!, 8192)
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            val date = DateFormatter.formatDate(currentTimeMillis)
            val fileSize = AppUtils.formatFileSize(context, file)
            val length = file.length()
            val savedFileEntity = FileEntity(
                name = file.name,
                path = file.absolutePath,
                type = "DOCUMENT",
                date = date,
                dateMillis = currentTimeMillis,
                size = fileSize,
                sizeBytes = length
            )
            CoroutineScope(Dispatchers.IO).launch {
                FileUtils.insertFile(context, savedFileEntity)
            }
            return true
        } catch (e: Exception) {
            // Failures here are printed to the stack trace without a toast before the row is
            // deleted.
            e.printStackTrace()
            contentResolver.delete(insert, null, null)
            return false
        }
    }
}
