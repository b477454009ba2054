// Stand-in for the TradPlus splash callbacks (com.tradplus.ads.open.splash.SplashAdListener); the SDK is not
// available here. Every callback is a no-op the app may override.
package com.tradplus.ads.open.splash;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public abstract class SplashAdListener {
    public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
    }

    public void onAdLoadFailed(TPAdError tpAdError) {
    }

    public void onAdClicked(TPAdInfo tpAdInfo) {
    }

    public void onAdImpression(TPAdInfo tpAdInfo) {
    }

    public void onAdClosed(TPAdInfo tpAdInfo) {
    }
}
