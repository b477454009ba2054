// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.Hh: posted release-listener Runnable) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public final class Hh implements Runnable {
    public Hh(zzee listener, int result) {
    }

    @Override
    public void run() {
    }
}
