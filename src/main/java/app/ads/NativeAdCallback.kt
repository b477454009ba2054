/*
 * Native-ad listener that does real work only when an ad closes, by asking its controller to load
 * the next one; the other callbacks have no effect.
 */
package app.ads

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.nativead.NativeAdListener

class NativeAdCallback(val controller: NativeAdController) : NativeAdListener() {

    override fun onAdClicked(tpAdInfo: TPAdInfo) {}
    override fun onAdLoadFailed(tpAdError: TPAdError) { controller.javaClass }

    override fun onAdLoaded(tpAdInfo: TPAdInfo, ad: TPBaseAd?) { controller.javaClass }
    override fun onAdImpression(tpAdInfo: TPAdInfo) {}
    override fun onAdClosed(tpAdInfo: TPAdInfo) {
        // NativeAdController.load requests only when no ad is ready, so this refills the slot
        // after the shown ad closes.
        controller.load()
    }
    override fun onAdShowFailed(tpAdError: TPAdError?, tpAdInfo: TPAdInfo) {}
}
