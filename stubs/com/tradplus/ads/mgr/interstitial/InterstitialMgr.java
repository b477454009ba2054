// Stand-in for TradPlus's InterstitialMgr (a posted task, static a) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package com.tradplus.ads.mgr.interstitial;

public class InterstitialMgr {
    public static void a(Object target) {
    }
}
