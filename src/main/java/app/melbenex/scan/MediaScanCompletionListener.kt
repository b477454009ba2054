/*
 * Handles the media scanner's completion callback for one file by building a FileEntity from that
 * file and saving it in the background. The path and uri from the scanner are only logged; every
 * stored value is read from the constructor's file, albumName and context. The record is passed to
 * SaveMediaFileTask on a coroutine, so the callback returns before the save finishes.
 */
package app.melbenex.scan

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import app.util.DateFormatter
import app.util.AppUtils
import com.tallelio.melbenex.model.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class MediaScanCompletionListener(
    val sourceLabel: String,
    val file: File,
    val context: Context,
    val albumName: String,
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(
        path: String?,
        uri: Uri?,
    ) {
        Log.d("FromAndroid9Utils", "$path and $uri and $sourceLabel")

        with(FileUtils) {
            // One timestamp feeds both date and dateMillis, so the formatted text and the
            // millisecond value always describe the same moment.
            val currentTime = System.currentTimeMillis()
            val formattedDate = DateFormatter.formatDate(currentTime)

            // The raw duration is stored as durationMillis and its formatted text as duration.

            val mediaDuration = AppUtils.getMediaDuration(file.absolutePath)
            val fileName = file.name
            val filePath = file.absolutePath
            val formattedFileSize = AppUtils.formatFileSize(context, file)
            // File.length gives bytes and returns 0 if the file no longer exists, so a vanished
            // file is still saved with size zero.
            val actualFileSize = file.length()
            val formattedDuration = formatDuration(mediaDuration)

            val mediaEntity =
                FileEntity(
                    name = fileName,
                    path = filePath,
                    type = albumName,
                    date = formattedDate,
                    dateMillis = currentTime,
                    duration = formattedDuration,
                    durationMillis = mediaDuration,
                    size = formattedFileSize,
                    sizeBytes = actualFileSize,
                )

            // The scope is created here and not kept, so nothing holds the job and the callback
            // thread never waits for the save.
            CoroutineScope(Dispatchers.IO).launch {
                SaveMediaFileTask(context, mediaEntity)
            }

        }
    }
}
