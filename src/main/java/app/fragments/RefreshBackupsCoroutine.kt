package app.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main thread because the refresh indicator is a view.
 */
suspend fun refreshBackups(fragment: AllBackupsFragment) = withContext(Dispatchers.Main) {
    // BackupsListUpdate binds the saved contacts (the backups) to the adapter.
    (BackupsListUpdate(fragment, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    fragment.binding.userRefresh.isRefreshing = false
}
