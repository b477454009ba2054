/*
 * Runs home's storage-access path and its exit prompt in Robolectric. The all-files app op, set in
 * the shadow AppOpsManager, stands for the user's choice. Home, the permission screen and the
 * settings request are driven through their recorded intents, and the real media scan is awaited
 * by polling JunkFragment.cachedFileList in real time.
 */
package com.tallelio.melbenex

import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.exit.ExitDialog
import app.junk.JunkFragment
import app.picker.FunctionAdapter
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.home.PermissionActivity
import com.tallelio.melbenex.screen.recovery.RecoveryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Home beyond the start (StartAppTest): storage access through the permission screen, then the cards open
 * their screens; back asks before leaving.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    // All-files access (Android 11+) is an app op; MODE_ERRORED = no storage access.
    private fun setStorageAccess(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val appOps = app.getSystemService(AppOpsManager::class.java)
        // The mode is set for this app's uid and package only.
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    private fun RecyclerView.clickRow(position: Int) {
        // Runs pending main-thread work first so the adapter has bound its rows; the holder lookup
        // throws if the row is still absent.
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun cardOpensPermissionScreenAndOnceGrantedHomeScansAndOpensTheCard() {
        // The flag is static on MainActivity, so it is cleared before home is built rather than
        // carried over from another test.
        MainActivity.needsRecreate = false
        setStorageAccess(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        shadowOf(home).nextStartedActivityForResult // the splash (StartAppTest)

        // Without storage access a recover card opens the permission screen.
        home.binding.recoverRecyclerView.clickRow(0)
        val permissionIntent = shadowOf(home).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, permissionIntent.component!!.className)
        // Home goes behind the permission screen, as it would on a device.
        controller.pause().stop()
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, permissionIntent).setup().get()
        permission.binding.txtTitle.performClick()
        val request = shadowOf(permission).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)

        // The user allows access in the system screen and comes back: the permission screen closes.
        setStorageAccess(true)
        // The settings screen is answered with RESULT_CANCELED, so the permission screen closes
        // because the app op is now allowed, not because of the result code.
        shadowOf(permission).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(permission.isFinishing)

        // Home is in front again and starts the media scan, which ends by refreshing the remove rows.
        JunkFragment.cachedFileList.clear()
        controller.restart().resume()
        val deadline = System.currentTimeMillis() + 20_000
        // Allows up to 20 s of real time, checked every 50 ms.
        while (JunkFragment.cachedFileList.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertTrue("the scan ran", JunkFragment.cachedFileList.isNotEmpty())
        // A short real wait and then idle let the refresh reach the remove rows' adapter, which
        // then has 4 rows.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, (home.binding.removeRecyclerView.adapter as FunctionAdapter).itemCount)

        // With access the card opens its recovery screen.
        home.binding.recoverRecyclerView.clickRow(1)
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
        // The exit button dismisses the dialog; whether home then finishes is not checked.
        dialog.findViewById<TextView>(R.id.btnExit)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
