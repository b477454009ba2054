// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.hc: overlay-display service callback) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public final class hc {
    public hc(ic client, zzgrj callback) {
    }
}
