/*
 * Forwards the ad SDK's banner callbacks to the placement's own listener and drops the ad info or
 * error; when placement.listener is null, each callback does nothing.
 */
package app.ads

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

/**
 * Passes banner load results to the placement's listener: loaded -> onLoaded (the screen then
 * shows the banner), failed -> onLoadFailed.
 */
class BannerAdListener(val placement: PlacementAd) : com.tradplus.ads.open.banner.BannerAdListener() {

    override fun onAdLoaded(tpAdInfo: TPAdInfo) {
        placement.listener?.onLoaded(placement)
    }

    override fun onAdLoadFailed(tpAdError: TPAdError) {
        placement.listener?.onLoadFailed()
    }
}
