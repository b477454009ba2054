package com.tallelio.melbenex

import android.app.Application
import android.os.Environment
import android.os.Looper
import app.contacts.ContactImportActivity
import app.junk.JunkFragment
import app.junk.RemoveJunkFragment
import app.melbenex.scan.FileUtils
import app.media.picker.ProgressFragment
import com.google.gson.Gson
import com.tallelio.melbenex.screen.conclusion.ConclusionActivity
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.recovery.JunkHolders
import com.tallelio.melbenex.screen.remove.RemoveActivity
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

/** Junk cleaner: the general-junk groups, the cards, removing the chosen junk, removing nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JunkCleanerJobTest {

    private lateinit var cache: File
    private lateinit var screenshot: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val root = Environment.getExternalStorageDirectory()
        cache = File(root, "Android/data/${app.packageName}/cache").apply { mkdirs() }
        File(cache, "a.tmp").writeBytes(ByteArray(1000))
        File(cache, "b.tmp").writeBytes(ByteArray(2000))
        screenshot = File(root, "Pictures/Screenshots/Screenshot_1.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        // What MyApplication's scan (MediaScanCoroutine) puts into the shared lists
        JunkFragment.cachedFileList.clear()
        for ((name, paths) in FileUtils.buildCategoryMap(app)) {
            JunkFragment.cachedFileList.add(JunkHolders(name, paths.toMutableList()))
        }
        JunkFragment.imageJunk.clear()
        JunkFragment.imageJunk.add(FileUtils.createFileItem(screenshot, app, true))
    }

    private fun settle(millis: Long = 1500) {
        repeat((millis / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun generalJunkHoldsTheAppCacheFolder() {
        assertTrue(JunkFragment.cachedFileList.any { it.allJunk.contains(cache.absolutePath) })
    }

    @Test
    fun imageJunkCardOpensTheScreenshotList() {
        val activity = Robolectric.buildActivity(RemoveActivity::class.java).setup().get()
        settle()
        activity.findViewById<android.view.View>(R.id.cl_image).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals(listOf(screenshot.absolutePath), ProgressFragment.pendingPaths.map { it.filePath })
    }

    @Test
    fun removingTheChosenGeneralJunkDeletesItAndShowsTheResult() {
        val activity = Robolectric.buildActivity(RemoveActivity::class.java).setup().get()
        settle()
        activity.findViewById<android.view.View>(R.id.cl_total_size).performClick()
        settle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RemoveJunkFragment>().first()

        // Nothing chosen: the title does nothing.
        fragment.binding.tvTitle.performClick()
        assertNull(ShadowDialog.getLatestDialog())

        fragment.selectedJunk.add(cache.absolutePath)
        fragment.binding.tvTitle.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ContactImportActivity)
        settle(4000)
        assertFalse(cache.exists())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConclusionActivity::class.java.name, started.component!!.className)
        val counts = Gson().fromJson(started.getStringExtra("fileCount"), Array<Int>::class.java)
        assertEquals(1, counts.first())
        assertEquals(3000, counts.last())
        assertFalse(JunkFragment.cachedFileList.any { it.allJunk.contains(cache.absolutePath) })
    }
}
