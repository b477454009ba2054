// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzasx: network request (zzl, zzs, zzt, zzc, a)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzasx {
    public void zzl() {
    }

    public void zzs(Object result) {
    }

    public void zzt(Object error) {
    }

    public void zzc(String marker) {
    }

    public void a(String marker) {
    }
}
