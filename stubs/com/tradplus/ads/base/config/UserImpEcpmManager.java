// Stand-in for TradPlus's UserImpEcpmManager (a posted task, static a) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package com.tradplus.ads.base.config;

public class UserImpEcpmManager {
    public static void a(Object target) {
    }
}
