/*
 * Drives the recovered-files screen end to end under Robolectric. setUp writes three files to the
 * emulated external storage and stores one matching row per file in the Room database. Each test
 * then reaches SummaryActivity through RecoveryActivity's recovered button and checks the tabs,
 * the lists and the database. Files and rows must exist before the activity is built, because its
 * load reads both. settle pumps real and looper time so IO queries finish and their posted
 * main-thread work runs. The assertions read SummaryActivity's companion lists (imageFiles,
 * audioFiles, selectedFiles) directly, so these lists are state shared between the activity, its
 * fragments and the test.
 */
package com.tallelio.melbenex

import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioFragment
import app.audio.VideoFragment
import app.information.ConfirmDialog
import com.tallelio.melbenex.model.FileEntity
import com.tallelio.melbenex.model.database.RecoveryDatabase
import com.tallelio.melbenex.screen.information.InformationActivity
import com.tallelio.melbenex.screen.recovery.RecoveryActivity
import com.tallelio.melbenex.screen.summary.SummaryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Recovered files: tabs by type with counts, a file opens its information, gone files dropped, select-all + delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoveredFilesJobTest {

    private lateinit var photo1: File
    private lateinit var photo2: File
    private lateinit var song: File
    /**
     * A getter rather than a stored value, so each use asks RecoveryDatabase.getInstance for the
     * shared instance again.
     */
    private val dao get() = RecoveryDatabase.getInstance(RuntimeEnvironment.getApplication()).fileDao()

    /**
     * Builds a row from a file already on disk, so the name, path and both size fields match it;
     * for example, photo2 gives size "200 bytes" and sizeBytes 200.
     */
    private fun recovered(file: File, type: String) = FileEntity(
        name = file.name, path = file.absolutePath, type = type, date = "01/01/2024",
        dateMillis = 1_704_067_200_000, size = "${file.length()} bytes", sizeBytes = file.length()
    )

    @Before
    fun setUp() {
        val root = Environment.getExternalStorageDirectory()
        photo1 = File(root, "Pictures/RecoveredPhotos/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        // Only photo1 calls mkdirs; photo2 sits in the same folder and relies on photo1 having
        // been created first.
        photo2 = File(root, "Pictures/RecoveredPhotos/b.jpg").apply { writeBytes(ByteArray(200)) }
        song = File(root, "Music/RecoveredAudios/c.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300)) }
        // The Room singleton outlives a test: start from empty tables.
        runBlocking(Dispatchers.IO) {
            RecoveryDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()
            // Two IMAGE rows and one AUDIO row; the tab titles later show these as (2) and (1).
            dao.insert(recovered(photo1, "IMAGE"))
            dao.insert(recovered(photo2, "IMAGE"))
            dao.insert(recovered(song, "AUDIO"))
        }
    }

    /** Lets the IO queries finish and runs what they posted to the main thread. */
    private fun settle(millis: Long = 1500) {
        // The default of 1500 ms gives 30 rounds. Each round sleeps 50 ms of real time for the IO
        // threads, then advances the paused main looper by 50 ms. settle(300) runs 6 rounds.
        repeat((millis / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    // RecoveryActivity's recovered button, as the user reaches the screen
    private fun openFrom(type: String): SummaryActivity {
        // The "main message" extra chooses the media type, and setup() runs the activity through
        // create, start and resume.
        val recovery = Robolectric.buildActivity(
            RecoveryActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), RecoveryActivity::class.java)
                .putExtra("main message", type)
        ).setup().get()
        recovery.binding.btnRecovered.performClick()
        // Pops the intent the click started; SummaryActivity is built from that same intent, so
        // its extras carry through.
        val intent = shadowOf(recovery).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SummaryActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun tabTitles(activity: SummaryActivity) =
        (0 until activity.binding.tabLayout.tabCount).map { activity.binding.tabLayout.getTabAt(it)!!.text.toString() }

    @Test
    fun recoveredButtonListsFilesUnderTheirTabsAndOpensOne() {
        val activity = openFrom("select audios")
        // "select audios" lands on the third tab, index 2.
        assertEquals(2, activity.binding.viewPager.currentItem)
        // Each title holds a label, a newline and then the count, so substringAfter keeps only the
        // count: images (2), then (0), audios (1), then (0).
        assertEquals(listOf("(2)", "(0)", "(1)", "(0)"), tabTitles(activity).map { it.substringAfter("\n") })

        val audio = activity.supportFragmentManager.fragments.filterIsInstance<AudioFragment>().first()
        val groups = audio.binding.audioRecycler
        // Robolectric does not lay these views out on its own; without measure and layout,
        // findViewHolderForAdapterPosition returns null. The outer list holds groups, and each
        // group holds its own rv_group_files list.
        groups.measure(0, 0); groups.layout(0, 0, 1080, 1920)
        val inner = groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_group_files)
        inner.measure(0, 0); inner.layout(0, 0, 1080, 1920)
        // Clicking the first file of the first group starts InformationActivity.
        inner.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(InformationActivity::class.java.name, started.component!!.className)

        val videos = activity.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().first()
        // There are no video rows, so the video tab shows its empty view.
        assertEquals(View.VISIBLE, videos.binding.emptyView.visibility)
    }

    @Test
    fun aRecoveredFileGoneFromStorageIsDroppedWithItsRow() {
        // The file is deleted before the screen opens, so the load finds its path missing.
        assertTrue(photo2.delete())
        val activity = openFrom("select images")
        // Both the in-memory list and the database must have lost photo2, along with the tab
        // count.
        assertEquals(listOf(photo1.absolutePath), SummaryActivity.imageFiles.map { it.filePath })
        assertTrue(tabTitles(activity)[0].endsWith("(1)"))
        assertEquals(listOf(photo1.absolutePath), runBlocking(Dispatchers.IO) { dao.getByType("IMAGE") }.map { it.path })
    }

    @Test
    fun selectAllThenDeleteRemovesTheTabsFiles() {
        val activity = openFrom("select audios")
        val audio = activity.supportFragmentManager.fragments.filterIsInstance<AudioFragment>().first()
        // Selects every file in the audio tab, which here is the one song.
        audio.binding.middleContainer.selectAllButton.performClick()
        settle(300)
        assertEquals(1, SummaryActivity.selectedFiles.size)
        // secondImage opens a ConfirmDialog, and the deletion runs only after its confirm button
        // is pressed.
        activity.binding.secondImage.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.confirmButton.performClick()
        settle()
        assertFalse(song.exists())
        assertTrue(SummaryActivity.audioFiles.isEmpty())
        assertTrue(runBlocking(Dispatchers.IO) { dao.getByType("AUDIO") }.isEmpty())
        // The image tab is not touched, so both photos remain.
        assertEquals(2, SummaryActivity.imageFiles.size)
        assertTrue(tabTitles(activity)[2].endsWith("(0)"))
    }
}
