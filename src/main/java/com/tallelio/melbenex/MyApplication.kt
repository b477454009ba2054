/*
 * Process-wide setup plus a static handle to the Application. onCreate stores the instance,
 * registers the activity tracker and starts the ad manager, then raises the initialized flag for
 * other code to check.
 */
package com.tallelio.melbenex

import android.app.Application
import app.ads.ActivityTracker
import app.advertising.AdManager
import app.scan.MediaScanCoroutine
import com.tallelio.melbenex.screen.home.MainActivity

/**
 * The app's Application: tracks the current activity for the ads, sets up the app-open ad and runs
 * the home media scan.
 */
class MyApplication : Application() {

    /**
     * The home screen the media scan fills its lists for; MainActivity sets it in onCreate, before
     * any scan starts.
     */
    lateinit var homeActivity: MainActivity

    override fun onCreate() {
        super.onCreate()
        // Set first, so anything reached from the calls below can already read MyApplication.app.
        app = this
        registerActivityLifecycleCallbacks(ActivityTracker.holder.value)
        AdManager.getInstance().init(this)
        initialized = true
    }

    /**
     * Rebuilds the junk lists from storage, imports the device contacts and refreshes the home
     * remove rows (app.scan.MediaScanCoroutine). Call it off the main thread.
     */
    suspend fun scanMedia() {
        // Throws UninitializedPropertyAccessException if homeActivity was never set.
        MediaScanCoroutine(homeActivity).run()
    }

    companion object {
        // True once onCreate has set the app up.
        @JvmField
        var initialized = false

        lateinit var app: MyApplication
    }
}
