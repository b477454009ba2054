// DRAFT (helper DETAIL, issues 6 and 7): move to src/test/java/com/tallelio/melbenex/ once the core (pending/)
// compiles under src/main/java; until then it would break the test compile. Not run yet.
// Open points for the run: recovering on API 29+ goes through MediaStore (no provider under Robolectric), so the
// recover test runs on API 28 (StorageUtils.copyLegacy), whose target folder SaveFilesCoroutine fixes as
// /storage/emulated/0/Pictures/RecoveredPhotos; ExoPlayer playback under Robolectric may need ShadowMediaCodec setup.
package com.tallelio.melbenex

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.information.ConfirmDialog
import app.media.picker.ProgressFragment
import app.melbenex.scan.FileUtils
import app.melbenex.ui.BottomSortingDialog
import app.melbenex.ui.DatePickerDialog
import app.melbenex.ui.FileActionDialog
import app.picker.FileGroupAdapter
import app.picker.MediaType
import com.tallelio.melbenex.model.database.RecoveryDatabase
import com.tallelio.melbenex.screen.conclusion.ConclusionActivity
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.information.InformationActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.Executors

/** File list of a folder (sort, filter, search, select, recover, delete) and the file information screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DetailInfoJobTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private lateinit var folder: File
    private lateinit var photos: List<File>

    private val day = 24L * 60 * 60 * 1000

    @Before
    fun makePhotos() {
        folder = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        // Three photos of different sizes, from today, 40 days ago and 400 days ago.
        photos = listOf("a.jpg" to 1000, "b.jpg" to 2_000_000, "c.jpg" to 6_000_000).mapIndexed { i, (name, size) ->
            File(folder, name).apply {
                writeBytes(ByteArray(size))
                setLastModified(System.currentTimeMillis() - listOf(0L, 40 * day, 400 * day)[i])
            }
        }
        ProgressFragment.pendingPaths.clear()
        ProgressFragment.pendingPaths.addAll(photos.map { FileUtils.createFileItem(it, context, false) })
        DetailActivity.junkMessage = ""
    }

    private fun idle(ms: Long = 1500) {
        repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun openDetailController() = Robolectric.buildActivity(
        DetailActivity::class.java,
        Intent(context, DetailActivity::class.java)
            .putExtra("nameList", "DCIM/Camera")
            .putExtra("mediaType", MediaType.IMAGE)
    ).setup().also { idle() }

    private fun openDetail(): DetailActivity = openDetailController().get()

    /** The paths the list shows, in order. */
    private fun shownPaths(activity: DetailActivity): List<String> =
        (activity.binding.rvFiles.adapter as FileGroupAdapter).files.flatMap { group -> group.items.map { it.filePath } }

    private fun clickOption(activity: DetailActivity, label: String) {
        val list = activity.binding.rvSortOptions
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { findText(it, label) }
        row.performClick()
        idle()
    }

    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun listsThePhotosGroupedByDate() {
        val activity = openDetail()
        val adapter = activity.binding.rvFiles.adapter as FileGroupAdapter
        assertEquals(3, adapter.files.size)
        assertEquals(photos.map { it.absolutePath }.toSet(), shownPaths(activity).toSet())
    }

    @Test
    fun sortingBySizeChangesTheOrder() {
        val activity = openDetail()
        activity.binding.btnSelectAll.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSortingDialog
        val rows = sheet.binding.list
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // Rows: recent edit, ascending, high to low, low to high.
        rows.getChildAt(2).findViewById<View>(R.id.option_button).performClick()

        idle()
        assertEquals(listOf("c.jpg", "b.jpg", "a.jpg"), shownPaths(activity).map { File(it).name })
    }

    @Test
    fun sizeFilterNarrowsTheList() {
        val activity = openDetail()
        activity.binding.layoutSizeSort.performClick()
        clickOption(activity, "0 - 1MB")
        assertEquals(listOf("a.jpg"), shownPaths(activity).map { File(it).name })
    }

    @Test
    fun customDateRangeNarrowsTheList() {
        val activity = openDetail()
        activity.binding.layoutDateSort.performClick()
        clickOption(activity, activity.getString(R.string.date_option_custom))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // From 50 days ago to tomorrow: keeps the photos of today and 40 days ago.
        fun pick(millis: Long) {
            val cal = Calendar.getInstance().apply { timeInMillis = millis }
            picker.selectedYear = cal.get(Calendar.YEAR)
            picker.selectedMonth = cal.get(Calendar.MONTH) + 1
            picker.selectedDay = cal.get(Calendar.DAY_OF_MONTH)
            picker.binding.confirmButton.performClick()
        }
        pick(System.currentTimeMillis() - 50 * day)
        pick(System.currentTimeMillis() + day)
        idle()
        assertEquals(setOf("a.jpg", "b.jpg"), shownPaths(activity).map { File(it).name }.toSet())
    }

    @Test
    fun searchByNameNarrowsTheList() {
        val activity = openDetail()
        activity.binding.header.editSearch.setText("b.jp")
        idle()
        assertEquals(listOf("b.jpg"), shownPaths(activity).map { File(it).name })
    }

    @Test
    fun selectAllSelectsAll() {
        val activity = openDetail()
        activity.binding.header.ivFilter.performClick()
        idle()
        assertEquals(3, activity.fileList.size)
        assertTrue(activity.currentList.all { it.isSelected })
    }

    @Test
    fun actionWithNothingSelectedOpensNothing() {
        val activity = openDetail()
        activity.binding.tvAction.performClick()
        idle()
        assertFalse(ShadowDialog.getLatestDialog() is FileActionDialog)
        assertEquals(activity.getString(R.string.empty_text, 0), activity.binding.tvAction.text.toString())
    }

    private fun select(activity: DetailActivity, vararg names: String) {
        val items = activity.currentList.filter { File(it.filePath).name in names }
        items.forEach { it.isSelected = true }
        activity.onClickGroup(items)
    }

    @Config(sdk = [28])
    @Test
    fun twoSelectedAndRecovered() {
        val activity = openDetail()
        select(activity, "a.jpg", "b.jpg")
        activity.binding.tvAction.performClick()
        idle(3000)
        val recovered = File("/storage/emulated/0/Pictures/RecoveredPhotos")
        assertTrue(File(recovered, "a.jpg").exists() && File(recovered, "b.jpg").exists())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConclusionActivity::class.java.name, started.component!!.className)
        // The database gets its rows from the media scanner's callback, off the main thread.
        val dao = RecoveryDatabase.getInstance(context).fileDao()
        var rows = 0
        repeat(50) {
            if (rows < 2) {
                rows = Executors.newSingleThreadExecutor().submit<Int> { dao.getByType("IMAGE").size }.get()
                idle(100)
            }
        }
        assertEquals(2, rows)
        val result = Robolectric.buildActivity(ConclusionActivity::class.java, started).setup().get()
        assertEquals("2", result.binding.countText.text.toString())
    }

    @Test
    fun oneSelectedAndDeleted() {
        val controller = openDetailController()
        val activity = controller.get()
        select(activity, "c.jpg")
        activity.binding.header.ivInfo.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.confirmButton.performClick()
        idle(3000)
        assertFalse(photos[2].exists())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConclusionActivity::class.java.name, started.component!!.className)
        val result = Robolectric.buildActivity(ConclusionActivity::class.java, started).setup().get()
        assertEquals("1", result.binding.countText.text.toString())
        // Closing the result screen stores the deleted paths; the list drops them when it is shown again.
        result.binding.closeButton.performClick()
        controller.pause().resume()
        idle()
        assertFalse(shownPaths(activity).contains(photos[2].absolutePath))
    }

    private fun openInformation(file: File, type: MediaType): InformationActivity {
        val intent = Intent(context, InformationActivity::class.java)
            .putExtra("Selected file", file.absolutePath)
            .putExtra("mediaType", type)
        val activity = Robolectric.buildActivity(InformationActivity::class.java, intent).setup().get()
        idle(500)
        return activity
    }

    @Test
    fun informationShowsAnImage() {
        val info = openInformation(photos[0], MediaType.IMAGE)
        assertEquals("a.jpg", info.binding.nameText.text.toString())
        assertEquals(photos[0].absolutePath, info.binding.pathText.text.toString())
        assertTrue(info.binding.sizeText.text.isNotEmpty())
        assertTrue(info.binding.dateText.text.isNotEmpty())
        assertEquals(View.VISIBLE, info.binding.thumbnail.visibility)
    }

    @Test
    fun informationSharesTheFile() {
        val info = openInformation(photos[0], MediaType.IMAGE)
        info.binding.shareButton.performClick()
        val chooser = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun informationDeletesOnlyAfterConfirm() {
        val info = openInformation(photos[1], MediaType.IMAGE)
        info.binding.actionButton.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).cancel()
        idle()
        assertTrue(photos[1].exists())

        info.binding.actionButton.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.confirmButton.performClick()
        idle(3000)
        assertFalse(photos[1].exists())
    }
}
