/*
 * Rebuilds the shared junk and media lists kept in JunkFragment and MediaScanner, then refreshes
 * the home screen. run refills the category lists, then queries MediaStore for image paths and
 * keeps those still present on disk. It hashes each file's content with MD5, storing groups of
 * identical files as duplicates and paths containing "Screenshot" as screenshot junk. Every shared
 * list is cleared before it is refilled, so a second run replaces earlier results instead of
 * appending. Files are read on whatever dispatcher calls run; only the final home update moves to
 * Dispatchers.Main.
 */
package app.scan

import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.melbenex.scan.FileUtils
import app.junk.JunkFragment
import app.media.MediaScanner
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.recovery.FileItem
import com.tallelio.melbenex.screen.recovery.JunkHolders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

class MediaScanCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        JunkFragment.cachedFileList.clear();
        val categoryMap =
            FileUtils.buildCategoryMap(activity)
        for ((key, value) in categoryMap) {
            // Each category entry becomes a JunkHolders holding a mutable copy of its list.
            JunkFragment.cachedFileList.add(JunkHolders(key, value.toMutableList()));
        }
        JunkFragment.duplicateJunk.clear()
        JunkFragment.imageJunk.clear();
        val mediaScanner = MediaScanner(ScannerCallback(13), ScannerCallback(14));
        MediaScanner.pendingFiles.clear();
        MediaScanner.mediaStoreImagePaths.clear();
        //Load media
        val images = ArrayList<String>();
        val projection = arrayOf(MediaStore.Images.Media.DATA);
        // Sorting by DATE_ADDED descending puts the newest images first, and that order carries
        // into pendingFiles and the screenshot list.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC";
        val cursor: Cursor? = activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )
        cursor?.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (it.moveToNext()) {
                val path = it.getString(columnIndex);
                val imageFile = File(path)
                // MediaStore can still list files that were deleted; those rows are skipped, so
                // later hashing only opens files that existed at query time.
                if (imageFile.exists()) {
                    images.add(path);
                    Log.d("ImageFile", "getMediaStoreImages: $path");
                    /// add all image 2 pendingFile
                    MediaScanner.pendingFiles.add(
                        FileUtils.createFileItem(
                            File(path),
                            activity,
                            true
                        )
                    )
                }
            }
        }
        MediaScanner.mediaStoreImagePaths.addAll(images)
        /// fill data to ImageJunk
        val fileItems = MediaScanner.pendingFiles.toMutableList()
        val fileDir = fileItems.map { if (it.filePath.length != 0) it.filePath else "" }
            .toMutableList()
        // group the files by the MD5 of their content
        val checksumGroups = LinkedHashMap<String, MutableList<FileItem>>()
        for (path in fileDir) {
            val file = File(path)
            val buffer = ByteArray(1024)
            val digest = MessageDigest.getInstance("MD5")
            // A file that cannot be opened throws here and ends run before any duplicates or
            // screenshots are stored.
            val stream = FileInputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                digest.update(buffer, 0, read)
            }
            stream.close()
            // Each of the 16 digest bytes becomes two lowercase hex digits, so byte 0x0f becomes
            // "0f", giving a 32-character key.
            val checksum = digest.digest().joinToString("") { "%02x".format(it) }
            val fileItem = FileUtils.createFileItem(file, activity, true)
            // Files with the same checksum share one list in insertion order. For example, A, B
            // and C, where A and C have equal content, give {hA: [A, C], hB: [B]}.
            if (checksumGroups.containsKey(checksum)) {
                checksumGroups[checksum]?.add(fileItem)
            } else {
                checksumGroups[checksum] = mutableListOf(fileItem)
            }
        }
        // Only groups with more than one file count as duplicates, so in that example only [A, C]
        // is added.
        JunkFragment.duplicateJunk.addAll(
            checksumGroups.values.filter { files -> files.size > 1 }
                .toMutableList()
        )
        // The match is case-insensitive and covers the whole path, so a file under a "screenshots"
        // folder matches as well as one whose name contains "Screenshot".
        JunkFragment.imageJunk.addAll(
            fileItems.filter { file -> file.filePath.contains("Screenshot", true) }.toMutableList()
        )
        MainActivity.importContacts(activity);
        // The home update runs on the main thread, and only after all the shared lists have been
        // filled.
        withContext(Dispatchers.Main) {
            val homeCoroutine =
                HomeUpdateCoroutine(activity, null)
            homeCoroutine.invoke(this, null)
        }
    }
}
