// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzgrg: show request (window token, ad field, gravity, margin, width, app id)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zzgrg {
    public IBinder zza() {
        return null;
    }

    public String zzb() {
        return null;
    }

    public int zzc() {
        return 0;
    }

    public float zzd() {
        return 0f;
    }

    public int zzh() {
        return 0;
    }

    public String zzj() {
        return null;
    }
}
