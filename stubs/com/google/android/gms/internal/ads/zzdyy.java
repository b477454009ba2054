// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdyy: event (zzc put, zzd send)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzdyy {
    public void zzc(String key, String value) {
    }

    public void zzd() {
    }
}
