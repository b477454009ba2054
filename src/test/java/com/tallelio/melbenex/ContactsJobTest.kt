/*
 * Runs the contacts features under Robolectric against a fake contacts provider holding three
 * contacts and an emptied Room database. Most tests start home to trigger the backup and open the
 * contacts screen from the intent home fires. They then drive its fragments by clicks, search text
 * and pull-to-refresh, and settle pumps background work and the main looper between steps. The
 * fake provider serves the phone list and also records restored contacts. Static contact lists are
 * cleared before each test because they outlive an activity.
 */
package com.tallelio.melbenex

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragments.AllBackupsFragment
import app.fragments.AllContactsFragment
import app.fragments.ContactDeletedFragment
import app.picker.ContactAdapter
import app.picker.ContactHeaderHolder
import app.picker.ContactViewHolder
import com.tallelio.melbenex.model.database.RecoveryDatabase
import com.tallelio.melbenex.screen.contact.ContactActivity
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.setting.DeviceContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Contacts job, from home: backup at start, all contacts / backups with search, deleted contacts and restore. */
@RunWith(RobolectricTestRunner::class)
class ContactsJobTest {

    /** The device's contacts: phone rows (name, number); restore writes raw contact + name + phone rows. */
    class FakeContactsProvider : ContentProvider() {
        /**
         * Public so tests can add or remove device contacts. query reads it live, so a removal
         * shows up as a deleted contact.
         */
        val phones = ArrayList<DeviceContact>()
        /**
         * Maps each raw contact id to a name slot and a number slot, which later data inserts
         * fill.
         */
        private val raw = HashMap<Long, Array<String?>>()

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        /**
         * Ignores projection, selection and sort. Phone rows come back only for the phones URI;
         * any other URI gives an empty cursor with the same two columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER))
            if (uri == Phone.CONTENT_URI) phones.forEach { cursor.addRow(arrayOf(it.name, it.number)) }
            return cursor
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            if (uri == ContactsContract.RawContacts.CONTENT_URI) {
                // Ids run 1, 2, 3 in insert order, since the map only grows.
                val id = raw.size + 1L
                raw[id] = arrayOfNulls(2)
                return ContentUris.withAppendedId(uri, id)
            }
            // Data rows find their raw contact by raw_contact_id; an unknown id inserts nothing
            // and returns null.
            val row = raw[values!!.getAsLong("raw_contact_id")] ?: return null
            when (values.getAsString("mimetype")) {
                "vnd.android.cursor.item/name" -> row[0] = values.getAsString("data1")
                "vnd.android.cursor.item/phone_v2" -> row[1] = values.getAsString("data1")
            }
            // The contact joins the phone list once both its name row and its number row have
            // arrived, in either order.
            if (row[0] != null && row[1] != null) phones.add(DeviceContact(row[0]!!, row[1]!!))
            return ContentUris.withAppendedId(uri, raw.size.toLong())
        }
    }

    private lateinit var provider: FakeContactsProvider
    private val alice = DeviceContact("Alice", "111")

    @Before
    fun setUp() {
        // Registered under the contacts authority, so the app's queries and inserts on contacts
        // URIs reach this provider.
        provider = Robolectric.buildContentProvider(FakeContactsProvider::class.java)
            .create(ContactsContract.AUTHORITY).get()
        provider.phones.addAll(listOf(alice, DeviceContact("Bob", "222"), DeviceContact("Carol", "333")))
        // These lists belong to the class, not to an activity, so entries from an earlier test
        // would otherwise remain.
        ContactActivity.contacts.clear()
        ContactActivity.deletedContacts.clear()
        // Runs on the IO dispatcher because Room refuses clearAllTables on the main thread.
        runBlocking(Dispatchers.IO) { RecoveryDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }
        val app = RuntimeEnvironment.getApplication()
        // Allowing this app op makes the all-files access check pass, so home starts as if storage
        // access had been granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    /** Lets IO work finish and runs what it posted to the main thread. */
    private fun settle(millis: Long = 1500) {
        // Each round sleeps 50 ms of real time for background threads, then advances the main
        // looper by 50 ms. The default 1500 gives 30 rounds, and anything under 50 gives none.
        repeat((millis / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun backupRows() =
        runBlocking(Dispatchers.IO) { RecoveryDatabase.getInstance(RuntimeEnvironment.getApplication()).contactDao().getAll() }

    /**
     * First start with storage access: home backs the device contacts up (directly and again at the end of
     * its media scan, both at once), then its first remove row opens the contacts screen (HomeNavigationAction
     * type 1, row 0).
     */
    private fun startAndOpenContacts(): ContactActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Polls for up to ten seconds until both the in-memory list and the table hold three
        // contacts.
        val deadline = System.currentTimeMillis() + 10_000
        while ((ContactActivity.savedContacts.size < 3 || backupRows().size < 3) && System.currentTimeMillis() < deadline) {
            settle(100)
        }
        // Extra time lets the second of the two backups finish too, before the counts are checked
        // for duplicates.
        settle(500)
        assertEquals(3, backupRows().size)
        assertEquals(provider.phones, ContactActivity.savedContacts)

        home.get().binding.removeRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric only records the started intent; the contacts screen is then built from it
        // by hand.
        val intent = shadowOf(home.get()).nextStartedActivity
        assertEquals(ContactActivity::class.java.name, intent.component!!.className)
        // Home moves to the background, as it would when the new screen covers it.
        home.pause().stop()
        return Robolectric.buildActivity(ContactActivity::class.java, intent).setup().get()
    }

    /**
     * Reads the adapter's item list, which holds only contacts even where a header sits at
     * position 0.
     */
    private fun RecyclerView.contactRows() = (adapter as ContactAdapter).items

    @Test
    fun backupAtStartThenAllContactsAndBackupsListAndSearch() {
        val activity = startAndOpenContacts()
        activity.findViewById<View>(R.id.cl_all_contacts).performClick()
        settle()
        val all = fragmentsOf(activity).filterIsInstance<AllContactsFragment>().first()
        assertEquals(3, all.binding.recyclerView.contactRows().size)
        (all.binding.vhHeader.searchInput as EditText).setText("ali")
        settle()
        assertEquals(listOf(alice), all.binding.recyclerView.contactRows())

        // The backups tab is already in the fragment tree and holds the three rows saved at start.
        val backups = fragmentsOf(activity).filterIsInstance<AllBackupsFragment>().first()
        assertEquals(3, backups.binding.recyclerView.contactRows().size)
        val header = backups.binding.recyclerView.findViewHolderForAdapterPosition(0) as ContactHeaderHolder
        assertEquals("3 contacts", header.binding.titleText.text.toString())
    }

    @Test
    fun deletedContactIsListedAndRestored() {
        val activity = startAndOpenContacts()
        // Removing the contact from the device while its backup remains is what makes it count as
        // deleted.
        provider.phones.remove(alice)
        activity.findViewById<View>(R.id.cl_deleted_contacts).performClick()
        settle()
        val deleted = fragmentsOf(activity).filterIsInstance<ContactDeletedFragment>().first()
        val list = deleted.binding.rvDeletedContacts
        assertEquals(listOf(alice), list.contactRows())

        // Nothing selected: the counter does nothing.
        deleted.binding.tvActiveCount.performClick()
        assertNull(ShadowDialog.getLatestDialog())

        (list.findViewHolderForAdapterPosition(1) as ContactViewHolder).binding.iconView.performClick()
        assertEquals(listOf(alice), deleted.selectedItems)
        deleted.binding.tvActiveCount.performClick()
        // A longer wait for the restore, which writes through the provider's insert.
        settle(5000)
        assertTrue(provider.phones.contains(alice))
        // A restored contact leaves both the static deleted list and the visible list.
        assertTrue(ContactActivity.deletedContacts.isEmpty())
        assertTrue(list.contactRows().isEmpty())
    }

    /** Home runs the backup twice at once (directly and after its media scan): the table and list still hold each contact once. */
    @Test
    fun twoBackupsAtOnceCopyTheContactsOnce() {
        // Created but not set up; it serves only as the argument for importContacts.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val dao = RecoveryDatabase.getInstance(RuntimeEnvironment.getApplication()).contactDao()
        // Ten rounds make it more likely that the two imports really overlap at least once.
        repeat(10) {
            runBlocking(Dispatchers.IO) {
                RecoveryDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()
                // Both coroutines are children of this runBlocking scope on the IO dispatcher and
                // may run in parallel; joinAll waits for both before the rows are counted.
                List(2) { launch { MainActivity.importContacts(activity) } }.joinAll()
                assertEquals(3, dao.getAll().size)
            }
            assertEquals(provider.phones, ContactActivity.savedContacts)
        }
    }

    /** What a pull on the list does: the layout's refresh listener runs. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** With the filter on, every listed contact shows ticked, also after a pull to refresh or a search. */
    @Test
    fun filterStaysOnAcrossRefreshAndSearch() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.cl_all_contacts).performClick()
        settle()
        val all = fragmentsOf(activity).filterIsInstance<AllContactsFragment>().first()
        val adapter = all.binding.recyclerView.adapter as ContactAdapter
        // Clicking the header panel turns the filter on.
        all.binding.vhHeader.panelView.performClick()
        settle()
        assertEquals(provider.phones, adapter.selectedItems)

        pullToRefresh(all.binding.userRefresh)
        settle()
        assertEquals(provider.phones, adapter.selectedItems)

        (all.binding.vhHeader.searchInput as EditText).setText("ali")
        settle()
        assertEquals(listOf(alice), adapter.items)
        // The selection narrows with the search to the one listed contact.
        assertEquals(listOf(alice), adapter.selectedItems)
    }

