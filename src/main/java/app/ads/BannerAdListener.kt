package app.ads

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

/**
 * Passes banner load results to the placement's listener: loaded -> setViewHolder (the screen then
 * shows the banner), failed -> onAttached.
 */
class BannerAdListener(val placement: PlacementAd) : com.tradplus.ads.open.banner.BannerAdListener() {

    override fun onAdLoaded(tpAdInfo: TPAdInfo) {
        placement.listener?.setViewHolder(placement)
    }

    override fun onAdLoadFailed(tpAdError: TPAdError) {
        placement.listener?.onAttached()
    }
}
