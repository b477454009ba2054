package app.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main thread because the refresh indicator is a view.
 */
suspend fun refreshBackups(fragment: AllBackupsFragment) = withContext(Dispatchers.Main) {
    fragment.binding.userRefresh.isRefreshing = false
}
