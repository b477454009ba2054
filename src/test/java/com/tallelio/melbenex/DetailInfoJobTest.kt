/*
 * Drives the file list screen of one scanned folder and the file information screen through
 * Robolectric, entering each case the way a user would: a real scan in ResultActivity, a tap on
 * the folder row, then the DetailActivity built from the intent that tap recorded. Before every
 * test, three JPEGs are written to shared storage. The helpers idle the main looper and sleep in
 * real time so that delayed and background work lands before assertions read the adapters. Two
 * fake content providers stand in for the media store under the "media" authority: one keeps rows
 * and writes their streams to real files, the other refuses. Static fields such as
 * DetailActivity.junkMessage and RefusingMediaStore.keepsRows outlive a single test, so they are
 * set before use.
 */
package com.tallelio.melbenex

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.ActivityTracker
import app.information.ConfirmDialog
import app.media.picker.ProgressFragment
import app.media.picker.RecoveredFilesFragment
import app.melbenex.scan.FileUtils
import app.melbenex.ui.BottomSortingDialog
import app.melbenex.ui.DatePickerDialog
import app.melbenex.ui.FileActionDialog
import app.picker.FileGroupAdapter
import app.picker.FileViewHolder
import app.picker.MediaType
import app.picker.MediaViewHolder
import com.tallelio.melbenex.model.database.RecoveryDatabase
import com.tallelio.melbenex.screen.conclusion.ConclusionActivity
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.information.InformationActivity
import com.tallelio.melbenex.screen.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * The host's MediaStore, which recovering uses on API 29+: keeps the inserted rows; a row's output
 * stream writes <storage>/<relative_path>/<_display_name>.
 */
class TestMediaStore : ContentProvider() {
    /**
     * Counts inserts so each new row gets its own id: the first insert returns the given uri with
     * 1 appended, the next with 2.
     */
    private var rows = 0
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // For example, relative_path Pictures/RecoveredPhotos with _display_name a.jpg yields the
        // file the recovery test later finds in that folder.
        val file = File(Environment.getExternalStorageDirectory(),
            values!!.getAsString("relative_path") + "/" + values.getAsString("_display_name"))
        val row = ContentUris.withAppendedId(uri, (++rows).toLong())
        // The supplier runs only when the row is opened for writing, so the folders and the file
        // appear then, not at insert; each open makes a new FileOutputStream, which writes the
        // file from the start.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(row) {
            file.parentFile!!.mkdirs()
            FileOutputStream(file)
        }
        return row
    }
    /**
     * Queries, updates and deletes do nothing, so only the insert-then-write path is served.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** A MediaStore that gives no row for a new file, or with keepsRows a row with no stream to write it. */
class RefusingMediaStore : ContentProvider() {
    override fun onCreate() = true
    /**
     * Without keepsRows every insert returns null, the "no row" case; with it, every insert
     * returns id 1 under the given uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = if (keepsRows) ContentUris.withAppendedId(uri, 1) else null
    /**
     * Opening any row's file gives null, so even a granted row has no stream to write.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = null
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    /**
     * A companion field, shared by every instance and every test in the process; the song and
     * document test sets it before each round.
     */
    companion object { var keepsRows = false }
}

