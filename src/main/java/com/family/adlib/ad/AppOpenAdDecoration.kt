/*
 * Wraps one TradPlus splash ad for the app-open slot. The TPSplash is built on the first load and
 * reused afterwards, with its listener attached only once.
 */
package com.family.adlib.ad

import android.content.Context
import android.view.ViewGroup
import app.ads.AppOpenAdListener
import app.ads.BaseAdController
import com.tradplus.ads.open.splash.TPSplash

/**
 * The app-open (splash) ad. load() requests one ad at a time; AppOpenAdListener clears adRequested
 * when the load ends and reports to listener (loaded -> onLoaded, failed -> onLoadFailed,
 * closed -> onClosed).
 */
class AppOpenAdDecoration(private val context: Context, private val adUnitId: String) : BaseAdController() {
    var adRequested = false
    var splashAd: TPSplash? = null

    override fun load() {
        // Blocks a second request while one is in flight. The flag stays true until the listener
        // clears it, so calls to load before then do nothing.
        if (adRequested) return
        adRequested = true
        val ad = splashAd ?: TPSplash(context, adUnitId).also {
            it.setAdListener(AppOpenAdListener(this))
            splashAd = it
        }
        ad.loadAd(null)
    }

    /**
     * Shows the loaded ad inside container.
     */
    fun showSplashAdView(container: ViewGroup) {
        // Does nothing when load has never run, because splashAd is still null.
        splashAd?.showAd(container)
    }
}
