// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbie: flag constants zzpr, zzpx) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public final class zzbie {
    public static final zzbhv zzpr = new zzbhv();
    public static final zzbhv zzpx = new zzbhv();

    private zzbie() {
    }
}
