/*
 * Recursively walks the external storage root and the app's external files and cache folders to
 * find audio files. Each file found is added both as a File in a per-call result list and as a
 * FileItem in foundFiles. Every visited path is reported through onFileChecked, and every new find
 * is reported through onFileCountChanged(1). collectAudioFiles skips files the media library
 * already lists as music and matches by name ending. collectMusicDownloads matches library paths
 * containing "MusicDownload" by name ending, and otherwise falls back to reading the file header.
 * Both clear foundFiles on entry, so overlapping calls would share and reset the same list.
 */
package app.media

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import app.melbenex.scan.FileUtils
import kotlinx.coroutines.delay
import java.io.File
import com.tallelio.melbenex.screen.recovery.FileItem

class MusicFileScanner(
    private val onFileCountChanged: (Int) -> Unit,
    private val onFileChecked: (String) -> Unit
) {
    /**
     * The scan methods do not update this field; finds are reported only through
     * onFileCountChanged.
     */
    var count: Int = 0

    // The file count under the name the loader uses: the same field as count.
    var audioFileCount: Int
        get() = count
        set(value) {
            count = value
        }
    /**
     * Filled in parallel with each call's result list and cleared at the start of each collect
     * call, so it holds only the latest call's finds.
     */
    val foundFiles = mutableListOf<FileItem>()

    suspend fun collectAudioFiles(context: Context): List<String> {
        foundFiles.clear()

        // Exclude audio already known to the media library
        val knownPaths = queryAudioFilePaths(context).toSet()

        val result = mutableListOf<File>()
        val keywords = AudioFormats.audioExtensions

        // The app folder getters may return null, which is why nulls are filtered before walking.
        val searchRoots = listOf(
            Environment.getExternalStorageDirectory(),
            context.getExternalFilesDir(null),
            context.externalCacheDir
        )

        searchRoots.filterNotNull().forEach { root ->
            if (root.exists()) {
                scanForNamedFiles(root, keywords, result, knownPaths, context)
            }
        }

        // No deduplication is needed here, because scanForNamedFiles already refuses files that
        // are in result.
        return result.map { it.absolutePath }.toMutableList()
    }

    suspend fun collectMusicDownloads(context: Context): List<String> {
        foundFiles.clear()

        val allLibraryPaths = queryAudioFilePaths(context)
        // The match ignores case, so "musicdownload" anywhere in a path also counts.
        val libraryDownloads = allLibraryPaths.filter { it.contains("MusicDownload", ignoreCase = true) }
        val knownDownloadPaths = libraryDownloads.toSet()

        val result = mutableListOf<File>()
        val formats = AudioFormats.downloadFormats

        val searchRoots = listOf(
            Environment.getExternalStorageDirectory(),
            context.getExternalFilesDir(null),
            context.externalCacheDir
        )

        searchRoots.filterNotNull().forEach { root ->
            if (root.exists()) {
                scanForAudioFiles(root, formats, result, knownDownloadPaths, context)
            }
        }

        return result.map { it.absolutePath }.distinct().toMutableList()
    }

    private suspend fun scanForNamedFiles(
        root: File,
        keywords: List<String>,
        result: MutableList<File>,
        excludePaths: Set<String>,
        context: Context
    ) {
        root.walkTopDown().forEach { file ->
            delay(1)
            onFileChecked(file.absolutePath)
            // Every condition must hold. The final result.contains test scans the list, so its
            // cost grows with the number of files already found.
            if (
                file.isFile &&
                !excludePaths.contains(file.absolutePath) &&
                !file.absolutePath.contains("RecoveredAudios", ignoreCase = true) &&
                keywords.any { k -> file.name.endsWith(k) } &&
                // The app folders lie under the storage root too, so a file met from an earlier
                // root is not added again.
                !result.contains(file)
            ) {
                result.add(file)
                foundFiles.add(FileUtils.createFileItem(file, context, false))
                // Reports an increment of one per new file, not a running total.
                onFileCountChanged(1)
            }
        }
    }

    private suspend fun scanForAudioFiles(
        root: File,
        formats: List<String>,
        result: MutableList<File>,
        excludePaths: Set<String>,
        context: Context
    ) {
        root.walkTopDown().forEach { file ->
            delay(1)
            onFileChecked(file.absolutePath)
            // A candidate is a file whose path is among the library download paths and whose name
            // ends with one of the formats.
            val isCandidate =
                file.isFile &&
                        !file.absolutePath.contains("RecoveredAudios", ignoreCase = true) &&
                        excludePaths.contains(file.absolutePath) &&
                        formats.any { f -> file.name.endsWith(f) }

            // Otherwise detect the format from the file signature
            val isMatch = if (!isCandidate) {
                // Files shorter than 4 bytes, and paths that no longer exist, skip the header
                // read. A directory that passes the length test fails to open and lands in the
                // catch.
                val detectedExt = File(file.absolutePath).takeIf { it.exists() && it.length() >= 4 }
                    ?.let {
                        try {
                            // A single read fills at most 12 bytes. If the file is shorter, the
                            // remaining bytes stay zero, so the 12-byte test cannot pass.
                            val bytes = it.inputStream().use { input ->
                                ByteArray(12).apply { input.read(this) }
                            }
                            when {
                                // MP3: FF FB
                                bytes[0] == 0xFF.toByte() && bytes[1] == 0xFB.toByte() -> "mp3"
                                // AAC: FF F1 / FF F3 / FF F9
                                bytes[0] == 0xFF.toByte() && (bytes[1] == 0xF1.toByte() || bytes[1] == 0xF3.toByte() || bytes[1] == 0xF9.toByte()) -> "aac"
                                // WAV: 52 49 46 46 ('RIFF') at start and '57 41 56 45' ('WAVE') at byte 8
                                bytes[0] == 0x52.toByte() && bytes[1] == 0x49.toByte() && bytes[2] == 0x46.toByte() && bytes[3] == 0x46.toByte() &&
                                        bytes[8] == 0x57.toByte() && bytes[9] == 0x41.toByte() && bytes[10] == 0x56.toByte() && bytes[11] == 0x45.toByte() -> "wav"
                                // OGG: 'OggS'
                                bytes[0] == 0x4F.toByte() && bytes[1] == 0x67.toByte() && bytes[2] == 0x67.toByte() && bytes[3] == 0x53.toByte() -> "ogg"
                                else -> "Unknown File Type"
                            }
                        } catch (e: Exception) {
                            // Read failures are logged and turned into a label, and the file is
                            // then simply not matched unless formats contains that label.
                            e.printStackTrace()
                            "Error reading file"
                        }
                    } ?: "Unknown or Corrupt File"

                // A non-candidate matches only when the detected label is one of the entries in
                // formats.
                formats.contains(detectedExt)
            } else {
                true
            }

            // As above, a file already found from an earlier root is not added or counted again.
            if (isMatch && !result.contains(file)) {
                foundFiles.add(FileUtils.createFileItem(file, context, false))
                result.add(file)
                onFileCountChanged(1)
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every scanner in the process.
         */
        var audioFolderCount: Int = 0

        // The number of folder groups under the name the loader uses: the same field as audioFolderCount.
        var folderCount: Int
            get() = audioFolderCount
            set(value) {
                audioFolderCount = value
            }

        @JvmStatic
        fun queryAudioFilePaths(context: Context): ArrayList<String> {
            val list = ArrayList<String>()
            val projection = arrayOf(MediaStore.Audio.Media.DATA)
            val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val sortOrder = "${MediaStore.Audio.Media.TITLE} ASC"
            val selection = "${MediaStore.Audio.Media.IS_MUSIC} = 1"

            context.contentResolver.query(uri, projection, selection, null, sortOrder)?.use { cursor ->
                val columnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                while (cursor.moveToNext()) {
                    val path = cursor.getString(columnIndex)
                    if (File(path).exists()) {
                        list.add(path)
                    }
                }
            }
            return list
        }
    }
}
