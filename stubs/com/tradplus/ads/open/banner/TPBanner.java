// Stand-in for the TradPlus banner view (com.tradplus.ads.open.banner.TPBanner); the SDK is not available here.
// It never fills: isReady() is false and loadAd() does nothing, so no banner is ever shown.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class TPBanner extends FrameLayout {
    public TPBanner(Context context) {
        super(context);
    }

    public void closeAutoShow() {
    }

    public void setAdListener(BannerAdListener listener) {
    }

    public void loadAd(String adUnitId) {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
