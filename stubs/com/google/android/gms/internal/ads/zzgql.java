// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzgql: dismiss request (zza session token, zzb app id)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzgql {
    public String zza() {
        return null;
    }

    public String zzb() {
        return null;
    }
}
