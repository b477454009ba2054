// Stand-in for the TradPlus splash ad (com.tradplus.ads.open.splash.TPSplash); the SDK is not available here.
// It never fills: isReady() is false, and loadAd() reports onAdLoadFailed, posted on the main looper (not called
// synchronously, so the caller finishes its setup first), which lets the splash screen end at once.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.tradplus.ads.base.bean.TPAdError;

public class TPSplash {
    private SplashAdListener listener;

    public TPSplash(Context context, String adUnitId) {
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup adContainer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(new TPAdError());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(ViewGroup adContainer) {
    }
}
