// Stand-in for the TradPlus interstitial callbacks (com.tradplus.ads.open.interstitial.InterstitialAdListener);
// the SDK is not available here. Every callback is a no-op the app may override.
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public abstract class InterstitialAdListener {
    public void onAdLoaded(TPAdInfo tpAdInfo) {
    }

    public void onAdFailed(TPAdError tpAdError) {
    }

    public void onAdClosed(TPAdInfo tpAdInfo) {
    }
}
