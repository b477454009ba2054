/*
 * Builds the home screen: a two-column grid of recover rows and a vertical list of four remove
 * rows, two of which show total sizes computed from JunkFragment's static lists. On a fresh start
 * it registers ad controllers in AdRegistry under fixed keys and opens SplashActivity. If storage
 * permission is already held, it starts the contact import and the media scan on IO coroutines. If
 * not, it marks the load as pending, and onResume runs both once permission exists. The static
 * flags needsRecreate and needsRemoveRefresh are checked in onStart and onResume to recreate the
 * screen or rebuild the remove rows.
 */
package com.tallelio.melbenex.screen.home

import app.melbenex.scan.FileUtils
import permissions.PermissionUtils
import app.picker.FunctionAdapter
import app.picker.ItemColor
import app.picker.GridSpacingDecoration
import app.ui.ActivityMainBinding
import ui.BaseActivity
import ads.AdRegistry
import app.ads.PlacementAd
import app.ads.BaseAdController
import app.ads.NativeAdController
import app.util.AppUtils
import app.junk.JunkFragment
import app.recovery.ui.BannerLoadedListener
import app.scan.FunctionListProvider
import app.scan.HomeNavigationAction
import com.tallelio.melbenex.R
import com.tallelio.melbenex.adapter.FunctionItem
import com.tallelio.melbenex.model.ContactEntity
import com.tallelio.melbenex.model.database.RecoveryDatabase
import com.tallelio.melbenex.screen.contact.ContactActivity
import com.tallelio.melbenex.screen.setting.DeviceContact
import com.tallelio.melbenex.screen.setting.SettingActivity
import com.tallelio.melbenex.screen.splash.SplashActivity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.back.BackCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    /**
     * Built on first access in onCreate. The cast checks only that the result is a List; the
     * element types are not checked at this point.
     */
    private val recoverFunctions: List<FunctionItem> by lazy {
        FunctionListProvider(0, this).invoke() as List<FunctionItem>
    }
    /**
     * Created in onCreate before refreshRemoveFunctions first runs, then cleared and refilled on
     * each refresh rather than replaced.
     */
    private lateinit var removeFunctions: ArrayList<FunctionItem>
    /**
     * The result callback is empty, so whatever SplashActivity returns is ignored.
     */
    private val splashLauncher by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    companion object {
        /**
         * When true, onStart calls recreate(). onDestroy resets it, so the new instance made by
         * recreate() does not recreate again.
         */
        @JvmField
        var needsRecreate = false
        /**
         * Read and reset in onResume.
         */
        var needsRemoveRefresh = false


        // The start runs importContacts twice at once (directly and at the end of the media scan);
        // one at a time, the second finds the table filled and the list is not filled twice.
        private val importLock = Mutex()

        // Seeds the contact table from the device when it is empty, then loads it into ContactActivity's list.
        @JvmStatic
        suspend fun importContacts(activity: MainActivity): Unit = importLock.withLock {
            // The clear runs inside the lock, so a second import replaces the list instead of
            // appending to it.
            ContactActivity.contacts.clear()
            val dao = RecoveryDatabase.getInstance(activity).contactDao()
            val existingContacts = dao.getAll()
            // The device is read only while the table has no rows, so contacts added to the device
            // later are not imported once any row exists.
            if (existingContacts.isEmpty()) {
                for (contact in FileUtils.getDeviceContacts(activity)) {
                    val entity = ContactEntity(name = contact.name, number = contact.number)
                    dao.insert(entity)
                }
            }
            // Reads the table again so the list includes rows just inserted; each entity keeps
            // only its name and number.
            ContactActivity.contacts.addAll(dao.getAll().map {
                DeviceContact(it.name, it.number)
            })
        }
    }

    private lateinit var recoverFunctionAdapter: FunctionAdapter
    private lateinit var removeFunctionAdapter: FunctionAdapter
    private var dataLoadPending = false

    /**
     * Rebuilds the four remove rows from JunkFragment's static lists and hands them to the
     * adapter, passing shouldScroll through to updateItems. The image junk and already-cleaned
     * rows carry no size text.
     */
    fun refreshRemoveFunctions(shouldScroll: Boolean) {
        val photoPaths = JunkFragment.imageJunk.toMutableList()
            .map { it.filePath }
        val junkPaths = ArrayList<String>()
        for (folder in JunkFragment.cachedFileList) {
            junkPaths.addAll(folder.allJunk)
        }
        // Every copy in every group counts toward the size: for example, groups [[a, b], [c]]
        // flatten to [a, b, c].
        val duplicatePaths = JunkFragment.duplicateJunk.flatten()
            .map { it.filePath }
        // Written back to JunkFragment's shared state as well as shown on the general junk row.
        JunkFragment.highlightedSize = AppUtils.formatTotalFileSize(this, junkPaths)
        val duplicateSize = AppUtils.formatTotalFileSize(this, duplicatePaths)

        // Clearing and refilling keeps the same list instance that is passed to the adapter on
        // each refresh.
        removeFunctions.clear()
        removeFunctions.addAll(
            listOf(
                FunctionItem(
                    getString(R.string.image_junk),
                    getString(R.string.description_can_be_removed),
                    R.drawable.image_file_junk,
                    "",
                    functionBackground = ItemColor.LIGHT_GREEN
                ),
                FunctionItem(
                    getString(R.string.general_junk),
                    "",
                    R.drawable.general_junk,
                    JunkFragment.highlightedSize,
                    functionBackground = ItemColor.LIGHT_ORANGE
                ),
                FunctionItem(
                    getString(R.string.duplicate_junk),
                    "",
                    R.drawable.duplicate_junk,
                    duplicateSize,
                    functionBackground = ItemColor.LIGHT_BLUE
                ),
                FunctionItem(
                    getString(R.string.already_cleaned),
                    "",
                    R.drawable.cleaned,
                    functionBackground = ItemColor.GREEN
                )
            )
        )
        removeFunctionAdapter.updateItems(removeFunctions, shouldScroll)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Skipped when state is restored, so a configuration change neither reopens the splash nor
        // repeats the ad registration.
        if (savedInstanceState == null) {
            // Each entry is (type, key, unit id), and the type picks the controller class.
            for (entry in arrayListOf(
                Triple(4, "EAA415BFB9329D17AE865CD045AD24F7", ""),
                Triple(4, "DC499C11E6869C3C9DF2A7F98E22C6AD", ""),
                Triple(4, "C4EF6BCC918577A0ACE321B9C01BAE1B", ""),
                Triple(1, "5EDA4305952166AF392D7E591D2F9C14", ""),
                Triple(0, "7160F7B9016DDB69723422F251BCF3C8", "")
            )) {
                val type = entry.first
                val adId = entry.second
                val entryAdUnitId = entry.third
                val ads = AdRegistry.ads
                // A key already present in the registry keeps its existing controller.
                if (!ads.containsKey(adId)) {
                    // Types 0 and 4 both build a PlacementAd, but only type 0 passes the third
                    // value. Any other type gives null, and nothing is registered for it.
                    val ad: BaseAdController? = when (type) {
                        0 -> PlacementAd(this, adId, entryAdUnitId)
                        1 -> NativeAdController(this, adId)
                        4 -> PlacementAd(this, adId)
                        else -> null
                    }
                    if (ad != null) {
                        ads[adId] = ad
                    }
                }
            }
            splashLauncher.launch(Intent(this, SplashActivity::class.java))
        }

        super.onCreate(savedInstanceState)
        // The media scan fills its lists for this screen.
        PermissionUtils.getApp().homeActivity = this

        // The two adapters differ in their boolean and in the second HomeNavigationAction
        // argument: 0 for recover, 1 for remove.
        recoverFunctionAdapter = FunctionAdapter(true, HomeNavigationAction(this, 0))
        removeFunctions = ArrayList()
        removeFunctionAdapter = FunctionAdapter(false, HomeNavigationAction(this, 1))

        binding.recoverRecyclerView.setLayoutManager(GridLayoutManager(this, 2))
        // First use of recoverFunctions, which runs the provider.
        recoverFunctionAdapter.updateItems(recoverFunctions, false)
        binding.recoverRecyclerView.setAdapter(recoverFunctionAdapter)
        binding.removeRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.removeRecyclerView.adapter = removeFunctionAdapter
        // At density 2.75, 8dp becomes 22px after
        // truncation.
        val spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
        ).toInt()
        // The two columns match the span count of the GridLayoutManager set above; spacing is in
        // pixels.
        binding.recoverRecyclerView.addItemDecoration(GridSpacingDecoration(2, spacing))

        // Runs before any scan on this start, so the sizes reflect whatever the static
        // JunkFragment lists hold at this moment.
        refreshRemoveFunctions(shouldScroll = true)

        binding.actionButton.setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
        if (savedInstanceState == null) {
            if (PermissionUtils.hasStoragePermission(this)) {
                // These scopes are not tied to the activity's lifecycle, so the work keeps running
                // if the screen is destroyed.
                CoroutineScope(Dispatchers.IO).launch { importContacts(this@MainActivity) }
                // The junk lists of the remove rows are filled by the media scan.
                CoroutineScope(Dispatchers.IO).launch { PermissionUtils.getApp().scanMedia() }
            } else {
                // Nothing loads now; onResume starts both the scan and the import once
                // hasStoragePermission returns true.
                dataLoadPending = true
            }
        }
        onBackPressedDispatcher.addCallback(this, BackCallback(1, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needsRecreate) needsRecreate = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Marks the load as pending whatever resultCode is; onResume checks the permission itself
        // before loading.
        if (requestCode == PermissionActivity.requestCode) {
            dataLoadPending = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionActivity.requestCode) {
            // An empty grantResults counts as denied, and only the first permission's result is
            // checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set after files were recovered, deleted or cleaned elsewhere: the remove rows' sizes changed.
        if (needsRemoveRefresh) {
            // Reset before refreshing, so one request leads to exactly one rebuild.
            needsRemoveRefresh = false
            refreshRemoveFunctions(false)
        }
        // Runs on every resume: if that key was registered in onCreate, a new listener is attached
        // and the ad loads again.
        AdRegistry.ads["EAA415BFB9329D17AE865CD045AD24F7"]?.let { controller ->
            controller.listener = BannerLoadedListener(controller, this, 5)
            controller.load()
        }
        if (dataLoadPending && PermissionUtils.hasStoragePermission(this)) {
            // Reset first, so later resumes do not start the scan and import a second time.
            dataLoadPending = false
            val application = PermissionUtils.getApp()
            CoroutineScope(Dispatchers.IO).launch { application.scanMedia() }
            CoroutineScope(Dispatchers.IO).launch { importContacts(this@MainActivity) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, including a return from another screen, not only on creation.
        if (needsRecreate) recreate()
    }
}
