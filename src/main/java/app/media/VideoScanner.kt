/*
 * Walks the whole external storage tree recursively and collects video files by one of two
 * strategies. findVideoPaths runs scanFileHeaders, which tries a header match first and then falls
 * back to suffix plus duration; findMediaPaths runs scanMediaDurations, which uses suffix plus
 * duration only. Every visited file goes to pathCallback first. Each accepted file becomes a
 * FileItem in results and joins the caller's list, progressCallback gets 1, and the companion's
 * knownPaths records the path on the main dispatcher. The entry points return absolute paths
 * without repeats.
 */
package app.media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Environment
import app.melbenex.scan.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import com.tallelio.melbenex.screen.recovery.FileItem

/**
 * Scans local storage to detect media files based on header bytes and extensions.
 */
class VideoScanner(
    @JvmField val progressCallback: (Int) -> Unit,
    @JvmField val pathCallback: (String) -> Unit
) {

    /**
     * FileItems for accepted files in traversal order; cleared by each find call and filled only
     * by the scan methods.
     */
    @JvmField
    val results = ArrayList<FileItem>()
    /**
     * Counts accepted files; it is incremented only inside the main-dispatcher launch and never
     * reset by this class.
     */
    @JvmField
    var foundCount: Int = 0

    companion object {
        @JvmField
        var videoFolderCount: Int = 0
        /**
         * Shared by every instance; a path already here makes the duration check reject the file.
         */
        @JvmField
        val knownPaths = ArrayList<String>()
        @JvmField
        val videoExtensions = ArrayList<String>()

        // The number of folder groups, under the name the loader uses: the same field as
        // videoFolderCount.
        var folderCount: Int
            get() = videoFolderCount
            set(value) {
                videoFolderCount = value
            }
    }

    /**
     * Starts the video scanner, scanning from external storage root.
     */
    suspend fun findVideoPaths(context: Context): List<String> {
        // Only results is reset here. foundCount stays per instance, and knownPaths lives in the
        // companion, so it persists across scans and instances.
        results.clear()
        // The walk starts at the root of shared external storage and visits the whole tree below
        // it.
        val root = Environment.getExternalStorageDirectory()
        val foundPaths = mutableListOf<File>()

        // scanFileHeaders appends to foundPaths as it goes, so the list holds accepted files in
        // depth-first order when it returns.
        scanFileHeaders(root, foundPaths, context)

        val extractedPaths = foundPaths.map { it.absolutePath }
        // distinct keeps the first occurrence of each path in traversal order.
        return extractedPaths.distinct().toMutableList()
    }

    /**
     * Starts the media scanner, looking for valid media by extension and duration.
     */
    suspend fun findMediaPaths(context: Context): List<String> {
        results.clear()
        // A new scan starts with no known paths, or a second scan would skip every video found before.
        knownPaths.clear()
        val root = Environment.getExternalStorageDirectory()
        val foundPaths = mutableListOf<File>()

        // Unlike findVideoPaths, this walk never reads header bytes; every candidate must report a
        // positive duration.
        scanMediaDurations(root, foundPaths, context)

        val extractedPaths = foundPaths.map { it.absolutePath }
        return extractedPaths.distinct().toMutableList()
    }

    /**
     * Recursively scans directories looking for files with extensions matching known video formats
     * and a readable duration.
     */
    suspend fun scanMediaDurations(dir: File?, foundPaths: MutableList<File>, context: Context) {
        // Null, a plain file or a missing path ends the branch, so the top call returns with
        // nothing found when storage is unavailable.
        if (dir == null || !dir.isDirectory) return
        // listFiles returns null for an unreadable directory, which ends this branch quietly.
        val children = dir.listFiles() ?: return

        // Subfolders are descended into as soon as they are met, in the order listFiles returns
        // them.
        for (file in children) {
            if (file.isDirectory) {
                scanMediaDurations(file, foundPaths, context)
            } else {
                // The delay is a cancellable suspension point on every file, so cancelling the
                // scope stops a long walk.
                delay(1L)
                val path = file.absolutePath
                // Reported before any check, so pathCallback sees every file, not just videos.
                pathCallback(path)

                val videoExtensions = MediaFormats.formats
                
                // This is a plain, case-sensitive suffix match on the full path.
                if (videoExtensions.any { path.let { p -> p.endsWith(it) } }) {
                    var duration = 0L
                    // A fresh retriever per file, released in finally even when setDataSource
                    // throws for an unreadable or non-media file.
                    val mmr = MediaMetadataRetriever()
                    try {
                        mmr.setDataSource(path)
                        val durString = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        // A non-numeric duration throws NumberFormatException. It is caught, and
                        // the duration stays 0, so the file is rejected.
                        duration = durString?.toLong() ?: 0L
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        mmr.release()
                    }

                    // All three must hold: a positive duration, a path not yet in knownPaths, and
                    // no "RecoveredVideos" in the path. /Movies/RecoveredVideos/a.mp4 is rejected
                    // in this scan even with a valid duration.
                    if (duration > 0L && !knownPaths.contains(file.absolutePath) && 
                        file.absolutePath.contains("RecoveredVideos") == false) {
                            
                            val fileItem = FileUtils.createFileItem(file, context, false)
                            results.add(fileItem)
                            foundPaths.add(file)
                            
                            // The knownPaths and foundCount updates are posted to the main
                            // dispatcher, so they run after this call goes on, not before the next
                            // file is checked.
                            CoroutineScope(Dispatchers.Main).launch {
                                knownPaths.add(path)
                                foundCount++
                            }
                            
                            // The callback gets 1 for each accepted file, as an increment, never a
                            // running total.
                            progressCallback(1)
                    }
                }
            }
        }
    }

    /**
     * Recursively scans directories reading the file header bytes (magic numbers) to detect media files.
     * Files whose header is not a known format fall back to the extension and duration check.
     */
    suspend fun scanFileHeaders(dir: File?, foundPaths: MutableList<File>, context: Context) {
        if (dir == null || !dir.isDirectory) return
        val children = dir.listFiles() ?: return

        for (file in children) {
            if (file.isDirectory) {
                scanFileHeaders(file, foundPaths, context)
            } else {
                // At least 1 ms per file: a tree of 10,000 files spends at least 10 s in these
                // pauses alone.
                delay(1L)
                val path = file.absolutePath
                pathCallback(path)

                // The starting label matches no format, so only a recognised header or the
                // fallback can make a file a video.
                var headerStr = "Unknown or Corrupt File"
                val tempFile = File(path)
                
                // Missing files and files under 4 bytes are never opened.
                if (!tempFile.exists() || tempFile.length() < 4L) {
                    headerStr = "Unknown or Corrupt File"
                } else if (path.endsWith("mp3")) {
                    headerStr = "Unknown File Type"
                } else {
                    headerStr = "Unknown File Type"
                    try {
                        // use closes the stream whether the comparison finishes or throws.
                        FileInputStream(tempFile).use { fis ->
                            val bytes = ByteArray(8)
                            // A short read leaves the rest of the zero-filled array unchanged. A
                            // file of 4 to 7 bytes is still compared on all eight positions.
                            fis.read(bytes)

                            // The first eight bytes are compared with a fixed pattern labelled
                            // mp4; the next two branches compare four bytes only.
                            if (bytes[0] == 0.toByte() && bytes[1] == 0.toByte() && bytes[2] == 0.toByte() && bytes[3] == 24.toByte() &&
                                bytes[4] == 102.toByte() && bytes[5] == 116.toByte() && bytes[6] == 121.toByte() && bytes[7] == 112.toByte()) {
                                headerStr = "mp4"
                            } else if (bytes[0] == 70.toByte() && bytes[1] == 76.toByte() && bytes[2] == 86.toByte() && bytes[3] == 1.toByte()) {
                                headerStr = "flv"
                            } else if (bytes[0] == 26.toByte() && bytes[1] == 69.toByte() && bytes[2] == 223.toByte() && bytes[3] == 163.toByte()) {
                                headerStr = "webm"
                            }
                        }
                    } catch (e: Exception) {
                        // A read failure gives a label that matches no format, so the file falls
                        // back to the suffix and duration test.
                        headerStr = "Error reading file"
                        e.printStackTrace()
                    }
                }

                val videoExtensions = MediaFormats.formats
                
                // A recognised header is accepted directly; otherwise extension and duration decide.
                var isVideo = videoExtensions.contains(headerStr)
                // A file whose bytes match the flv pattern is accepted even if named data.bin,
                // while clip.mkv has no header match and must report a duration.
                if (!isVideo && videoExtensions.any { path.let { p -> p.endsWith(it) } }) {
                    var duration = 0L
                    val mmr = MediaMetadataRetriever()
                    try {
                        mmr.setDataSource(path)
                        val durString = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        duration = durString?.toLong() ?: 0L
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        mmr.release()
                    }

                    // Only this fallback checks knownPaths and the RecoveredVideos exclusion. A
                    // file accepted by its header skips both checks.
                    isVideo = duration > 0L && !knownPaths.contains(file.absolutePath) && 
                        file.absolutePath.contains("RecoveredVideos") == false
                }

                // Acceptance does the same four things as the duration scan: item, caller's list,
                // main-dispatcher record and a progress increment of 1.
                if (isVideo) {
                    val fileItem = FileUtils.createFileItem(file, context, false)
                    results.add(fileItem)
                    foundPaths.add(file)
                    
                    // A new scope is created for each accepted file, and its launch is not
                    // awaited.
                    CoroutineScope(Dispatchers.Main).launch {
                        knownPaths.add(path)
                        foundCount++
                    }
                    
                    progressCallback(1)
                }
            }
        }
    }

}
