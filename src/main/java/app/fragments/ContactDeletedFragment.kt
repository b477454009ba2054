/*
 * Shows contacts that are in ContactActivity.savedContacts but no longer on the device, and lets
 * the ticked ones be restored. Each onResume does three things in turn: it loads a banner ad,
 * rebuilds deletedContacts by comparing savedContacts with the device contacts, and calls
 * loadDeletedContacts. That method resets the selection, updates the counter and the empty view,
 * then starts contactsLoad, which copies the list into contacts on the IO dispatcher. Closing the
 * restore dialog repeats the rebuild through refreshDeletedContacts.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.BaseFragment
import app.melbenex.scan.FileUtils
import app.ui.FragmentContactDeletedBinding
import app.recovery.ui.BannerLoadedListener
import app.ads.BaseAdController
import ads.AdRegistry
import com.tallelio.melbenex.screen.contact.ContactActivity
import app.screens.FactoryInvoker
import com.tallelio.melbenex.screen.setting.DeviceContact

class ContactDeletedFragment : BaseFragment<FragmentContactDeletedBinding>(ContactDeletedBindingInflater) {
    /**
     * Read by DeletedContactsClickListener to decide whether to open the restore dialog and which
     * contacts to hand it. It is cleared at the start of every load.
     */
    val selectedItems = ArrayList<DeviceContact>()
    /**
     * Filled by contactsLoad with a copy of deletedContacts. It is cleared and refilled in place
     * on each load, never replaced.
     */
    @JvmField
    val contacts = ArrayList<DeviceContact>()

    // ContactAdapter whose selection callback (DispatchCallback 6) copies the ticks into selectedItems and redraws the counter.
    @JvmField
    val adapter = lazy(FactoryInvoker(15, this))

    fun loadDeletedContacts() {
        // The reload below clears the adapter's ticks (ContactAdapter.updateData), so the
        // selection starts empty too.
        selectedItems.clear()

        binding.run {

            userRefresh.isRefreshing = true

            val selectedItems = selectedItems
            if (selectedItems.size > 0) {
                tvActiveCount.alpha = 1f
                tvActiveCount.text = getString(2131886567, selectedItems.size)
            } else {
                // With nothing selected, the label is dimmed to 40% opacity and the same format
                // string is shown with 0. Three ticks, for example, would show it fully opaque
                // with 3.
                tvActiveCount.alpha = 0.4f
                tvActiveCount.text = requireContext().getString(2131886567, 0)
            }

            // When there is nothing to show, the spinner is stopped here at once. contactsLoad
            // still runs below and sets it to false again when it finishes.
            if (ContactActivity.deletedContacts.isEmpty()) {
                llEmpty.isVisible = true
                rvDeletedContacts.isGone = true
                userRefresh.isRefreshing = false
            } else {
                llEmpty.isGone = true
                rvDeletedContacts.isVisible = true
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { contactsLoad(this@ContactDeletedFragment) }
    }

    /**
     * Rebuilds deletedContacts from the device, as onResume does, and reloads the list. Runs when
     * the restore dialog closes.
     */
    fun refreshDeletedContacts() {
        val deviceContacts = FileUtils.loadDeviceContacts(requireContext())
        ContactActivity.deletedContacts.run {
            clear()
            // A saved contact counts as deleted when the device list has no equal entry, so this
            // relies on DeviceContact equality. For example, saved A, B and C against device A and
            // C leaves only B.
            addAll(ContactActivity.savedContacts.filter { !deviceContacts.contains(it) })
        }
        loadDeletedContacts()
    }

    override fun onResume() {
        super.onResume()
        (AdRegistry.controllers["C4EF6BCC918577A0ACE321B9C01BAE1B"] as BaseAdController?)?.run {
            // When no controller is registered under the key, the ?. call skips the banner, and
            // the list below still reloads.
            listener = BannerLoadedListener(this, this@ContactDeletedFragment, 1)
            load()
        }

        // The list is rebuilt on every resume, so it follows changes to the device contacts made
        // while the fragment was not showing.
        val deviceContacts = FileUtils.loadDeviceContacts(requireContext())
        ContactActivity.deletedContacts.run {
            clear()
            addAll(ContactActivity.savedContacts.filter { !deviceContacts.contains(it) })
        }

        loadDeletedContacts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            btnBack.setOnClickListener(DeletedContactsClickListener(this@ContactDeletedFragment, 0))

            // A swipe reloads from the current deletedContacts only. It does not re-read the
            // device, unlike onResume and refreshDeletedContacts.
            userRefresh.setOnRefreshListener { loadDeletedContacts() }

            tvActiveCount.setOnClickListener(DeletedContactsClickListener(this@ContactDeletedFragment, 1))
        }
    }
}
