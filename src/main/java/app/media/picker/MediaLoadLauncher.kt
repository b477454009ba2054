/*
 * Scans for the file type the fragment asks for, groups the found paths into labelled folder
 * lists, and stores the paths, groups and counts in ProgressFragment's shared static fields. All
 * of this runs in one coroutine launched on the fragment's scope, and ProgressTask then runs on
 * the main thread. The steps run in a fixed order: clear and fill pendingItems, set scannedPaths,
 * group by folder, set selectedItems, then call ProgressTask, so each later step sees the earlier
 * step's values. load suspends until all of this, including the main-thread step, has finished.
 */
package app.media.picker

import app.melbenex.scan.FileUtils
import app.media.FileScanner
import app.media.VideoScanner
import app.media.MusicFileScanner
import sorting.KeyComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.tallelio.melbenex.R
import android.os.Environment

class MediaLoadLauncher(private val fragment: ProgressFragment) {

    /**
     * The caller stays suspended until the launched job completes, because of the join at the end,
     * so callers can rely on the shared fields being set once load returns.
     */
    suspend fun load() {
        fragment.apply {
            val job = scope.launch {
                // The file type string picks the scanner, and any unrecognised type falls back to
                // the image scanner. An empty currentPath picks the first call of each pair and
                // any other path picks the second. Documents always use one call, whatever
                // currentPath is.
                val globalFiles: List<String> = if(fragment.getFileType() == "select images" )
                {
                    if(currentPath.isEmpty()){
                        imageScanner.value.collectAllFilePaths(context)
                    }else{
                        imageScanner.value.collectFilePaths(context)
                    }
                }else if(fragment.getFileType() == "select videos" )
                {
                    if(currentPath.isEmpty()){
                        videoScanner.value.findMediaPaths(context)
                    }else{
                        videoScanner.value.findVideoPaths(context)
                    }
                }else if(fragment.getFileType() == "select audios" )
                {
                    if(currentPath.isEmpty()){
                        audioScanner.value.collectAudioFiles(context)
                    }else{
                        audioScanner.value.collectMusicDownloads(context)
                    }

                }else if(fragment.getFileType() == "select documents" )
                {
                    documentScanner.value.scanExternalStorage(context)
                } else{
                    imageScanner.value.collectAllFilePaths(context)
                }

                // Cleared before the add so pendingItems holds only this run's results, not those
                // of an earlier load.
                ProgressFragment.pendingItems.clear()
                // This type switch mirrors the one above, so the items added come from the same
                // scanner whose paths were collected.
                val foundItems = when(getFileType()){
                    "select images" -> imageScanner.value.resultFiles
                    "select videos" -> videoScanner.value.results
                    "select audios" -> audioScanner.value.foundFiles
                    "select documents" -> documentScanner.value.recoveredFiles
                    else -> imageScanner.value.resultFiles
                }
                ProgressFragment.pendingItems.addAll(foundItems)
                // Set before grouping, because every branch below reads scannedPaths rather than
                // globalFiles.
                ProgressFragment.scannedPaths = globalFiles

                // Each branch yields a map from a label or folder to its file paths and records
                // the total in selectedCount and fileCountByType under the same type key. The else
                // branch only groups and leaves both counts as they were.
                val ready = when (getFileType()) {
                    "select images" ->{
                        val grouped = imageScanner.value.groupMediaByFolder(context, ProgressFragment.scannedPaths)
                        // totalCount is read only after groupMediaByFolder has returned, so any
                        // update that call makes is included.
                        ProgressFragment.selectedCount = imageScanner.value.totalCount
                        ProgressFragment.fileCountByType.put("select images", imageScanner.value.totalCount)
                        grouped
                    }

                    "select videos" -> {
                        val scanner = videoScanner.value
                        val allMediaFiles = ProgressFragment.scannedPaths
                        val allFilesLabel = context.getString(R.string.all_files)
                        val androidFilesLabel = context.getString(R.string.android_files)
                        // Both counters are reset before the loop so they count only this run.
                        // folderCount is static on VideoScanner, so it is shared across instances.
                        scanner.foundCount = 0
                        VideoScanner.folderCount = 0
                        // Parent folders of all files, without duplicates
                        val folders = allMediaFiles.sortedWith(KeyComparator(21)).map { it.substringBeforeLast("/") }.distinct()
                        val filteredFolders = FileUtils.filterFolders(folders)
                        // LinkedHashMap keeps insertion order: the Android label (only when it has
                        // files) comes first, then the all-files label, then each filtered folder
                        // in order.
                        val grouped = LinkedHashMap<String, List<String>>()
                        val files = allMediaFiles.toMutableList()
                        // The Android prefix is matched ignoring case, like the folder match
                        // below.
                        val androidFiles = files.filter { it.startsWith("${Environment.getExternalStorageDirectory().absolutePath}/Android", true) }
                        if (androidFiles.isNotEmpty()) {
                            grouped[androidFilesLabel] = androidFiles
                        }
                        // The all-files entry holds the full list, so every path appears there
                        // even when no folder matches it.
                        grouped[allFilesLabel] = allMediaFiles
                        // Example with external storage "/s" and paths "/s/Android/x/a.mp4" and
                        // "/s/DCIM/b.mp4": the Android label gets a.mp4, the all-files label gets
                        // both, and folder "/s/DCIM" gets only b.mp4.
                        for (folder in filteredFolders) {
                            val checked = ArrayList<String>()
                            val folderFiles = ArrayList<String>()
                            for (path in files) {
                                // This is a case-insensitive substring test. Files in subfolders count
                                // toward a parent folder; the slash keeps "/a/bc/x" out of folder
                                // "/a/b".
                                val inFolder = path.contains("$folder/", true)
                                checked.add(path)
                                if (inFolder) {
                                    folderFiles.add(path)
                                }
                            }
                            // The counter rises once for each filtered folder, even when
                            // folderFiles ends up empty.
                            VideoScanner.folderCount++
                            grouped[folder] = folderFiles
                        }
                        // foundCount is the number of scanned paths, not a sum over folders, so a
                        // file counted in several nested folders still counts once.
                        scanner.foundCount = allMediaFiles.size
                        ProgressFragment.selectedCount = videoScanner.value.foundCount
                        ProgressFragment.fileCountByType.put("select videos", videoScanner.value.foundCount)
                        grouped
                    }
                    "select audios" -> {
                        val scanner = audioScanner.value
                        val allMediaFiles = ProgressFragment.scannedPaths
                        val allFilesLabel = context.getString(R.string.all_files)
                        val androidFilesLabel = context.getString(R.string.android_files)
                        // This is reset to zero so that the += below yields exactly this run's
                        // path count and does not add to an earlier total.
                        scanner.audioFileCount = 0
                        MusicFileScanner.folderCount = 0
                        // Parent folders of all files, without duplicates
                        val folders = allMediaFiles.sortedWith(KeyComparator(18)).map { it.substringBeforeLast("/") }.distinct()
                        val filteredFolders = FileUtils.filterFolders(folders)
                        val grouped = LinkedHashMap<String, List<String>>()
                        val files = allMediaFiles.toMutableList()
                        val androidFiles = files.filter { it.startsWith("${Environment.getExternalStorageDirectory().absolutePath}/Android", true) }
                        if (androidFiles.isNotEmpty()) {
                            grouped[androidFilesLabel] = androidFiles
                        }
                        grouped[allFilesLabel] = allMediaFiles
                        for (folder in filteredFolders) {
                            val checked = ArrayList<String>()
                            val folderFiles = ArrayList<String>()
                            for (path in files) {
                                val inFolder = path.contains("$folder/", true)
                                checked.add(path)
                                if (inFolder) {
                                    folderFiles.add(path)
                                }
                            }
                            MusicFileScanner.folderCount++
                            grouped[folder] = folderFiles
                        }
                        // Because of the reset above, this equals allMediaFiles.size.
                        scanner.audioFileCount += allMediaFiles.size
                        ProgressFragment.selectedCount = audioScanner.value.audioFileCount
                        ProgressFragment.fileCountByType.put("select audios", audioScanner.value.audioFileCount)
                        grouped
                    }
                    "select documents" -> {
                        val scanner = documentScanner.value
                        val allDocumentFiles = ProgressFragment.scannedPaths
                        val allFilesLabel = context.getString(R.string.all_files)
                        val androidFilesLabel = context.getString(R.string.android_files)
                        scanner.counter = 0
                        FileScanner.folderCount = 0
                        // Parent folders of all files, without duplicates
                        val folders = allDocumentFiles.sortedWith(KeyComparator(19)).map { it.substringBeforeLast("/") }.distinct()
                        val filteredFolders = FileUtils.filterFolders(folders)
                        val grouped = LinkedHashMap<String, List<String>>()
                        val files = allDocumentFiles.toMutableList()
                        // Unlike the video and audio branches, only paths under Android/data match
                        // here, still ignoring case.
                        val androidFiles = files.filter { it.startsWith("${Environment.getExternalStorageDirectory().absolutePath}/Android/data", true) }
                        if (androidFiles.isNotEmpty()) {
                            grouped[androidFilesLabel] = androidFiles
                        }
                        grouped[allFilesLabel] = allDocumentFiles
                        for (folder in filteredFolders) {
                            val checked = ArrayList<String>()
                            val folderFiles = ArrayList<String>()
                            for (path in files) {
                                val inFolder = path.contains("$folder/", true)
                                checked.add(path)
                                if (inFolder) {
                                    folderFiles.add(path)
                                }
                            }
                            FileScanner.folderCount++
                            grouped[folder] = folderFiles
                        }
                        // The counter is reset at the start of the branch and set here to the full
                        // document path count, which then feeds selectedCount.
                        scanner.counter = allDocumentFiles.size
                        ProgressFragment.selectedCount = documentScanner.value.counter
                        ProgressFragment.fileCountByType.put("select documents", documentScanner.value.counter)
                        grouped
                    }
                    else ->{
                        imageScanner.value.groupMediaByFolder(context, ProgressFragment.scannedPaths)
                    }
                }

                // toMutableMap copies into a new insertion-ordered map, so changes to
                // selectedItems do not touch the local grouped map.
                ProgressFragment.selectedItems = ready.toMutableMap()

                // ProgressTask runs on the main thread, after all the shared fields above have
                // been set on the launched coroutine.
                withContext(Dispatchers.Main) {
                    ProgressTask(fragment).invoke(this)
                }
            }

            job.join()
        }
    }
}
