/*
 * Supplies the scan folder as a no-argument function that returns the empty string for every kind.
 */
package app.media.picker

/**
 * The folder a scan is limited to (ProgressFragment.currentPath). Kind 6: no folder is chosen
 * anywhere in the app, so it is "", which makes the scanners walk the whole storage.
 */
class PathProvider(private val kind: Int) : () -> String {
    override fun invoke(): String = ""
}
