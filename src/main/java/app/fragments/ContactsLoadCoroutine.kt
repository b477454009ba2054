/*
 * Copies ContactActivity.deletedContacts into the fragment's contacts list after a 100 ms pause.
 * It then switches to Main twice, first to bind the list and then to stop the spinner, in that
 * order.
 */
package app.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.tallelio.melbenex.screen.contact.ContactActivity

suspend fun contactsLoad(fragment: ContactDeletedFragment) {
    delay(100L)
    fragment.contacts.clear()
    fragment.contacts.addAll(ContactActivity.deletedContacts)
    // DeletedContactsListUpdate binds the copied list to the adapter.
    withContext(Dispatchers.Main, DeletedContactsListUpdate(fragment, null) as suspend CoroutineScope.() -> Any?)
    withContext(Dispatchers.Main) {
        fragment.binding.userRefresh.isRefreshing = false
    }
}
