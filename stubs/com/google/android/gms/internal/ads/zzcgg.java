// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcgg: event listener zzf(a, b)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzcgg {
    public void zzf(String first, String second) {
    }
}
