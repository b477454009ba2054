/*
 * Copies a recovered file into a public folder by plain file I/O and asks the media scanner to
 * index the copy. The database write is left to the scan callback.
 */
package app.util

import android.content.Context
import android.media.MediaScannerConnection
import app.melbenex.scan.MediaScanCompletionListener
import java.io.File

// Saving files where MediaStore has no relative_path column (API < 29).
object StorageUtils {

    /**
     * Copies srcPath to destDir/name, making destDir when missing, and hands the copy to the media
     * scanner. When the scan is done, MediaScanCompletionListener records the source file in the
     * database under type ("IMAGE", "VIDEO", "AUDIO" or "DOCUMENT"). False when the copy fails.
     */
    fun copyLegacy(context: Context, srcPath: String, destDir: String, name: String, type: String): Boolean {
        return try {
            val source = File(srcPath)
            val dest = File(destDir, name)
            dest.parentFile?.mkdirs()
            // overwrite = true replaces an existing file of the same name instead of throwing. If
            // the folder could not be made above, this throws and the method returns false.
            source.copyTo(dest, overwrite = true)
            MediaScannerConnection.scanFile(
                context,
                arrayOf(dest.absolutePath),
                null,
                MediaScanCompletionListener(type, source, context, type)
            )
            // true means only that the copy worked. The scan and the database record finish later,
            // after this method has returned.
            true
        } catch (e: Exception) {
            false
        }
    }
}
