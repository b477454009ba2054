/*
 * Entry screen with a back button and two sections. Each click goes to a FragmentClickListener
 * with its own kind. Every resume attaches a BannerLoadedListener to the registered ad controller
 * and asks it to load.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import app.ads.BaseAdController
import ads.AdRegistry
import app.recovery.ui.BannerLoadedListener
import app.ui.FragmentContactsBinding
import ui.BaseFragment

class ContactsFragment : BaseFragment<FragmentContactsBinding>(ContactsBindingInflater) {
    override fun onResume() {
        super.onResume()
        (AdRegistry.controllers["DC499C11E6869C3C9DF2A7F98E22C6AD"] as BaseAdController?)?.run {
            // This runs only when a controller is registered under the key; otherwise no banner is
            // loaded.
            listener = BannerLoadedListener(this, this@ContactsFragment, 2)
            load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            btnBack.setOnClickListener(FragmentClickListener(this@ContactsFragment, 0))

            clAllContacts.setOnClickListener(FragmentClickListener(this@ContactsFragment, 2))

            clDeletedContacts.setOnClickListener(FragmentClickListener(this@ContactsFragment, 1))
        }
    }
}
