// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzatd: network response (zzc() success, zza result, zzc error, zzd intermediate)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzatd {
    public Object zza;
    public Object zzc;
    public boolean zzd;

    public boolean zzc() {
        return false;
    }
}
