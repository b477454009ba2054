/*
 * Drives one ad placement in one of two modes chosen by the constructor: a banner built lazily by
 * a factory and loaded with an ad unit id, or an interstitial bound to a placement and scenario.
 * The untyped host and ad fields hold different objects per mode, so load, show and showIn branch
 * on mode before casting them. Loading is skipped while an ad is ready. Show acts only for
 * interstitials, and showIn only for banners.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.interstitial.PlacementInterstitialListener
import app.screens.FactoryInvoker
import com.tradplus.ads.open.banner.TPBanner
import com.tradplus.ads.open.interstitial.TPInterstitial

class PlacementAd : BaseAdController {
    // 0: lazily created banner, 1: interstitial
    val mode: Int
    /**
     * Holds the ad unit id String in banner mode and the creating Context in interstitial mode.
     */
    val host: Any?
    val ad: Any

    constructor(activity: Activity, adUnitId: String) : super() {
        mode = 0
        host = adUnitId
        ad = lazy(
            FactoryInvoker(13, activity)
        )
    }

    constructor(context: Context, placementId: String, scenarioId: String) : super() {
        mode = 1
        host = context
        ad = TPInterstitial(context, placementId).apply {
            entryAdScenario(scenarioId)
            setAdListener(PlacementInterstitialListener(this@PlacementAd))
        }
    }

    override fun load() {
        if (mode == 1) {
            val interstitial = ad as TPInterstitial
            if (!interstitial.isReady) {
                interstitial.loadAd()
            }
        } else {
            getBanner().apply {
                if (!isReady) {
                    closeAutoShow()
                    setAdListener(BannerAdListener(this@PlacementAd))
                    loadAd(this@PlacementAd.host as String)
                }
            }
        }
    }

    override fun show() {
        if (mode == 1) {
            // Prefer the tracked foreground activity, else the context this ad was created with
            val currentActivity =
                (ActivityTracker.holder.value as ActivityTracker).currentActivity?.takeIf { !it.isDestroyed && !it.isFinishing }
                    ?: (host as? Activity)
            // If no usable activity is found nothing happens; if the interstitial is not ready
            // yet, a load is started instead of showing.
            currentActivity?.also {
                val interstitial = ad as TPInterstitial
                if (interstitial.isReady) {
                    interstitial.showAd(it, null)
                } else load()
            }
        }
    }

    override fun showIn(container: ViewGroup) {
        if (mode == 0) {
            getBanner().apply {
                if (isReady) {
                    container.removeAllViews()
                    // A view can have only one parent, so the banner is detached from any earlier
                    // container first, or addView would throw IllegalStateException.
                    if (parent != null) {
                        (parent as ViewGroup).removeView(getBanner())
                    }
                    container.addView(this)
                    showAd()
                }
            }
        } else super.showIn(container)
    }

    @Suppress("UNCHECKED_CAST")
    fun getBanner(): TPBanner = (this.ad as Lazy<TPBanner>).value
}
