/*
 * Walks external storage recursively, reporting every file path through fileCallback and keeping
 * files whose extension matches DocumentFormats.extensions, case-insensitively, unless the path
 * contains "RecoveredDocuments". Each kept file becomes a FileItem in recoveredFiles and a path in
 * the returned list. scanExternalStorage clears recoveredFiles first, so each scan replaces the
 * last one's items.
 */
package app.media

import android.content.Context
import android.os.Environment
import app.melbenex.scan.FileUtils
import kotlinx.coroutines.delay
import java.io.File
import com.tallelio.melbenex.screen.recovery.FileItem

class FileScanner(val progressCallback: (Int) -> Unit, val fileCallback: (String) -> Unit) {

    var counter: Int = 0
    val recoveredFiles = ArrayList<FileItem>()

    companion object {
        // Lives in the companion object, so every FileScanner shares one value.
        var documentFolderCount: Int = 0

        // The number of folder groups under the name the loader uses: the same field as
        // documentFolderCount.
        var folderCount: Int
            get() = documentFolderCount
            set(value) {
                documentFolderCount = value
            }
    }

    suspend fun scanExternalStorage(context: Context): List<String> {
        recoveredFiles.clear()
        val foundFiles = mutableListOf<File>()
        val externalStorage = Environment.getExternalStorageDirectory()
        walkDirectory(externalStorage, foundFiles, context)
        // distinct removes duplicate paths from the returned list only; recoveredFiles keeps every
        // match.
        return foundFiles.map { it.absolutePath }.distinct()
    }

    suspend fun walkDirectory(dir: File?, foundFiles: MutableList<File>, context: Context) {
        if (dir == null || !dir.isDirectory) return

        // listFiles returns null for unreadable directories, which are then skipped.
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                walkDirectory(file, foundFiles, context)
            } else {
                // delay suspends once per file and throws if the coroutine was cancelled, which
                // ends the walk.
                delay(1)
                fileCallback.invoke(file.absolutePath)

                // Only files with a known extension outside the recovery output folder are collected
                if (DocumentFormats.extensions.any { file.extension.equals(it, ignoreCase = true) }) {
                    if (!file.absolutePath.contains("RecoveredDocuments")) {
                        recoveredFiles.add(FileUtils.fromFile(file, context, true))
                        foundFiles.add(file)
                        // Sends 1 per match, so three matches mean three calls.
                        progressCallback.invoke(1)
                    }
                }
            }
        }
    }
}
