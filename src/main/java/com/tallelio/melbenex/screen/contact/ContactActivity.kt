/*
 * Hosts the contact recovery flow and keeps its shared lists as static fields that the contact
 * screens fill and read directly.
 */
package com.tallelio.melbenex.screen.contact

import android.os.Bundle
import app.contacts.ActivityContactBindingInflater
import app.fragments.ContactsFragment
import com.tallelio.melbenex.databinding.ActivityContactBinding
import com.tallelio.melbenex.screen.setting.DeviceContact
import ui.BaseActivity

/**
 * Contacts screen. It hosts ContactsFragment in R.id.container; that fragment opens the deleted
 * contacts and the management (all contacts, backups) screens.
 */
class ContactActivity : BaseActivity<ActivityContactBinding>(ActivityContactBindingInflater.BINDING_INFLATER) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the fragments its manager restored.
        if (savedInstanceState == null) showFragment(ContactsFragment())
    }

    companion object {
        /**
         * The backed-up contacts, as read from the Contact table by MainActivity.importContacts.
         */
        @JvmField
        val contacts: MutableList<DeviceContact> = ArrayList()

        /**
         * The same list as [contacts].
         */
        @JvmField
        val savedContacts: MutableList<DeviceContact> = contacts

        /**
         * Backed-up contacts no longer found on the device; rebuilt by ContactDeletedFragment.
         */
        @JvmField
        val deletedContacts: MutableList<DeviceContact> = ArrayList()
    }
}
