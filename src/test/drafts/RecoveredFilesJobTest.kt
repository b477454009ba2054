// DRAFT (helper LISTS): move to src/test/java/com/tallelio/melbenex/ once the core (pending/) compiles
// under src/main/java; until then it would break the test compile.
package com.tallelio.melbenex

import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import app.audio.AudioFragment
import app.audio.VideoFragment
import com.tallelio.melbenex.model.FileEntity
import com.tallelio.melbenex.model.database.RecoveryDatabase
import com.tallelio.melbenex.screen.information.InformationActivity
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

/** Recovered files: tabs by type with counts, gone files dropped, select-all + delete, empty tab, open a file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoveredFilesJobTest {

    private lateinit var photo1: File
    private lateinit var photo2: File
    private lateinit var song: File

    private fun recovered(file: File, type: String) = FileEntity(
        name = file.name, path = file.absolutePath, type = type, date = "01/01/2024",
        dateMillis = 1_704_067_200_000, size = "${file.length()} bytes", sizeBytes = file.length()
    )

    @Before
    fun setUp() {
        val root = Environment.getExternalStorageDirectory()
        photo1 = File(root, "Pictures/RecoveredPhotos/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        photo2 = File(root, "Pictures/RecoveredPhotos/b.jpg").apply { writeBytes(ByteArray(200)) }
        song = File(root, "Music/RecoveredAudios/c.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300)) }
        val gone = File(root, "Pictures/RecoveredPhotos/gone.jpg")
        val dao = RecoveryDatabase.getInstance(RuntimeEnvironment.getApplication()).fileDao()
        runBlocking(Dispatchers.IO) {
            dao.insert(recovered(photo1, "IMAGE"))
            dao.insert(recovered(photo2, "IMAGE"))
            dao.insert(recovered(song, "AUDIO"))
            dao.insert(recovered(gone, "IMAGE"))
        }
    }

    /** Lets the IO queries finish and runs what they posted to the main thread. */
    private fun settle(millis: Long = 1500) {
        repeat((millis / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun open(tab: Int = 0): SummaryActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SummaryActivity::class.java)
            .putExtra("currentItem", tab)
        val activity = Robolectric.buildActivity(SummaryActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun listsRecoveredFilesUnderTheirTabsAndDropsGoneOnes() {
        val activity = open()
        assertEquals(listOf(photo1.absolutePath, photo2.absolutePath).sorted(), SummaryActivity.imageFiles.map { it.filePath }.sorted())
        assertEquals(listOf(song.absolutePath), SummaryActivity.audioFiles.map { it.filePath })
        val tabs = activity.binding.tabLayout
        assertEquals(4, tabs.tabCount)
        assertTrue(tabs.getTabAt(0)!!.text.toString().endsWith("(2)"))
        assertTrue(tabs.getTabAt(2)!!.text.toString().endsWith("(1)"))
        val dao = RecoveryDatabase.getInstance(activity).fileDao()
        assertEquals(2, runBlocking(Dispatchers.IO) { dao.getByType("IMAGE") }.size)
    }

    @Test
    fun emptyTabShowsItsEmptyView() {
        val activity = open(1)
        val videos = activity.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().first()
        assertEquals(View.VISIBLE, videos.binding.emptyView.visibility)
    }

    @Test
    fun selectAllThenDeleteRemovesTheTabsFiles() {
        val activity = open(2)
        val audio = activity.supportFragmentManager.fragments.filterIsInstance<AudioFragment>().first()
        audio.binding.middleContainer.selectAllButton.performClick()
        settle()
        assertEquals(1, SummaryActivity.selectedFiles.size)
        activity.binding.secondImage.performClick()
        val confirm = ShadowDialog.getLatestDialog() as app.information.ConfirmDialog
        confirm.binding.confirmButton.performClick()
        settle()
        assertFalse(song.exists())
        assertTrue(SummaryActivity.audioFiles.isEmpty())
        assertEquals(2, SummaryActivity.imageFiles.size)
    }

    @Test
    fun tappingAFileOpensItsInformation() {
        val activity = open(2)
        val audio = activity.supportFragmentManager.fragments.filterIsInstance<AudioFragment>().first()
        val groups = audio.binding.audioRecycler
        groups.measure(0, 0); groups.layout(0, 0, 1080, 1920)
        val inner = groups.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_group_files)
        inner.measure(0, 0); inner.layout(0, 0, 1080, 1920)
        inner.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(InformationActivity::class.java.name, started.component!!.className)
    }
}
