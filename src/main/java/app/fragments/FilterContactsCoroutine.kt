/*
 * Reads the device contacts and keeps those whose name contains searchText, ignoring case. It
 * hands a copy of the result to FilteredListUpdate on Main. Afterwards it shows the list only when
 * something matched and stops the spinner.
 */
package app.fragments

import androidx.core.view.isVisible
import app.melbenex.scan.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterContacts(fragment: AllContactsFragment, searchText: String, filterActive: Boolean) {

    // The text "an", for example, keeps "Anna" and "Dan". filterActive plays no part in this
    // filter; it is only passed on to FilteredListUpdate.
    val filteredItems = FileUtils.loadDeviceContacts(fragment.requireContext())
        .filter { item -> item.name.contains(searchText, ignoreCase = true) }
    // FilteredListUpdate binds the adapter, the empty view and the count label.
    withContext(Dispatchers.Main, FilteredListUpdate(fragment, ArrayList(filteredItems), searchText, filterActive, null) as suspend CoroutineScope.() -> Any?)
    withContext(Dispatchers.Main) {
        fragment.binding.recyclerView.isVisible = filteredItems.isNotEmpty()
        fragment.binding.userRefresh.isRefreshing = false
    }
}
