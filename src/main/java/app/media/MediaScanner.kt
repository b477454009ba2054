/*
 * Walks external storage for images that decode, records each accepted one, and sorts a list of
 * image paths into named folder groups. Each collect method clears the shared results and then
 * recurses through the tree. Every file is first reported through pathCallback and its bounds are
 * decoded. An accepted file goes into resultFiles and the caller's list, goes into largeImagePaths
 * if it is large, and adds 1 through progressCallback. largeImagePaths and groupCount live in the
 * companion, so all instances share them.
 */
package app.media

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import app.melbenex.scan.FileUtils
import kotlinx.coroutines.delay
import java.io.File
import java.util.LinkedHashMap
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.recovery.FileItem
import app.media.picker.MediaLoadLauncher
import app.media.picker.ProgressFragment

class MediaScanner(
    val progressCallback: (Int) -> Unit,
    val pathCallback: (String) -> Unit) {

    /**
     * Set by groupMediaByFolder to the size of its input list, duplicates included.
     */
    var totalCount = 0
    val resultFiles: MutableList<FileItem> = mutableListOf()

    companion object {
        val pendingFiles = mutableListOf<FileItem>()
        val mediaStoreImagePaths = mutableListOf<Any?>()
        var groupCount = 0
        // Holds accepted images where either side is at least 256 pixels; shared by every scanner
        // instance.
        val largeImagePaths = mutableListOf<String>()

        // Runs the scan of the progress screen: the fragment's type picks the scanner.
        suspend fun scan(fragment: ProgressFragment) = MediaLoadLauncher(fragment).load()
    }

    /**
     * Builds the groups in this order: Android (if any), Others, Thumbnails (if any), then one
     * entry per path from FileUtils.filterRootPaths. A key that matches an earlier one replaces
     * its value but keeps its position.
     */
    fun groupMediaByFolder(context: Context, allMediaFiles: List<String>): LinkedHashMap<String, List<String>> {
        val others = context.getString(R.string.others)
        val android = context.getString(R.string.android)
        val thumbnails = context.getString(R.string.thumbnails)

        totalCount = 0
        groupCount = 0

        // Sorts the paths case-insensitively and cuts each to its parent directory. For example,
        // "/s/Pics/a.jpg" and "/s/Pics/b.jpg" both become "/s/Pics", which distinct then keeps
        // once, in first-seen order.
        val sortedFiles = allMediaFiles
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it })
            .map { it.substringBeforeLast("/") }

        val sortedMedia = sortedFiles.distinct()

        // Any folder whose path mentions "thumbnails" in any case is dropped, so that folder's
        // files appear only in the Thumbnails group.
        val mediaCountMap = FileUtils.filterRootPaths(sortedMedia)
            .filterNot { it.contains("thumbnails", ignoreCase = true) }
        val folderGroups = LinkedHashMap<String, List<String>>()

        val thumbnailsList = allMediaFiles.filter { it.contains("thumbnails", ignoreCase = true) }
        val nonThumbnailsList = allMediaFiles.filterNot { it.contains("thumbnails", ignoreCase = true) }

        val filteredMedia = nonThumbnailsList.toCollection(ArrayList<String>())

        // Matches paths under the external storage root plus "/Android". Thumbnail paths were
        // already removed from this list.
        val androidFiles = filteredMedia.filter { it.contains("${Environment.getExternalStorageDirectory().absolutePath}/Android", ignoreCase = true) }

        if (androidFiles.isNotEmpty()) {
            folderGroups[android] = androidFiles
        }

        // Others gets the whole input list, including thumbnail and Android paths, so its count
        // equals totalCount.
        folderGroups[others] = allMediaFiles

        if (thumbnailsList.isNotEmpty()) {
            folderGroups[thumbnails] = thumbnailsList
            // groupCount counts the Thumbnails group and each folder group, but not the Android or
            // Others groups.
            groupCount++
        }

        // The match includes a trailing slash, so "/a/b" does not collect files from "/a/bc".
        mediaCountMap.forEach { folderPath ->
            val filteredFiles = filteredMedia.filter { item ->
                item.contains("$folderPath/", ignoreCase = true)
            }
            groupCount++
            folderGroups[folderPath] = filteredFiles
        }

        totalCount = allMediaFiles.size

        return folderGroups
    }

    /**
     * Accepts any image that decodes with positive width and height anywhere under external
     * storage, except under Pictures/RecoveredPhotos.
     */
    suspend fun collectFilePaths(context: Context): ArrayList<String> {
        resultFiles.clear()
        // Cleared once per scan, not per folder, so every folder's large images are kept.
        largeImagePaths.clear()

        val fileList = mutableListOf<File>()
        val rootDir = Environment.getExternalStorageDirectory()
        scanDirectoryWithResolution(rootDir, fileList, context)
        return fileList.map { it.absolutePath }.toCollection(ArrayList())
    }

    /**
     * Unlike collectFilePaths, files pass through processFile's folder filter, and the returned
     * paths are de-duplicated.
     */
    suspend fun collectAllFilePaths(context: Context): ArrayList<String> {
        resultFiles.clear()
        // Cleared once per scan, not per folder, so every folder's large images are kept.
        largeImagePaths.clear()

        val fileList = mutableListOf<File>()
        val rootDir = Environment.getExternalStorageDirectory()
        scanDirectory(rootDir, fileList, context)
        val pathList = fileList
            .map { it.absolutePath }
            .distinct()
            .toCollection(ArrayList())

        return pathList
    }

    suspend fun scanDirectory(directory: File?, fileList: MutableList<File>, context: Context) {
        if (directory == null || !directory.isDirectory) return

        // listFiles returns null for unreadable directories; the branch is then skipped rather
        // than failing.
        val files = directory.listFiles() ?: return

        for (file in files) {
            if (file.isDirectory) {
                scanDirectory(file, fileList, context)
            } else {
                // Suspends between files, which lets the coroutine be cancelled and lets other
                // work run. It adds at least 1 ms for each file.
                delay(1)
                processFile(file, fileList, context)
            }
        }
    }

    private fun processFile(file: File, fileList: MutableList<File>, context: Context) {
        pathCallback.invoke(file.absolutePath)

        val resolution = getImageResolution(file.absolutePath)

        // A file is kept only if its path contains one of the scanFolders entries and does not
        // mention DCIM in any case.
        val isMediaFolder = scanFolders.any {
            (file.absolutePath ?: "").contains(it, ignoreCase = true)
                    && !(file.absolutePath ?: "").contains("DCIM", ignoreCase = true)
        }
        val badFolders = listOf("Pictures/RecoveredPhotos")

        if (!isMediaFolder) return
        if (badFolders.all { file.absolutePath.contains(it, ignoreCase = true) }) return

        // Undecodable files come back as (0, 0) and are dropped without counting toward progress.
        if (resolution != Pair(0, 0)) {
            resultFiles.add(FileUtils.createFileItem(file, context, true))

            fileList.add(file)
            // An image counts as large unless both sides are under 256. For example, 300x100 is
            // large and 200x200 is not.
            if (!(resolution.second < 256 && resolution.first < 256)) {
                largeImagePaths.add(file.absolutePath)
            }
            progressCallback.invoke(1)
        }
    }

    suspend fun scanDirectoryWithResolution(directory: File?, fileList: MutableList<File>, context: Context) {
        if (directory == null || !directory.isDirectory) return

        val files = directory.listFiles() ?: return

        for (file in files) {
            if (file.isDirectory) {
                scanDirectoryWithResolution(file, fileList, context)
            } else {
                delay(1)
                processFileWithResolution(file, fileList, context)
            }
        }
    }

    private fun processFileWithResolution(file: File, fileList: MutableList<File>, context: Context) {
        pathCallback.invoke(file.absolutePath)

        try {
            val resolution = getImageResolution(file.absolutePath)
            val height = resolution.second
            val width = resolution.first
            Log.d("getImageResolutionForFiles", "getImageResolutionForFiles: ${width}x${height}")
            // A size of zero or less, which includes the (0, 0) returned for files that don't
            // decode, means the file is not an image here.
            if (width <= 0) {
                return
            }
            if (height <= 0) {
                return
            }
        } catch (e: Exception) {
            Log.e("getImageResolutionForFiles", "Error reading image resolution: ${e.message}\"")
            return
        }

        val badFolders = listOf("Pictures/RecoveredPhotos")
        // With a single entry, this skips any path that contains Pictures/RecoveredPhotos,
        // ignoring case.
        if (badFolders.all { file.absolutePath.contains(it, ignoreCase = true) }) return
        val resolution = getImageResolution(file.absolutePath)

        resultFiles.add(FileUtils.createFileItem(file, context, true))

        fileList.add(file)
        if (!(resolution.second < 256 && resolution.first < 256)) {
            largeImagePaths.add(file.absolutePath)
        }
        progressCallback.invoke(1)
    }

    // Reads only the image bounds; (0, 0) when the file can't be decoded as an image
    private fun getImageResolution(path: String): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        return if (width != -1 && options.outHeight != -1) {
            Pair(width, options.outHeight)
        } else {
            Pair(0, 0)
        }
    }
}
