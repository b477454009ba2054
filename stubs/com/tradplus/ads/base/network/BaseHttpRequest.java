// Stand-in for TradPlus's BaseHttpRequest (a posted task, static a) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package com.tradplus.ads.base.network;

public class BaseHttpRequest {
    public static void a(Object target) {
    }
}
