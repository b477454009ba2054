// Stand-in for TradPlus TPAdError (the error TradPlus passes to a failed-load callback); the SDK is not available here.
package com.tradplus.ads.base.bean;

public class TPAdError {
    public TPAdError() {
    }
}
