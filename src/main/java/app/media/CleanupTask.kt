/*
 * A one-step suspend task: run hands the stored path to the callback's deleteByPath.
 */
package app.media

import app.recovery.core.DispatchingCallback

// Removes the stored record (File table row) of a file that was deleted from storage.
class CleanupTask(
    private val callback: DispatchingCallback,
    private val path: String
) {
    suspend fun run() {
        callback.deleteByPath(path)
    }
}
