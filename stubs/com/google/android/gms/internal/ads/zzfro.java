// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfro: reporter zzb(name, sink, a, b)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.client.zzv;

public class zzfro {
    public void zzb(String name, zzv sink, Object first, Object second) {
    }
}
