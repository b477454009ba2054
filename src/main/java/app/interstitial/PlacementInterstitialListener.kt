/*
 * Forwards TradPlus interstitial events to the placement's listener. When no listener is set the
 * events are dropped, yet a closed ad still triggers the next load.
 */
package app.interstitial

import app.ads.PlacementAd
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener

/**
 * Passes interstitial results to the placement's listener (loaded -> onLoaded, failed ->
 * onLoadFailed, closed -> onClosed); a closed ad starts loading the next one.
 */
class PlacementInterstitialListener(val placement: PlacementAd) : InterstitialAdListener() {

    override fun onAdLoaded(tpAdInfo: TPAdInfo) {
        placement.listener?.onLoaded(placement)
    }

    override fun onAdFailed(tpAdError: TPAdError) {
        placement.listener?.onLoadFailed()
    }

    override fun onAdClosed(tpAdInfo: TPAdInfo) {
        placement.listener?.onClosed()
        // The reload follows onClosed, so the listener learns of the close before the next request
        // starts.
        placement.load()
    }
}
