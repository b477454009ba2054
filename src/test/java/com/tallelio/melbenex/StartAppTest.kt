/*
 * Starts the app the way the host does: MainActivity on a 360x720dp xhdpi screen with native
 * graphics. It runs the SplashActivity that home starts for a result and passes the splash's
 * result code back to home. It then draws the decor view into a PNG and collects the visible
 * texts. The eight card and row labels must all be among those texts; the output folder comes from
 * the screenshot.dir system property, defaulting to target/screenshots.
 */
package com.tallelio.melbenex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start, as the host does it: launches MainActivity, lets the splash end, saves the home screen as
 * target/screenshots/home.png (-Dscreenshot.dir=... to write elsewhere) and prints the texts on screen.
 *   mvn -B test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartAppTest {
    @Test
    fun startShowsHomeAfterSplash() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        // MainActivity starts the splash for a result; run it as the host would until it finishes.
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(SplashActivity::class.java.name, started.intent.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, started.intent).setup()
        // Twenty 50 ms steps advance the looper by one second, giving the splash time to finish
        // itself.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue("the splash ends", splash.get().isFinishing)
        // Hands home the splash's own result code, with no data intent.
        shadowOf(home).receiveResult(started.intent, splash.get().let { shadowOf(it).resultCode }, null)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        val root = home.window.decorView
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        println("texts on screen: $texts")
        // The bitmap takes the decor view's laid-out size, so the whole window is captured.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val out = File(dir, "home.png")
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${bitmap.width}x${bitmap.height} -> ${out.absolutePath}")
        // The four recover cards and the four remove rows.
        for (label in listOf(R.string.card_images, R.string.card_videos, R.string.card_audios,
                R.string.card_documents, R.string.image_junk, R.string.general_junk,
                R.string.duplicate_junk, R.string.already_cleaned)) {
            // Uses the label as the failure message, so a missing label is named in the failure.
            assertTrue(home.getString(label), texts.contains(home.getString(label)))
        }
    }

    /**
     * Walks the views depth first. A view that is not VISIBLE is skipped together with its whole
     * subtree, so text under a hidden parent is never collected, and blank texts are dropped.
     */
    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
