// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzepz: static a(zzfke, zzfjt, zzelj)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public final class zzepz {
    private zzepz() {
    }

    public static void a(zzfke first, zzfjt second, zzelj third) {
    }
}
