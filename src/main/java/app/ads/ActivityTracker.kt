package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the latest created, started or resumed activity; pause and stop leave it unchanged.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked instance clears the reference; destroying another instance of the same
        // class, as when an older one closes after a newer one started, leaves it.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    companion object {
        var resumed: Boolean = false
        val holder = lazy(TrackerFactory(3))
    }
}
