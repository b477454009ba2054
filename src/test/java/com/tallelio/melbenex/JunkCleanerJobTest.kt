/*
 * Drives the junk cleaner in Robolectric with real files: a cache folder of 3000 bytes, a
 * screenshot and a pair of camera photos with identical content, the last three listed by a fake
 * image index under the media store authority. One test starts from home and waits for the app's
 * own scan. The others call seedScanResults to fill the static JunkFragment lists directly and
 * then open RemoveActivity. settle moves real time and main-looper time together, so background
 * deletions and posted UI updates both finish before the assertions. Removal results are read from
 * the ConclusionActivity intent, including its Gson-encoded fileCount.
 */
package com.tallelio.melbenex

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.contacts.ProgressCountDialog
import app.information.ConfirmDialog
import app.junk.JunkFragment
import app.junk.RemoveJunkFragment
import app.media.picker.ProgressFragment
import app.melbenex.scan.FileUtils
import app.picker.FunctionAdapter
import app.picker.JunkViewHolder
import com.google.gson.Gson
import com.tallelio.melbenex.screen.conclusion.ConclusionActivity
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.remove.RemoveActivity
import com.tallelio.melbenex.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Junk cleaner: from home's remove rows to the removal and its result; removing nothing; image junk removed
 * from the detail screen in junk mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class JunkCleanerJobTest {

    /** The device's image index, which the junk scan reads. */
    class FakeMediaStore : ContentProvider() {
        /**
         * The paths that queries return; setUp fills it after the provider is created, and queries
         * read it at call time.
         */
        val images = ArrayList<String>()
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media.DATA))
            // Only the external images uri gets rows; any other uri gets an empty cursor with the
            // same single DATA column.
            if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) images.forEach { cursor.addRow(arrayOf(it)) }
            return cursor
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var cache: File
    private lateinit var screenshot: File
    private lateinit var pair: List<File>

    @Before
    fun setUp() {
        // All-files access is allowed up front, so home scans instead of sending its cards to the
        // permission screen.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        val root = Environment.getExternalStorageDirectory()
        // The app's cache folder in shared storage: 1000 + 2000 bytes = 3000, shown as 2.93 KB
        // (3000 / 1024 ≈ 2.93).
        cache = File(root, "Android/data/${app.packageName}/cache").apply { mkdirs() }
        File(cache, "a.tmp").writeBytes(ByteArray(1000))
        File(cache, "b.tmp").writeBytes(ByteArray(2000))
        // The screenshot's 10 bytes differ from the content of the pair.
        screenshot = File(root, "Pictures/Screenshots/Screenshot_1.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10) { 1 }) }
        // Both camera files hold the same 50 bytes, so they match each other; together they make
        // 100 bytes, the size home's third row shows.
        pair = listOf("p1.jpg", "p2.jpg").map { File(root, "DCIM/Camera/$it").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(50) { 7 }) } }
        // create(MediaStore.AUTHORITY) registers the provider under that authority, and the
        // returned instance is the one whose list is filled.
        Robolectric.buildContentProvider(FakeMediaStore::class.java).create(MediaStore.AUTHORITY).get()
            .images.addAll((listOf(screenshot) + pair).map { it.absolutePath })
    }

    private fun settle(millis: Long = 1500) {
        // Each round sleeps the full 50 ms, so real and looper time advance alike; the default
        // 1500 ms is 30 rounds.
        repeat((millis / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Home from the launcher: the splash ends, the scan (MyApplication.scanMedia) fills the junk lists. */
    private fun startHome(): org.robolectric.android.controller.ActivityController<MainActivity> {
        // Cleared so that the wait below sees only this scan's results.
        JunkFragment.cachedFileList.clear()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        val splash = shadowOf(home).nextStartedActivityForResult
        assertEquals(SplashActivity::class.java.name, splash.intent.component!!.className)
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s of real time for the scan, then half a second more for the posted
        // updates.
        while (JunkFragment.cachedFileList.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        settle(500)
        return controller
    }

    /** What the scan leaves behind, for the tests that start on the junk screen. */
    private fun seedScanResults() {
        JunkFragment.cachedFileList.clear()
        // Each category from buildCategoryMap becomes one JunkHolders entry with its paths.
        for ((name, paths) in FileUtils.buildCategoryMap(app)) {
            JunkFragment.cachedFileList.add(com.tallelio.melbenex.screen.recovery.JunkHolders(name, paths.toMutableList()))
        }
        JunkFragment.imageJunk.clear()
        // Image junk is just the screenshot, and the duplicate list starts empty.
        JunkFragment.imageJunk.add(FileUtils.createFileItem(screenshot, app, true))
        JunkFragment.duplicateJunk.clear()
    }

    private fun openGeneralJunk(remove: RemoveActivity): RemoveJunkFragment {
        // The total-size card opens the general junk list; the first RemoveJunkFragment found is
        // returned.
        remove.findViewById<View>(R.id.cl_total_size).performClick()
        settle(300)
        return remove.supportFragmentManager.fragments.filterIsInstance<RemoveJunkFragment>().first()
    }

    @Test
    fun homeRowsLeadToTheJunkAndRemoveTheChosenCacheFolder() {
        val homeController = startHome()
        val home = homeController.get()
        val rows = home.binding.removeRecyclerView.adapter as FunctionAdapter
        // Row 1 shows the cache folder's 3000 bytes as 2.93 KB, and row 2 shows the pair's 100
        // bytes.
        assertEquals("2.93 KB", rows.items[1].fileSize)
        assertEquals("100 bytes", rows.items[2].fileSize)

        home.binding.removeRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RemoveActivity::class.java.name, intent.component!!.className)
        val remove = Robolectric.buildActivity(RemoveActivity::class.java, intent).setup().get()
        settle(300)

        remove.findViewById<View>(R.id.cl_image).performClick()
        assertEquals(DetailActivity::class.java.name, shadowOf(remove).nextStartedActivity.component!!.className)
        // Each card replaces ProgressFragment.pendingItems with its own files before starting the
        // detail screen: first the screenshot, then the pair, compared without regard to order.
        assertEquals(listOf(screenshot.absolutePath), ProgressFragment.pendingItems.map { it.filePath })
        remove.findViewById<View>(R.id.cl_duplicate).performClick()
        assertEquals(DetailActivity::class.java.name, shadowOf(remove).nextStartedActivity.component!!.className)
        assertEquals(pair.map { it.absolutePath }.sorted(), ProgressFragment.pendingItems.map { it.filePath }.sorted())

        // General junk: the group holding the cache folder is ticked, the title removes it.
        val general = openGeneralJunk(remove)
        val groups = general.binding.rcv
        val row = (0 until groups.adapter!!.itemCount)
            .map { groups.findViewHolderForAdapterPosition(it) as JunkViewHolder }
            .first { cache.absolutePath in it.adapter.holders[it.bindingAdapterPosition].allJunk }
        // selectAllView ticks the whole group, so selectedJunk then holds just the cache folder's
        // path.
        row.binding.selectAllView.performClick()
        assertEquals(listOf(cache.absolutePath), general.selectedJunk)
        // The title acts as the remove button and shows ProgressCountDialog while deleting.
        general.binding.tvTitle.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ProgressCountDialog)
        settle()
        assertFalse(cache.exists())
        val result = shadowOf(remove).nextStartedActivity
        assertEquals(ConclusionActivity::class.java.name, result.component!!.className)
        // fileCount is a JSON array: 1 item and 3000 bytes removed.
        assertEquals(listOf(1, 3000), Gson().fromJson(result.getStringExtra("fileCount"), Array<Int>::class.java).toList())
        val conclusion = Robolectric.buildActivity(ConclusionActivity::class.java, result).setup().get()
        assertEquals("1", conclusion.binding.countText.text.toString())

        // Back on the junk screen the general-junk total has dropped.
        val again = Robolectric.buildActivity(RemoveActivity::class.java).setup().get()
        settle(300)
        assertTrue(again.findViewById<TextView>(R.id.tv_total_size).text.startsWith("0 byte"))
        // And so has home's general-junk row, once home is back in front.
        homeController.pause().resume()
        assertEquals("0 byte", rows.items[1].fileSize)
    }

    @Test
    fun removingWithNothingChosenDoesNothing() {
        // No scan runs here; the static lists are filled directly.
        seedScanResults()
        val remove = Robolectric.buildActivity(RemoveActivity::class.java).setup().get()
        settle(300)
        val general = openGeneralJunk(remove)
        // With nothing chosen, the title shows no dialog and deletes nothing; back then closes the
        // screen without asking.
        general.binding.tvTitle.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(cache.exists())
        general.binding.btnBack.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(remove.isFinishing)
    }

    @Test
    fun pathsTickedInTwoGroupsBothStayChosen() {
        // A 500-byte APK in Download falls in a different group from the cache folder.
        val apk = File(Environment.getExternalStorageDirectory(), "Download/app.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(500)) }
        seedScanResults()
        val remove = Robolectric.buildActivity(RemoveActivity::class.java).setup().get()
        settle(300)
        val general = openGeneralJunk(remove)
        val groups = general.binding.rcv
        // Each group is expanded and its one path ticked in the inner list.
        for (path in listOf(cache.absolutePath, apk.absolutePath)) {
            // The group's index comes from the adapter's data, not from views, because a row off
            // screen has no holder until it is scrolled to.
            val position = general.junkAdapter.holders.indexOfFirst { path in it.allJunk }
            groups.scrollToPosition(position)
            settle(100)
            val row = groups.findViewHolderForAdapterPosition(position) as JunkViewHolder
            // Expanding shows the inner list, whose first row is the group's one path.
            row.binding.expandView.performClick()
            settle(100)
            row.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // The tick in the second group keeps the first pick, so both paths are chosen, in tick
        // order.
        assertEquals(listOf(cache.absolutePath, apk.absolutePath), general.selectedJunk)
    }

    @Test
    fun imageJunkDeletedInDetailLeavesTheImageJunkList() {
        seedScanResults()
        val remove = Robolectric.buildActivity(RemoveActivity::class.java).setup().get()
        settle(300)
        remove.findViewById<View>(R.id.cl_image).performClick()
        val detail = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(remove).nextStartedActivity).setup().get()
        settle(300)
        detail.binding.header.ivFilter.performClick() // select all
        // In this junk mode the action goes straight to ConfirmDialog rather than the
        // FileActionDialog of the recovery list.
        detail.binding.tvAction.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.confirmButton.performClick()
        settle(2000)
        assertFalse(screenshot.exists())
        // Deleting from the detail screen also empties the static imageJunk list, and the result
        // screen follows.
        assertTrue(JunkFragment.imageJunk.isEmpty())
        assertEquals(ConclusionActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
