/*
 * Extends SummaryActivity with a suspending loader that fills its four shared lists one media kind
 * at a time. For each kind it asks DispatchingCallback's shared instance for the filtered stored
 * list by name, then turns that list into items with buildItems. Only after all four lists are
 * filled does it switch to the main dispatcher and call loadCoroutine with the requested tab.
 */
package app.recovery.ui

import com.tallelio.melbenex.screen.summary.SummaryActivity
import app.recovery.core.DispatchingCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the stored audio, video, image and document lists into the summary lists,
 * then continues on the main dispatcher with [tabToOpen].
 */
suspend fun SummaryActivity.loadSummaryItems(tabToOpen: Int) {
    // Each list re-checks the shared instance and creates it from the application context when
    // null, so no kind is skipped for want of an instance.
    if (DispatchingCallback.instance == null) {
        DispatchingCallback.instance = DispatchingCallback(applicationContext)
    }
    // The key strings "AUDIO", "VIDEO", "IMAGE" and "DOCUMENT" are spelled the same as the
    // MediaType constant names.
    val audioScanned = DispatchingCallback.instance?.filterExisting("AUDIO")
    // addAll appends, so a second call without the lists being cleared first repeats every item.
    SummaryActivity.audioFiles.addAll(buildItems(audioScanned))

    if (DispatchingCallback.instance == null) {
        DispatchingCallback.instance = DispatchingCallback(applicationContext)
    }
    val videoScanned = DispatchingCallback.instance?.filterExisting("VIDEO")
    SummaryActivity.videoFiles.addAll(buildItems(videoScanned))

    if (DispatchingCallback.instance == null) {
        DispatchingCallback.instance = DispatchingCallback(applicationContext)
    }
    val imageScanned = DispatchingCallback.instance?.filterExisting("IMAGE")
    SummaryActivity.imageFiles.addAll(buildItems(imageScanned))

    if (DispatchingCallback.instance == null) {
        DispatchingCallback.instance = DispatchingCallback(applicationContext)
    }
    val docScanned = DispatchingCallback.instance?.filterExisting("DOCUMENT")
    SummaryActivity.documentFiles.addAll(buildItems(docScanned))

    // The four lists fill on the caller's dispatcher; only loadCoroutine moves to the main thread,
    // and only after every list is filled.
    withContext(Dispatchers.Main) {
        loadCoroutine(tabToOpen)
    }
}
