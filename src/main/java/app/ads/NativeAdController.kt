/*
 * Wraps a TPNative for one unit id, wired to NativeAdCallback, and requests an ad only when none
 * is already ready.
 */
package app.ads

import android.content.Context
import com.tradplus.ads.open.nativead.TPNative

class NativeAdController(context: Context, unitId: String) : BaseAdController() {
    val nativeAd = TPNative(context, unitId).apply {
        setAdListener(NativeAdCallback(this@NativeAdController))
    }

    override fun load() {
        if (!nativeAd.isReady) {
            nativeAd.loadAd()
        }
    }
}
