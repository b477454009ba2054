// Stand-in for TradPlus's AdShareMgr (a posted task, static b) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package com.tradplus.ads.mgr;

public class AdShareMgr {
    public static void b(Object target) {
    }
}
