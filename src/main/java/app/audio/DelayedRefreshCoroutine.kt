package app.audio

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Waits briefly, then shows the reloaded files on the main thread. */
internal suspend fun delayedRefresh(
    fragment: AudioFragment,
    files: List<*>,
) {
    // The spinner stays visible for at least 100 ms after the reload starts.
    delay(100L)
    // Views may only be touched on the main thread.
    withContext(Dispatchers.Main) {
        val binding = fragment.binding
        binding.tabSwiperefresh.isRefreshing = false
        // An empty list shows the empty view; any file hides it.
        binding.emptyView.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        // Fills the list: adapter, layout manager and the files grouped by date.
        AudioListUpdateJob(fragment, files, null).invoke(this, null)
    }
}
