/*
 * Checks every 100 ms, for up to 10 seconds, whether the splash ad is loaded. When it is, the
 * timer cancels itself and shows the ad in the activity's splash container. Otherwise time runs
 * out and onFinish moves the activity on.
 */
package app.screens

import android.os.CountDownTimer
import com.tallelio.melbenex.screen.splash.SplashActivity
import com.tradplus.ads.open.splash.TPSplash
import app.advertising.AdManager

// Polls until the splash ad is ready and shows it; on timeout moves on.
class SplashAdTimer(val activity: SplashActivity) : CountDownTimer(10000L, 100L) {

    override fun onTick(millisUntilFinished: Long) {
        // Ticks that arrive after the activity is finishing or destroyed do nothing, but onFinish
        // still runs when time expires.
        if (!activity.isDestroyed && !activity.isFinishing) {
            val tpSplash: TPSplash? = AdManager.getInstance().getAppOpenAd().splashAd
            if (tpSplash != null && tpSplash.isReady) {
                // Cancelling first stops later ticks and skips onFinish, so the timer does not
                // also navigate away once the ad is shown.
                cancel()
                AdManager.getInstance().getAppOpenAd().showSplashAdView(activity.binding.splashContainer)
            }
        }
    }

    override fun onFinish() {
        activity.navigateNext()
    }
}
