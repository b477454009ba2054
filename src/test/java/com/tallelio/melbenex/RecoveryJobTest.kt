/*
 * Drives the scan-by-type flow. setUp writes three real PNGs into two folders, plus a 64-byte mp4
 * whose duration is registered with ShadowMediaMetadataRetriever. ResultActivity first shows
 * ProgressFragment while the scan runs off the main thread, then replaces the container's content
 * with RecoveredFilesFragment. Because the scan runs on real threads, tests wait with waitUntil
 * instead of a single idle. Most assertions read ProgressFragment's companion state
 * (selectedCount, selectedItems, scannedPaths, pendingItems), which the scan fills.
 * VideoScanner.knownPaths is cleared first, because it persists across tests in the same process.
 */
package com.tallelio.melbenex

import android.app.Application
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.media.VideoScanner
import app.media.picker.ProgressFragment
import app.media.picker.RecoveredFilesFragment
import app.picker.GroupViewHolder
import app.picker.MediaType
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.recovery.RecoveryActivity
import com.tallelio.melbenex.screen.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Recover by type: a card's scan walks storage, shows progress, then the folders holding files of
 * the type with their counts (or the empty panel); a folder opens its file list.
 * Images in two folders and a video in a third; NATIVE graphics so only real images decode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecoveryJobTest {

    private lateinit var root: File

    @Before
    fun setUp() {
        root = Environment.getExternalStorageDirectory()
        for (path in listOf("Pictures/Holiday/a.png", "Pictures/Holiday/b.png", "Download/Shared/c.png")) {
            val file = File(root, path).apply { parentFile!!.mkdirs() }
            // ImageIO writes a real PNG, so under NATIVE graphics these files decode as images.
            ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", file)
        }
        val video = File(root, "Movies/Clips/v.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        // The mp4 bytes are not a real video, so a duration is registered for this path; metadata
        // lookups on the path then return a value.
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        // The video scan skips paths an earlier scan in this process found.
        VideoScanner.knownPaths.clear()
    }

    /**
     * Checks done before each round, so a condition that is already true returns at once.
     * Otherwise it sleeps 10 ms of real time, advances the looper 50 ms, and fails once 30 000 ms
     * of wall time have passed.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting: $what")
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Whatever fragment currently fills R.id.container; the result changes as the scan moves from
     * progress to folders.
     */
    private fun shown(activity: ResultActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun scan(intent: Intent): RecoveredFilesFragment {
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        waitUntil("the folders found") { shown(activity) is RecoveredFilesFragment }
        return shown(activity) as RecoveredFilesFragment
    }

    /**
     * The "main message" extra chooses which type the scan looks for.
     */
    private fun scanIntent(type: String) =
        Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java).putExtra("main message", type)

    @Test
    fun imagesCardScanShowsProgressThenTwoFoldersAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        val recovery = Robolectric.buildActivity(RecoveryActivity::class.java,
            Intent(app, RecoveryActivity::class.java).putExtra("main message", "select images")).setup().get()
        recovery.binding.btnScan.performClick()
        val started = shadowOf(recovery).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(ResultActivity::class.java, started).setup().get()
        // Right after setup the container still holds ProgressFragment; the cast fails if the scan
        // has already swapped it out.
        val progress = shown(activity) as ProgressFragment
        waitUntil("the scan's end on the progress screen") {
            progress.binding.summaryText.text.toString() == app.getString(R.string.scan_finished)
        }
        // The count text is the number found, followed by the type label: three PNGs give "3" and
        // the select_images string.
        assertEquals("3 ${app.getString(R.string.select_images)}", progress.binding.countText.text.toString())
        waitUntil("the folders found") { shown(activity) is RecoveredFilesFragment }

        val folders = shown(activity) as RecoveredFilesFragment
        // cl3 is the empty panel, which stays hidden when files were found.
        assertEquals(View.GONE, folders.binding.cl3.visibility)
        // Three files in total, spread over two folders.
        assertEquals("3", folders.binding.btnSelectedMessage.text.toString())
        assertEquals("2", folders.binding.typeSize.text.toString())
        val list = folders.binding.btnSelectedRL
        // Lets the RecyclerView bind its rows before their view holders are fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val titles = rows.map { it.findViewById<TextView>(R.id.folder_name).text.toString() }
        // An others row covers all 3 files, then comes one row per folder with its own count, in
        // this order.
        assertEquals(listOf("${app.getString(R.string.others)} (3)", "$root/Download/Shared (1)", "$root/Pictures/Holiday (2)"), titles)

        // rows[2] is Pictures/Holiday. Its intent carries MediaType.IMAGE, and DetailActivity
        // lists that folder's two files; they are sorted because their order is not fixed.
        rows[2].performClick()
        val detailIntent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detailIntent.component!!.className)
        assertEquals(MediaType.IMAGE, detailIntent.getSerializableExtra("mediaType"))
        val detail = Robolectric.buildActivity(DetailActivity::class.java, detailIntent).setup().get()
        assertEquals(listOf("$root/Pictures/Holiday/a.png", "$root/Pictures/Holiday/b.png"),
            detail.displayList.map { it.filePath }.sorted())
    }

    @Test
    fun recycledFolderRowsShowEveryThumbnailTheyHave() {
        // Twelve more folders of one and three images, more than the screen holds.
        for (i in 0 until 12) for (n in 0 until 1 + 2 * (i % 2)) {
            // Gives even folders one image and odd folders three: n runs up to 1 + 2*(i % 2), so i
            // = 0 gives 1 file and i = 1 gives 3.
            ImageIO.write(BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png",
                File(root, "Pictures/F$i/$n.png").apply { parentFile!!.mkdirs() })
        }
        val list = scan(scanIntent("select images")).binding.btnSelectedRL
        // Scrolled down and back up, the rows are bound again on recycled holders.
        for (dy in List(20) { 100 } + List(20) { -100 }) {
            // Twenty steps of 100 px down, then twenty back up.
            list.scrollBy(0, dy)
            shadowOf(Looper.getMainLooper()).idle()
            for (i in 0 until list.childCount) {
                // For every visible row, the count comes from the adapter's groupedItems at the
                // key bound to that position. The second thumbnail must show only when the count
                // is at least 2, and the third only when it is at least 3, so a one-image row
                // reusing a three-image row's holder must hide both.
                val row = list.getChildViewHolder(list.getChildAt(i)) as GroupViewHolder
                val count = row.adapter.groupedItems[row.adapter.groupKeys[row.bindingAdapterPosition]]!!.size
                assertEquals(count >= 2, row.binding.secondItem.visibility == View.VISIBLE)
                assertEquals(count >= 3, row.binding.thirdItem.visibility == View.VISIBLE)
            }
        }
    }

    @Test
    fun videosScanFindsOnlyTheVideoFolder() {
        scan(scanIntent("select videos"))
        // Only the one mp4 counts as a video.
        assertEquals(1, ProgressFragment.selectedCount)
        // Keys outside the test's storage root are ignored, leaving only the one video folder.
        val folders = ProgressFragment.selectedItems.filterKeys { it.startsWith(root.path) }
        assertEquals(mapOf("$root/Movies/Clips" to listOf("$root/Movies/Clips/v.mp4")), folders)
    }

    @Test
    fun scanLeftForAnotherAppAndBackStillShowsTheFolders() {
        // Pauses and stops the activity mid-scan, then brings it back; the folder list must still
        // arrive with all 3 images counted.
        val controller = Robolectric.buildActivity(ResultActivity::class.java, scanIntent("select images")).setup()
        controller.pause().stop()
        controller.restart().resume()
        waitUntil("the folders found") { shown(controller.get()) is RecoveredFilesFragment }
        assertEquals(3, ProgressFragment.selectedCount)
    }

    @Test
    fun audiosScanCountsASongInTheAppFolderOnce() {
        // A 16-byte song in the app's external cache directory; the scan must list and queue it
        // exactly once, not twice.
        val song = File(RuntimeEnvironment.getApplication().externalCacheDir, "song.mp3")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        scan(scanIntent("select audios"))
        assertEquals(listOf(song.path), ProgressFragment.scannedPaths)
        assertEquals(listOf(song.path), ProgressFragment.pendingItems.map { it.filePath })
        assertEquals(1, ProgressFragment.selectedCount)
    }

    @Test
    fun storageWithoutTheTypeShowsTheEmptyPanel() {
        // No documents were written, so the count is 0. The empty panel shows, the list is hidden,
        // and sizeCategory shows text_100.
        val folders = scan(scanIntent("select documents"))
        assertEquals(0, ProgressFragment.selectedCount)
        assertEquals(View.VISIBLE, folders.binding.cl3.visibility)
        assertEquals(View.GONE, folders.binding.swipeRefreshLayout.visibility)
        assertEquals(folders.getString(R.string.text_100), folders.binding.sizeCategory.text.toString())
        assertTrue(ProgressFragment.selectedItems.keys.none { it.startsWith(root.path) })
    }

    @Test
    fun emptyPanelGivesWayToTheListOnceFilesAreSelected() {
        val controller = Robolectric.buildActivity(ResultActivity::class.java, scanIntent("select documents")).setup()
        waitUntil("the folders found") { shown(controller.get()) is RecoveredFilesFragment }
        val folders = shown(controller.get()) as RecoveredFilesFragment
        assertEquals(View.VISIBLE, folders.binding.cl3.visibility)
        // Setting selectedCount directly and then pausing and resuming makes the fragment re-check
        // the count, so the empty panel gives way to the list.
        ProgressFragment.selectedCount = 1
        controller.pause().resume()
        assertEquals(View.GONE, folders.binding.cl3.visibility)
        assertEquals(View.VISIBLE, folders.binding.swipeRefreshLayout.visibility)
    }
}
