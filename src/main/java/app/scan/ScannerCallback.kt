/*
 * One (Any?) -> Unit class serves both callbacks, and whatever value arrives, an Int or a path, is
 * ignored.
 */
package app.scan

/**
 * The two callbacks MediaScanCoroutine hands to the MediaScanner it builds: kind 13 is the
 * progress callback ((Int) -> Unit), kind 14 the visited-path callback ((String) -> Unit). The
 * home scan reads MediaStore itself, so neither has anything to do.
 */
class ScannerCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
