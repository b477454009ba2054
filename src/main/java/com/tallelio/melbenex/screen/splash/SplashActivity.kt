/*
 * The splash activity only starts the ad flow and offers one exit; the timer and the ad listeners
 * decide when to leave.
 */
package com.tallelio.melbenex.screen.splash

import android.os.Bundle
import android.os.CountDownTimer
import app.screens.FactoryInvoker
import app.screens.SplashBindingInflater
import app.ui.ActivitySplashBinding
import ui.BaseActivity

/**
 * Shown over MainActivity at a fresh start (launched for a result). It waits for the app-open ad:
 * when the ad fails to load, is closed, or SplashAdTimer runs out, navigateNext() ends it and home
 * is in front again.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(SplashBindingInflater) {

    /**
     * The running SplashAdTimer; SplashAdResultListener cancels it when the ad load ends first.
     */
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kind 0 runs app.dispatch.DispatchRunnable(1, this) on the UI thread, which starts the
        // timer and the ad load.
        FactoryInvoker(0, this).invoke()
    }

    fun navigateNext() {
        // RESULT_OK is set whether the ad showed, failed or timed out, so the opener cannot tell
        // these cases apart.
        setResult(RESULT_OK)
        finish()
    }
}
