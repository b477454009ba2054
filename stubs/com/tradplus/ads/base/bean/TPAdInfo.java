// Stand-in for TradPlus TPAdInfo (the information TradPlus passes with an ad callback); the SDK is not available here.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public TPAdInfo() {
    }
}
