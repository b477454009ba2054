// Stand-in for a TradPlus internal static helper named by kind 9 of dispatch.DispatchRunnable (unreached); the SDK
// is not available here. It does nothing.
package com.tradplus.ads.base.network;

public final class a_2 {
    private a_2() {
    }

    public static void q(Object listener) {
    }
}
