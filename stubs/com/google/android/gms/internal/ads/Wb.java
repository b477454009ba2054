// Stand-in for an AdMob internal static (com.google.android.gms.internal.ads.Wb) that MainActivity calls on
// activity result 1001; the SDK is not available here. It does nothing.
package com.google.android.gms.internal.ads;

public final class Wb {
    private Wb() {
    }

    public static void s() {
    }
}
