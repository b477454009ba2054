/*
 * Moves the splash screen on when its ad is closed or fails to load, and does nothing when the ad
 * loads. Only the failure path checks that the activity is not destroyed.
 */
package app.screens

import app.ads.BaseAdController
import app.adsession.util.SessionHelperBase
import com.tallelio.melbenex.screen.splash.SplashActivity

class SplashAdResultListener(val activity: SplashActivity) : SessionHelperBase(12) {
    override fun onClosed() {
        activity.navigateNext()
    }

    override fun onLoadFailed() {
        if (activity.isDestroyed) return
        // Cancelling the timer first keeps its onFinish from calling navigateNext a second time.
        activity.countDownTimer?.cancel()
        activity.navigateNext()
    }

    override fun onLoaded(ad: BaseAdController) {}
}
