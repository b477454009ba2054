// Stand-in for the TradPlus native ad (com.tradplus.ads.open.nativead.TPNative); the SDK is not available here.
// It never fills: isReady() is false and loadAd() does nothing.
package com.tradplus.ads.open.nativead;

import android.content.Context;

public class TPNative {
    public TPNative(Context context, String adUnitId) {
    }

    public void setAdListener(NativeAdListener listener) {
    }

    public boolean isReady() {
        return false;
    }

    public void loadAd() {
    }
}
