// Stand-in for the TradPlus banner callbacks (com.tradplus.ads.open.banner.BannerAdListener); the SDK is not
// available here. Every callback is a no-op the app may override.
package com.tradplus.ads.open.banner;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public abstract class BannerAdListener {
    public void onAdLoaded(TPAdInfo tpAdInfo) {
    }

    public void onAdLoadFailed(TPAdError tpAdError) {
    }
}
