// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.Q1_2: merged Runnable(kind, target)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public final class Q1_2 implements Runnable {
    public Q1_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
