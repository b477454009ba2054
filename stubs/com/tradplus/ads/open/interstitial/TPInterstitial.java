// Stand-in for the TradPlus interstitial (com.tradplus.ads.open.interstitial.TPInterstitial); the SDK is not
// available here. It never fills: isReady() is false and loadAd() does nothing, so showAd() is never reached.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

public class TPInterstitial {
    public TPInterstitial(Context context, String adUnitId) {
    }

    public void entryAdScenario(String sceneId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public boolean isReady() {
        return false;
    }

    public void loadAd() {
    }

    public void showAd(Activity activity, String sceneId) {
    }
}
