/*
 * Kind 0 closes the host activity. Any other kind opens the restore dialog for the ticked contacts
 * and does nothing when none are ticked.
 */
package app.fragments

import android.view.View
import app.contacts.ProgressCountDialog

class DeletedContactsClickListener(private val fragment: ContactDeletedFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            0 -> fragment.requireActivity().finish()

            else -> {
                if (fragment.selectedItems.isNotEmpty()) {
                    ProgressCountDialog(fragment.requireContext()).apply {
                        contacts.clear()
                        contacts.addAll(fragment.selectedItems)
                        // pendingFiles is reached through the class, not the instance, so it is
                        // shared and is cleared before each dialog. total and done start the
                        // progress at zero out of selectedItems.size, for example 0 of 3.
                        ProgressCountDialog.pendingFiles.clear()
                        total = fragment.selectedItems.size
                        done = 0
                        // After the restore the deleted list is rebuilt from the device.
                        setOnDismissListener { fragment.refreshDeletedContacts() }
                    }.show()
                }
            }
        }
    }
}