/**
 * File list of a folder (issue 6: grouped by date, sort, filters, search, select, recover, delete)
 * and the file information screen (issue 7), entered as a user does: the scan screen's folder row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DetailInfoJobTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Milliseconds in a day, 86,400,000, used to age the photos and to pick the picker's dates.
     */
    private val day = 24L * 60 * 60 * 1000
    private lateinit var a: File
    private lateinit var b: File
    private lateinit var c: File

    // Three photos of different sizes and dates (today, 40 and 400 days ago) in one scanned folder.
    @Before
    fun makePhotos() {
        // The sizes put one photo in each bucket the tests use: a is only the small JPEG (under 1
        // MB), b adds 2,000,000 bytes (1 to 5 MB) and c adds 6,000,000 (over 5 MB); the three ages
        // fall on different days.
        a = photo("a.jpg", 0, 0)
        b = photo("b.jpg", 2_000_000, 40)
        c = photo("c.jpg", 6_000_000, 400)
        // This field is static on DetailActivity and outlives a test, so each test starts from the
        // same value.
        DetailActivity.junkMessage = ""
    }

    /**
     * Writes the picture to <storage>/Pictures/Holiday/<name>, the folder openFolder picks by
     * default.
     */
    private fun photo(name: String, padding: Int, ageDays: Long): File {
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/Holiday/$name")
        file.parentFile!!.mkdirs()
        // A real 300 by 200 RGB JPEG is encoded first so that the file is a decodable image. The
        // zero padding is then appended after it, which raises only the size.
        file.outputStream().use { ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", it); it.write(ByteArray(padding)) }
        // The age is set through the modification time; for example, ageDays 40 puts it 40 ×
        // 86,400,000 ms before now.
        file.setLastModified(System.currentTimeMillis() - ageDays * day)
        return file
    }

    // The list is rebuilt after a 1 s delay (refreshFiles), some of it on Dispatchers.IO: give both time.
    private fun idle(ms: Long = 1200) {
        // Each round sleeps 10 ms of real time, which lets background threads move, and advances
        // the paused main looper by 50 ms. The default 1200 gives 24 rounds, past the 1 s delay,
        // with about 240 ms of real sleep.
        repeat((ms / 50).toInt()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /**
     * A tall exact size of 1080 by 6000 lets a RecyclerView lay out all the few rows these tests
     * have, so holder lookups and getChildAt find them instead of null.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 6000)
    }

    /**
     * A depth-first search that returns the first TextView whose whole text equals the label, or
     * null when none matches.
     */
    private fun textIn(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textIn(view.getChildAt(it), text) }
        else -> null
    }

    /** A scan (ResultActivity, photos unless told), up to its folder list. */
    private fun scan(kind: String = "select images"): ActivityController<ResultActivity> {
        // setup runs create, start and resume; the "main message" extra picks the kind of files
        // scanned, and images are the default.
        val controller = Robolectric.buildActivity(ResultActivity::class.java,
            Intent(context, ResultActivity::class.java).putExtra("main message", kind)).setup()
        val result = controller.get()
        // The scan counts as ended once the container shows RecoveredFilesFragment; the loop
        // allows 30 s of real time and then fails with "the scan ends".
        val end = System.currentTimeMillis() + 30_000
        while (result.supportFragmentManager.findFragmentById(R.id.container) !is RecoveredFilesFragment) {
            assertTrue("the scan ends", System.currentTimeMillis() < end)
            // Each wait advances the looper 200 ms, with 40 ms of real sleep inside idle plus 20
            // ms here.
            idle(200)
            Thread.sleep(20)
        }
        return controller
    }

    /** A tap on a folder row of the scan (the Holiday folder unless told) opens its file list. */
    private fun openFolder(result: ResultActivity = scan().get(), folder: String = a.parent!!): ActivityController<DetailActivity> {
        // The folder rows are the children of btnSelectedRL; they are laid out first so that they
        // exist as views.
        val folders = (result.supportFragmentManager.findFragmentById(R.id.container) as RecoveredFilesFragment).binding.btnSelectedRL
        layOut(folders)
        // A row matches when any text in it starts with the folder's absolute path, and the first
        // such row is taken; first throws when no row matches.
        val row = (0 until folders.childCount).map { folders.getChildAt(it) }
            .first { anyText(it) { t -> t.startsWith(folder) } }
        row.performClick()
        // The tap only records an intent on the shadow activity. The file list is built from that
        // intent, so it gets exactly the extras the scan screen put there.
        val detail = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(result).nextStartedActivity).setup()
        // Waits out the list's delayed rebuild before callers read it.
        idle()
        return detail
    }

    /**
     * True when the view itself or any TextView beneath it passes the test.
     */
    private fun anyText(view: View, test: (String) -> Boolean): Boolean = when (view) {
        is TextView -> test(view.text.toString())
        is ViewGroup -> (0 until view.childCount).any { anyText(view.getChildAt(it), test) }
        else -> false
    }

    /** The file names the list shows, in order. */
    private fun shown(detail: DetailActivity): List<String> =
        (detail.binding.rvFiles.adapter as FileGroupAdapter).files.flatMap { g -> g.items.map { File(it.filePath).name } }

    /** The photo tiles on screen, by file name. */
    private fun tiles(detail: DetailActivity): Map<String, MediaViewHolder> {
        // The list is laid out again on each call so that the holders match the groups as they are
        // after any change.
        val list = detail.binding.rvFiles
        layOut(list)
        val out = LinkedHashMap<String, MediaViewHolder>()
        for (i in 0 until list.adapter!!.itemCount) {
            // Every group holder hosts its own inner grid; each tile in it is resolved to its item
            // through its adapter position.
            val inner = (list.findViewHolderForAdapterPosition(i) as FileViewHolder).binding.recyclerView
            for (j in 0 until inner.childCount) {
                val tile = inner.getChildViewHolder(inner.getChildAt(j)) as MediaViewHolder
                // Keyed by file name, which is unique within one folder here; the LinkedHashMap
                // keeps the order of groups and tiles on screen.
                out[File(tile.adapter.items[tile.bindingAdapterPosition].filePath).name] = tile
            }
        }
        return out
    }

    private fun tick(detail: DetailActivity, vararg names: String) {
        // tiles is called again for every name, so each click goes to a holder taken from a fresh
        // layout.
        names.forEach { tiles(detail)[it]!!.binding.selectionIcon.performClick() }
        // One idle after all the ticks lets the count label update.
        idle()
    }

    private fun clickOption(detail: DetailActivity, label: String) {
        // The option list is part of the activity's layout; it is laid out so that its rows are
        // views before the search.
        val options = detail.binding.rvSortOptions
        layOut(options)
        var row: View = textIn(options, label)!!
        // The matching TextView need not handle clicks itself, so the search climbs its parents to
        // the first clickable view.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        idle()
    }

    /**
     * Three ages give three date groups. Then sort, search and select all are checked in turn;
     * select all runs only after the search is cleared, so it covers all three files.
     */
    @Test
    fun folderListsByDateSortsSearchesAndSelectsAll() {
        val detail = openFolder().get()
        // One date group per photo.
        assertEquals(3, (detail.binding.rvFiles.adapter as FileGroupAdapter).files.size)
        assertEquals(setOf("a.jpg", "b.jpg", "c.jpg"), shown(detail).toSet())

        // Sort sheet: large to small.
        detail.binding.btnSelectAll.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSortingDialog
        layOut(sheet.binding.list)
        // getChildAt(2) is the third option row from the top of the laid-out sheet.
        sheet.binding.list.getChildAt(2).findViewById<View>(R.id.option_button).performClick()
        idle()
        assertEquals(listOf("c.jpg", "b.jpg", "a.jpg"), shown(detail))

        // Among the three names only b.jpg contains "b.jp", so the list shrinks to one group.
        detail.binding.header.editSearch.setText("b.jp")
        idle()
        assertEquals(listOf("b.jpg"), shown(detail))
        detail.binding.header.ivClearSearch.performClick()
        idle()

        // ivFilter acts as select all: fileList holds the selected items, 3 here, and tvAction
        // shows R.string.empty_text formatted with that count.
        detail.binding.header.ivFilter.performClick()
        idle()
        assertEquals(3, detail.fileList.size)
        assertEquals(detail.getString(R.string.empty_text, 3), detail.binding.tvAction.text.toString())
        // The grid of each group, bound again after every change, keeps one spacing decoration.
        val list = detail.binding.rvFiles
        layOut(list)
        // Every group's inner grid is checked, not only the first.
        for (i in 0 until list.adapter!!.itemCount) {
            assertEquals(1, (list.findViewHolderForAdapterPosition(i) as FileViewHolder).binding.recyclerView.itemDecorationCount)
        }
    }

    /**
     * With a ticked, the group tick raises the count to 2, not 3. Select all then reaches 4, one
     * per file, and unticking b leaves 3: a, c and d.
     */
    @Test
    fun groupTickOrSelectAllAfterATickCountsEachFileOnce() {
        photo("d.jpg", 0, 0)
        val detail = openFolder().get()
        tick(detail, "a.jpg")
        // Today's group holds a and d: its tick adds d only.
        val list = detail.binding.rvFiles
        layOut(list)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as FileViewHolder }
            .first { g -> g.adapter.files[g.bindingAdapterPosition].items.any { it.filePath == a.absolutePath } }
            .binding.selectLayout.performClick()
        idle()
        assertEquals(detail.getString(R.string.empty_text, 2), detail.binding.tvAction.text.toString())
        detail.binding.header.ivFilter.performClick()
        idle()
        // Ticking a file that is already selected unticks it, so b leaves the selection.
        tick(detail, "b.jpg")
        assertEquals(detail.getString(R.string.empty_text, 3), detail.binding.tvAction.text.toString())
        assertEquals(listOf("a.jpg", "c.jpg", "d.jpg"), detail.fileList.map { File(it.filePath).name }.sorted())
    }

    @Test
    fun sizeFilterAndCustomDateRangeNarrowTheList() {
        val detail = openFolder().get()
        // layoutSizeSort fills rvSortOptions with the size options; "0 - 1MB" keeps only a, the
        // one file without padding.
        detail.binding.layoutSizeSort.performClick()
        clickOption(detail, "0 - 1MB")
        assertEquals(listOf("a.jpg"), shown(detail))

        // The wheel picker's start, then end day: from 50 days ago to tomorrow keeps a and b.
        detail.binding.layoutDateSort.performClick()
        // The custom option opens DatePickerDialog. Choosing a date option replaces the size
        // filter rather than adding to it, since b (over 1 MB) is expected back.
        clickOption(detail, detail.getString(R.string.date_option_custom))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The same dialog is confirmed twice: first with the start day, then with the end day.
        for (millis in listOf(System.currentTimeMillis() - 50 * day, System.currentTimeMillis() + day)) {
            val cal = Calendar.getInstance().apply { timeInMillis = millis }
            picker.selectedYear = cal.get(Calendar.YEAR)
            // Calendar.MONTH counts from zero while the picker's field is set counting from one,
            // so March is 2 in Calendar and 3 here.
            picker.selectedMonth = cal.get(Calendar.MONTH) + 1
            picker.selectedDay = cal.get(Calendar.DAY_OF_MONTH)
            picker.binding.confirmButton.performClick()
        }
        idle()
        // a (today) and b (40 days) fall inside the range; c, at 400 days, does not.
        assertEquals(setOf("a.jpg", "b.jpg"), shown(detail).toSet())
    }

    @Test
    fun filterFilesBucketsBySizeAndSortsByNameAndSize() {
        // Calls FileUtils.filterFiles directly on items built from the three photos, without any
        // screen.
        val items = listOf(a, b, c).map { FileUtils.createFileItem(it, context, true) }
        // The size buckets filter the shared list the detail screen keeps (FileUtils.allFileItems).
        FileUtils.allFileItems = items.toMutableList()
        // filterFiles takes a label and a time range of 0 and 0, and the third part of its result
        // is the list kept.
        fun names(label: String) = FileUtils.filterFiles(context, label, items, 0L, 0L).third.map { File(it.filePath).name }
        // Only b, at about 2 MB, falls in 1 - 5MB.
        assertEquals(listOf("b.jpg"), names("1 - 5MB"))
        // Smallest first: a, b, c.
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), names(context.getString(R.string.small_to_large)))
        // For the f_to_z label the expected order is reverse by name.
        assertEquals(listOf("c.jpg", "b.jpg", "a.jpg"), names(context.getString(R.string.f_to_z)))
        // The t6month label keeps a and b, at 0 and 40 days; c, at 400 days, is left out.
        assertEquals(listOf("a.jpg", "b.jpg"), names(context.getString(R.string.t6month)))
        // no_filter returns all three in their given order.
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), names(context.getString(R.string.no_filter)))
    }

    /**
     * Two ticked photos go through the whole recovery: the action dialog, copies through the media
     * store, database rows for both source paths, and a result screen showing 2.
     */
    @Test
    fun twoSelectedAreRecoveredRecordedAndCounted() {
        // Registers TestMediaStore under the "media" authority, so media store inserts and their
        // streams reach it.
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        // Free space on the data partition, which the recovery checks first.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000)
        val detail = openFolder().get()
        tick(detail, "a.jpg", "b.jpg")
        assertEquals(detail.getString(R.string.empty_text, 2), detail.binding.tvAction.text.toString())
        detail.binding.tvAction.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is FileActionDialog)
        // One second lets the copies, started with the dialog, finish.
        idle(1000)

        val recovered = File(Environment.getExternalStorageDirectory(), "Pictures/RecoveredPhotos")
        // Each copy keeps its name, and the folder holds exactly the two files.
        assertEquals(setOf("a.jpg", "b.jpg"), recovered.list()!!.toSet())
        val dao = RecoveryDatabase.getInstance(context).fileDao()
        // The DAO is queried on a separate thread, which polls up to 100 times with 20 ms sleeps
        // (about 2 s) until both source paths have a row; get() blocks until it returns.
        val rows = Executors.newSingleThreadExecutor().submit<Int> {
            var n = 0
            repeat(100) { if (n < 2) { Thread.sleep(20); n = listOf(a, b).count { dao.getByPath(it.absolutePath) != null } } }
            n
        }.get()
        assertEquals(2, rows)
        val result = Robolectric.buildActivity(ConclusionActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // isShown also needs every ancestor to be visible, so the count is really on screen.
        assertEquals("2", result.binding.countText.text.toString())
        assertTrue(result.binding.countText.isShown)
    }

    @Test
    fun aSongOrDocumentTheStoreCannotTakeIsNotShownRecovered() {
        Robolectric.setupContentProvider(RefusingMediaStore::class.java, "media")
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000)
        // A small audio file and a document in their own folders, so each scan of its kind lists
        // one folder row for it.
        val song = File(Environment.getExternalStorageDirectory(), "Music/Band/song.mp3")
        song.parentFile!!.mkdirs()
        song.writeBytes(byteArrayOf(-1, -5) + ByteArray(5000))
        val doc = File(Environment.getExternalStorageDirectory(), "Documents/Work/report.pdf")
        doc.parentFile!!.mkdirs()
        doc.writeBytes(ByteArray(5000))
        // A crash of the save reaches the main thread's handler.
        val crashes = ArrayList<Throwable>()
        // Keeps the current handler so it can be put back after the loop.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // No row for the song, no row for the document, then a row with no stream for the document.
        for ((file, keepsRows) in listOf(song to false, doc to false, doc to true)) {
            // Set before the scan, so the whole round sees the same store behaviour.
            RefusingMediaStore.keepsRows = keepsRows
            // Each round runs a fresh scan of the matching kind and opens the folder that holds
            // the file.
            val detail = openFolder(scan(if (file == song) "select audios" else "select documents").get(), file.parent!!).get()
            // Select all: the folder holds just this one file.
            detail.binding.header.ivFilter.performClick()
            assertEquals(1, detail.fileList.size)
            detail.binding.tvAction.performClick()
            idle(1000)
            // Each round waits 1 s and then expects no started activity at all, so no result
            // screen follows the refused save.
            assertEquals("${file.name} is not recovered", null, shadowOf(detail).nextStartedActivity)
        }
        // Restored before the collected crashes are checked; an empty list means no crash reached
        // this thread's handler.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun oneSelectedIsDeletedAndLeavesTheList() {
        // The controller is kept so that the screen can be paused and resumed later.
        val controller = openFolder()
        val detail = controller.get()
        tick(detail, "c.jpg")
        // ivInfo asks for deletion through ConfirmDialog, and confirming removes only the ticked
        // c.
        detail.binding.header.ivInfo.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.confirmButton.performClick()
        idle(1000)
        assertFalse(c.exists())
        assertTrue(a.exists() && b.exists())

        val result = Robolectric.buildActivity(ConclusionActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The label reads R.string.already_restored and the count is 1.
        assertEquals(result.getString(R.string.already_restored), result.binding.countLabel.text.toString())
        assertEquals("1", result.binding.countText.text.toString())
        // Closing the result stores the deleted paths; back on the list they are gone from every list.
        result.binding.closeButton.performClick()
        // Pausing and resuming the list makes it read the stored deletions; idle waits out the
        // rebuild.
        controller.pause().resume()
        idle()
        assertEquals(setOf("a.jpg", "b.jpg"), shown(detail).toSet())
        // c is also gone from ProgressFragment.pendingItems, the static list the screens share.
        assertFalse(ProgressFragment.pendingItems.any { it.filePath == c.absolutePath })
    }

    @Test
    fun deletingFromTwoFoldersCountsEachEmptiedFolderOnce() {
        // A copy of a in Pictures/Trip makes a second folder, so the scan screen starts at 2.
        val trip = a.copyTo(File(Environment.getExternalStorageDirectory(), "Pictures/Trip/d.jpg"))
        val scan = scan()
        val fragment = scan.get().supportFragmentManager.findFragmentById(R.id.container) as RecoveredFilesFragment
        assertEquals("2", fragment.binding.typeSize.text.toString())
        // Trip's only photo, then one of Holiday's three: only Trip's folder is gone; then Holiday's
        // last two: no folder is left.
        for ((folder, names, count) in listOf(Triple(trip.parent!!, arrayOf("d.jpg"), "1"),
                Triple(a.parent!!, arrayOf("c.jpg"), "1"), Triple(a.parent!!, arrayOf("a.jpg", "b.jpg"), "0"))) {
            // Each round opens from the same scan screen, so its folder list must already reflect
            // the earlier rounds' deletions.
            val detail = openFolder(scan.get(), folder).get()
            tick(detail, *names)
            detail.binding.header.ivInfo.performClick()
            (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.confirmButton.performClick()
            idle(1000)
            // Each deletion ends on ConclusionActivity, checked by class name only.
            assertEquals(ConclusionActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
            // Pausing and resuming the scan screen refreshes the count held by the fragment found
            // before the loop.
            scan.pause().resume()
            assertEquals(count, fragment.binding.typeSize.text.toString())
        }
        assertFalse(trip.exists() || c.exists() || a.exists())
    }

    @Test
    fun selectAllOnAFilterUnticksAndTicksOnlyItsItems() {
        val detail = openFolder().get()
        detail.binding.layoutSizeSort.performClick()
        clickOption(detail, "0 - 1MB")
        tick(detail, "a.jpg")
        assertEquals(detail.getString(R.string.empty_text, 1), detail.binding.tvAction.text.toString())
        // Every shown item is already ticked, so select all unticks them: the count drops to 0 and
        // nothing stays marked.
        detail.binding.header.ivFilter.performClick()
        idle()
        assertEquals(0, detail.fileList.size)
        assertTrue((detail.binding.rvFiles.adapter as FileGroupAdapter).files.flatMap { it.items }.none { it.isSelected })
        // Again: only the filtered file is shown, ticked and selected.
        detail.binding.header.ivFilter.performClick()
        idle()
        // b and c are not selected even though they are in the folder, because the size filter
        // hides them.
        val shown = (detail.binding.rvFiles.adapter as FileGroupAdapter).files.flatMap { it.items }
        assertEquals(listOf(a.absolutePath), shown.map { it.filePath })
        assertTrue(shown.all { it.isSelected } && detail.fileList.map { it.filePath } == listOf(a.absolutePath))
    }

    @Test
    fun actionWithNothingSelectedOpensNothing() {
        // With nothing selected, neither the action label nor ivInfo opens a dialog, and the label
        // stays at a count of 0.
        val detail = openFolder().get()
        detail.binding.tvAction.performClick()
        detail.binding.header.ivInfo.performClick()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(detail.getString(R.string.empty_text, 0), detail.binding.tvAction.text.toString())
    }

    @Test
    fun aPhotoOpensItsInformationSharesAndDeletesAfterConfirm() {
        val detail = openFolder().get()
        // Tapping the tile's body, not its tick icon, opens the information screen.
        tiles(detail)["b.jpg"]!!.binding.root.performClick()
        val info = Robolectric.buildActivity(InformationActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        idle()
        assertEquals("b.jpg", info.binding.nameText.text.toString())
        assertEquals(b.absolutePath, info.binding.pathText.text.toString())
        // The expected size and date texts come from createFileItem for b, not from fixed strings.
        assertEquals(FileUtils.createFileItem(b, context, true).size, info.binding.sizeText.text.toString())
        assertEquals(FileUtils.createFileItem(b, context, true).lastModified, info.binding.dateText.text.toString())
        assertEquals(View.VISIBLE, info.binding.thumbnail.visibility)

        info.binding.shareButton.performClick()
        val chooser = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        info.binding.actionButton.performClick()
        // Cancelling the confirmation leaves b on disk; only the confirm button deletes it.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertTrue(b.exists())
        info.binding.actionButton.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.confirmButton.performClick()
        idle(1000)
        assertFalse(b.exists())
    }

    @Test
    fun anotherPhotosInformationStaysTheAdsScreenWhenTheFirstOneCloses() {
        fun info(file: File) = Robolectric.buildActivity(InformationActivity::class.java, Intent(context, InformationActivity::class.java)
            .putExtra("Selected file", file.absolutePath).putExtra("mediaType", MediaType.IMAGE)).setup()
        // Back from a's information, then b's opens before a's is destroyed.
        val first = info(a)
        // finish and then pause act as back from a's screen; b's screen is set up before a's stop
        // and destroy run.
        first.get().finish()
        first.pause()
        val second = info(b)
        first.stop().destroy()
        // The late destroy of a must not replace the tracked activity, so b's screen stays
        // current.
        assertSame(second.get(), ActivityTracker.holder.value.currentActivity)
    }

    @Test
    fun anAudioFileOpensWithThePlayer() {
        // The file holds only zero bytes; the screen is opened directly with MediaType.AUDIO
        // rather than from a list.
        val song = File(Environment.getExternalStorageDirectory(), "Music/song.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(5000)) }
        val info = Robolectric.buildActivity(InformationActivity::class.java, Intent(context, InformationActivity::class.java)
            .putExtra("Selected file", song.absolutePath).putExtra("mediaType", MediaType.AUDIO)).setup().get()
        idle()
        assertEquals("song.mp3", info.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, info.binding.controls.container.visibility)
        // Once the screen is set up, the player has a media item loaded.
        assertTrue(info.exoPlayer.currentMediaItem != null)
    }
}
