// Stand-in for TradPlus TPBaseAd (the loaded-ad object TradPlus passes to onAdLoaded); the SDK is not available here.
package com.tradplus.ads.base.bean;

public class TPBaseAd {
    public TPBaseAd() {
    }
}
