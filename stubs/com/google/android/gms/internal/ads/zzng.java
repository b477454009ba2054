// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzng: target zzam(index, value, listener)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzng {
    public void zzam(int index, zzxc value, zzwy listener) {
    }
}
