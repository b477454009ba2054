// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfk: constant zza) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public final class zzfk {
    public static final String zza = "";

    private zzfk() {
    }
}
