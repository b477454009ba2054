package app.junk

import android.content.Context
import kotlinx.coroutines.delay
import java.io.File

class FileTreeWalker(
    val onProgress: (Int) -> Unit,
    val onPathVisited: (String) -> Unit
) {
    // Walks the tree below root, reporting every visited path and one progress tick per file.
    suspend fun scanDirectory(root: File?, context: Context?) {
        if (root == null || !root.isDirectory) return

        // listFiles returns null for unreadable directories or I/O errors; that subtree is skipped
        // without reporting.
        val items = root.listFiles() ?: return

        for (entry in items) {
            delay(10L)

            val path = entry.absolutePath
            onPathVisited.invoke(path)

            if (entry.isDirectory) {
                scanDirectory(entry, context)
            } else {
                delay(10L)
                onProgress.invoke(1)
            }
        }
    }
}
