package com.tallelio.melbenex

import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.widget.TextView
import app.exit.ExitDialog
import app.junk.JunkFragment
import app.picker.FunctionAdapter
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.home.PermissionActivity
import com.tallelio.melbenex.screen.recovery.RecoveryActivity
import com.tallelio.melbenex.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Start job: Application, splash over home, the home cards and rows, card routing, back asks first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HomeStartTest {

    // All-files access (Android 11+) is an app op; MODE_ERRORED = no storage access.
    private fun setStorageAccess(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    @Test
    fun splashEndsAndHomeShowsCardsAndRows() {
        setStorageAccess(false)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(MyApplication.initialized)

        // The splash is launched for a result over home; its ad never fills, so it ends at once.
        val splashIntent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(SplashActivity::class.java.name, splashIntent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)

        val recover = home.binding.recoverRecyclerView.adapter as FunctionAdapter
        val remove = home.binding.removeRecyclerView.adapter as FunctionAdapter
        assertEquals(4, recover.itemCount)
        assertEquals(
            listOf(R.string.card_images, R.string.card_videos, R.string.card_audios, R.string.card_documents)
                .map { home.getString(it) },
            recover.items.map { it.name }
        )
        assertEquals(
            listOf(R.string.image_junk, R.string.general_junk, R.string.duplicate_junk, R.string.already_cleaned)
                .map { home.getString(it) },
            remove.items.map { it.name }
        )
    }

    @Test
    fun cardOpensPermissionScreenWithoutAccessAndRecoveryWithIt() {
        setStorageAccess(false)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(home).nextStartedActivityForResult // the splash
        val recover = home.binding.recoverRecyclerView.adapter as FunctionAdapter
        recover.onChange(0)
        assertEquals(PermissionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        setStorageAccess(true)
        recover.onChange(1)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(RecoveryActivity::class.java.name, next.component!!.className)
        assertEquals("select videos", next.getStringExtra("main message"))
    }

    @Test
    fun backAsksBeforeLeaving() {
        setStorageAccess(false)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ExitDialog && dialog.isShowing)
        assertFalse(home.isFinishing)
        dialog.findViewById<TextView>(R.id.btnExit)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun permissionScreenReturnsHomeOnceGrantedAndTheScanRuns() {
        setStorageAccess(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        permission.binding.txtTitle.performClick()
        val request = shadowOf(permission).nextStartedActivityForResult
        assertEquals(PermissionActivity.requestCode, request.requestCode)

        setStorageAccess(true)
        shadowOf(permission).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent())
        assertTrue(permission.isFinishing)
        // Back home: onResume starts the media scan, which refreshes the remove rows on the main thread.
        controller.pause().resume()
        // The scan runs on an IO thread and ends with the remove-row refresh on the main thread.
        val deadline = System.currentTimeMillis() + 20_000
        while (JunkFragment.cachedFileList.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertTrue(JunkFragment.cachedFileList.isNotEmpty())
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, (controller.get().binding.removeRecyclerView.adapter as FunctionAdapter).itemCount)
    }
}
