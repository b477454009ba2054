// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzaeg: receiver whose b takes zzd(zzv, zziw)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzaeg {
    public final Target b = new Target();

    public static final class Target {
        public void zzd(zzv value, zziw info) {
        }
    }
}
