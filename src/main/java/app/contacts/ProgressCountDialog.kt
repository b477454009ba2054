/*
 * Shows a progress dialog whose views come from a binding built in the constructor. With the
 * Context constructor, onCreate starts a Main-dispatcher coroutine that inserts each DeviceContact
 * as a raw contact with phone and name rows. It updates the counter and bar after each insert and
 * dismisses the dialog when done reaches total. With the FragmentActivity constructor, onCreate
 * sums the file size of the paths in contacts and launches JunkRemovalCoroutine, which uses
 * progressBinding. Callers must fill contacts, and for mode 0 also set total, before the first
 * show, because onCreate reads them only once.
 */
package app.contacts

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.provider.ContactsContract
import androidx.fragment.app.FragmentActivity
import app.dialog.BaseDialog
import app.junk.JunkRemovalCoroutine
import app.screens.FactoryInvoker
import app.ui.ProgressBinding
import app.util.AppUtils
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.setting.DeviceContact
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Progress dialog. Mode 0 writes each entry of contacts to the contacts provider and shows a
 * done/total counter and bar; mode 1 passes the work to JunkRemovalCoroutine.
 */
class ProgressCountDialog : BaseDialog {
    /**
     * Denominator of the counter and the bar, and divisor of the per-item pause.
     */
    var total = 0
    var done = 0
    private val context: Context
    /**
     * Mode 0 casts each item to DeviceContact; mode 1 treats the list as String paths.
     */
    val contacts: ArrayList<Any>
    /**
     * Built by FactoryInvoker kind 14 in mode 0 or kind 20 in mode 1, and cast to ProgressBinding
     * at each use.
     */
    private val binding: Lazy<Any?>

    // The progress views, for JunkRemovalCoroutine (mode 1)
    val progressBinding: ProgressBinding
        get() = binding.value as ProgressBinding

    // 0: imports the contacts in [contacts]
    private val mode: Int

    constructor(context: Context) : super(context) {
        mode = 0
        this.context = context
        binding = lazy(
            FactoryInvoker(14, this)
        )
        // Reading binding.value here builds the layout during construction, before onCreate.
        setContentView((binding.value as ProgressBinding).root)
        (binding.value as ProgressBinding).let {
            it.innerLayout.setBackgroundColor(context.resources.getColor(R.color.color_F7F9FD))
            val titleImportContact = context.getString(R.string.title_importing_contact)
            it.messageText.text = titleImportContact
        }
        // contacts starts empty in both modes, so nothing is imported or counted unless items are
        // added before onCreate runs.
        contacts = ArrayList()
    }

    constructor(activity: FragmentActivity) : super(activity) {
        mode = 1
        this.context = activity
        binding = lazy(
            FactoryInvoker(20, this)
        )
        setContentView((binding.value as ProgressBinding).root)
        contacts = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val dialogContext = this.context
        val contacts = this.contacts
        val binding = this.binding
        if (mode != 1) {
            super.onCreate(savedInstanceState)
            // Total pause spread over all items: 200 ms for one, 300 ms for two, otherwise 3000
            // ms. Example: 10 contacts with total 10 wait 300 ms each.
            val totalDelay = when (contacts.size) {
                2 -> 300L
                1 -> 200L
                else -> 3000L
            }
            // total is set by the caller, not taken from contacts; it picks the singular or plural
            // label.
            val isSingle = total <= 1
            // Example: total 1 shows 0/1 followed by the qs_tv string, and total 5 shows 0/5
            // followed by the qs_ct string; total 0 also takes qs_tv.
            val titleRes = if (isSingle) R.string.qs_tv else R.string.qs_ct
            var summaryText = "0/" + total + " " + dialogContext.getString(titleRes)
            (binding.value as ProgressBinding).titleText.text = summaryText
            var running = true
            // On the Main dispatcher the views can be set directly, and the provider inserts also
            // run on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                for (item in contacts) {
                    // A failed raw-contact insert stops the loop, so done stays below total and
                    // the dialog stays open.
                    running = insertContact(
                        dialogContext, item as DeviceContact
                    )
                    if (!running) break
                    // done rises only after a raw contact exists, and before the text and the bar
                    // show it.
                    done++
                    val countWord =
                        if (total > 1) dialogContext.getString(R.string.qs_ct) else dialogContext.getString(
                            R.string.qs_tv
                        )
                    // Example: after the third of 8 contacts, the title reads 3/8 followed by the
                    // qs_ct string.
                    summaryText = "$done/$total $countWord"
                    (binding.value as ProgressBinding).titleText.text = summaryText
                    // total must be non-zero whenever contacts has items, or this Long division
                    // throws.
                    delay(totalDelay / total)
                    // Example: done 3 of total 8 gives 37.5, truncated to 37.
                    val progress = (done.toFloat() / total * 100).toInt()
                    (binding.value as ProgressBinding).progressBar.setProgress(progress)
                }
                // Dismisses only when every item was counted; the short pause lets the final
                // progress show.
                if (done == total) {
                    delay(100)
                    dismiss()
                }
            }
        } else {
            super.onCreate(savedInstanceState)
            // The cast holds, since only the FragmentActivity constructor sets mode 1, and it
            // makes that activity the context.
            val totalSize = AppUtils.formatTotalFileSize(dialogContext as Activity, contacts as List<String>)
            // Mutable boxes let the coroutine block update the flag and count it is handed.
            val running = Ref.BooleanRef()
            running.element = true
            // A one-element list with the starting number of paths; 4 paths give [4].
            val mutableCount = mutableListOf(contacts.size)
            val count = Ref.IntRef()
            // onCreate returns at once; the work goes on in JunkRemovalCoroutine on the Main
            // dispatcher, with no continuation passed.
            CoroutineScope(Dispatchers.Main).launch(block = JunkRemovalCoroutine(this@ProgressCountDialog, totalSize, mutableCount, count, running, null))
        }
    }

    // Creates a raw contact and adds its phone number and name; false if the raw contact could not be created
    private fun insertContact(context: Context, contact: DeviceContact): Boolean {
        val values = ContentValues()
        values.put("account_type", "")
        values.put("account_name", "")
        // The insert returns the new row's URI, or null when the provider creates no row.
        val uri = context.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, values)
        // The new row id is the URI's last path segment; a null URI returns before any data rows
        // are written.
        val rawContactId = uri?.lastPathSegment?.toLong() ?: return false
        val phoneValues = ContentValues()
        phoneValues.put("raw_contact_id", rawContactId)
        phoneValues.put("mimetype", "vnd.android.cursor.item/phone_v2")
        phoneValues.put("data1", contact.number)
        // In ContactsContract, data2 of 2 is Phone.TYPE_MOBILE, so the number is stored as a
        // mobile number.
        phoneValues.put("data2", 2)
        val contentResolver = context.contentResolver
        val dataUri = ContactsContract.Data.CONTENT_URI
        // Data insert results aren't checked; true means only that the raw contact exists.
        contentResolver.insert(dataUri, phoneValues)
        val nameValues = ContentValues()
        nameValues.put("raw_contact_id", rawContactId)
        nameValues.put("mimetype", "vnd.android.cursor.item/name")
        // For a name row, data1 is the structured name's display name.
        nameValues.put("data1", contact.name)
        context.contentResolver.insert(dataUri, nameValues)
        return true
    }

    companion object {
        /**
         * Shared list reset by the callers before the dialog is shown.
         */
        @JvmField
        val pendingFiles = ArrayList<String>()
    }
}
