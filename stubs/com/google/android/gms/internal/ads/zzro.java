// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzro: notifier whose b takes zzn(zzv, zziw)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzro {
    public final Target b = new Target();

    public static final class Target {
        public void zzn(zzv value, zziw info) {
        }
    }
}
