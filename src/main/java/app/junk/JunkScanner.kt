/*
 * Holds what a walk leaves behind: ScanCallback adds to fileCount and visitedPaths, and scan hands
 * the root and context to the walker, which is built on first use.
 */
package app.junk

import android.content.Context
import app.screens.FactoryInvoker
import java.io.File

/**
 * Walks a folder tree with FileTreeWalker (built by FactoryInvoker kind 21), counting the files and
 * keeping every visited path. The junk lists themselves come from MediaScanCoroutine; nothing
 * starts this walk.
 */
class JunkScanner {
    val walker: FileTreeWalker by lazy { FactoryInvoker(21, this).invoke() as FileTreeWalker }
    var fileCount = 0
    val visitedPaths = ArrayList<String>()

    suspend fun scan(root: File, context: Context?) {
        walker.scanDirectory(root, context)
    }
}