    /** Opened with nothing deleted, the screen lists a contact deleted while it was in the background. */
    @Test
    fun contactDeletedWhileAwayIsListedOnReturn() {
        // Seeds the screen's contact list with all three, so at first nothing counts as deleted
        // and the empty view shows.
        ContactActivity.contacts.addAll(provider.phones)
        val controller = Robolectric.buildActivity(ContactActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.cl_deleted_contacts).performClick()
        settle()
        val deleted = fragmentsOf(controller.get()).filterIsInstance<ContactDeletedFragment>().first()
        assertEquals(View.VISIBLE, deleted.binding.llEmpty.visibility)

        controller.pause().stop()
        provider.phones.remove(alice)
        // Coming back from stop has to re-check the device, since the deleted list was empty
        // before.
        controller.restart().resume()
        settle()
        assertEquals(View.VISIBLE, deleted.binding.rvDeletedContacts.visibility)
        assertEquals(View.GONE, deleted.binding.llEmpty.visibility)
        assertEquals(listOf(alice), deleted.binding.rvDeletedContacts.contactRows())
    }

    /** Leaving the contacts screen while its lists still load fails nothing. */
    @Test
    fun leavingWhileTheListsLoadFailsNothing() {
        // Collects uncaught exceptions from any thread, including background loads that would
        // otherwise fail outside the test method.
        val failures = ArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures.add(e) } }
        try {
            ContactActivity.contacts.addAll(provider.phones)
            val controller = Robolectric.buildActivity(ContactActivity::class.java).setup()
            controller.get().findViewById<View>(R.id.cl_all_contacts).performClick()
            settle()
            val fragments = fragmentsOf(controller.get())
            pullToRefresh(fragments.filterIsInstance<AllBackupsFragment>().first().binding.userRefresh)
            pullToRefresh(fragments.filterIsInstance<AllContactsFragment>().first().binding.userRefresh)
            // Real time, so the refreshes started above are still under way when the screen is
            // destroyed.
            Thread.sleep(500)
            controller.pause().stop().destroy()
            // Lets work that outlived the screen finish, so any exception it throws is caught
            // before the check.
            settle()
        } finally {
            // Restored in finally, so later tests run with the usual handler even when this one
            // fails.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // Comparing with an empty list prints any caught exceptions in the failure message.
        assertEquals(emptyList<Throwable>(), failures)
    }

    /**
     * Walks depth-first and adds each fragment before its children, so fragments nested inside
     * other fragments are found too.
     */
    private fun fragmentsOf(activity: ContactActivity): List<androidx.fragment.app.Fragment> {
        val out = ArrayList<androidx.fragment.app.Fragment>()
        fun walk(f: androidx.fragment.app.Fragment) { out.add(f); f.childFragmentManager.fragments.forEach(::walk) }
        activity.supportFragmentManager.fragments.forEach(::walk)
        return out
    }
}
