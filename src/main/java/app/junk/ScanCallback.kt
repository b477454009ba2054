/*
 * Each instance serves one kind: 0 adds the reported number to fileCount, and any other kind
 * stores a path. A value of the wrong type throws ClassCastException.
 */
package app.junk

/**
 * FileTreeWalker's callbacks for a JunkScanner: kind 0 gets the progress ticks (one per file),
 * kind 1 the visited paths.
 */
class ScanCallback(
    private val scanner: JunkScanner,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> scanner.fileCount += value as Int
            else -> scanner.visitedPaths.add(value as String)
        }
    }
}
