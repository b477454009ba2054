// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcmq: web-view startup job (b.zza() event)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzcmq {
    public final Events b = new Events();

    public static final class Events {
        public zzdyy zza() {
            return new zzdyy();
        }
    }
}
