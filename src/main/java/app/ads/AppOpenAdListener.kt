/*
 * Forwards splash-ad callbacks to an AppOpenAdDecoration. When a load ends, its adRequested flag
 * is cleared and its listener is told the result. When an ad closes, the next ad is requested.
 */
package app.ads

import com.family.adlib.ad.AppOpenAdDecoration
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.splash.SplashAdListener

class AppOpenAdListener(val decoration: AppOpenAdDecoration) : SplashAdListener() {

    override fun onAdClicked(tpAdInfo: TPAdInfo) {
        decoration.listener
    }

    /**
     * When the ad closes, the listener is told (onClosed) and the next ad is requested right away.
     */
    override fun onAdClosed(tpAdInfo: TPAdInfo) {
        decoration.listener?.onClosed()
        decoration.load()
    }

    override fun onAdImpression(tpAdInfo: TPAdInfo) {}

    override fun onAdLoadFailed(tpAdError: TPAdError) {
        // The flag is cleared on failure as well as on success, so the decoration never keeps a
        // pending request once a load has ended either way.
        decoration.adRequested = false
        decoration.listener?.onLoadFailed()
    }

    override fun onAdLoaded(tpAdInfo: TPAdInfo, ad: TPBaseAd?) {
        decoration.adRequested = false
        decoration.listener?.onLoaded(decoration)
    }
}
