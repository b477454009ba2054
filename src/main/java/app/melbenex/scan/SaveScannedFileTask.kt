/*
 * Saves one file record through the shared DispatchingCallback by passing it to restoreFile, first
 * creating that instance if none exists yet.
 */
package app.melbenex.scan

import android.content.Context
import app.recovery.core.DispatchingCallback
import com.tallelio.melbenex.model.FileEntity

suspend fun SaveScannedFileTask(
    context: Context,
    fileEntity: FileEntity,
) {
    // Create the shared instance on first use.
    if (DispatchingCallback.instance == null) {
        // Building from the application context keeps the shared instance from holding the
        // caller's context.
        DispatchingCallback.instance = DispatchingCallback(context.applicationContext)
    }
    DispatchingCallback.instance?.restoreFile(fileEntity)
}
