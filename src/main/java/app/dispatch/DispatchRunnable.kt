/*
 * run picks its work by kind when it executes; only kind 1 acts, and any other kind returns at
 * once. The target is cast to the type that kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.dispatch

import app.advertising.AdManager
import app.screens.SplashAdResultListener
import app.screens.SplashAdTimer
import com.tallelio.melbenex.screen.splash.SplashActivity

/**
 * Work posted to the UI thread, chosen by kind (not the same class as dispatch.DispatchRunnable).
 * Kind 1 (target SplashActivity, from FactoryInvoker kind 0): starts the splash timer and loads the
 * app-open ad, with SplashAdResultListener ending the splash when the load fails or the ad closes.
 */
class DispatchRunnable(private val kind: Int, private val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val splash = target as SplashActivity
                splash.countDownTimer = SplashAdTimer(splash).start()
                // The listener is attached before load() is called, so whatever the load reports
                // goes to SplashAdResultListener.
                AdManager.getInstance().getAppOpenAd().apply {
                    listener = SplashAdResultListener(splash)
                    load()
                }
            }
        }
    }
}
