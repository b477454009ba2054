// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzsq: audio-track release counter (o lock, q count, p executor)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public final class zzsq {
    public static final Object o = new Object();
    public static int q;
    public static ExecutorService p;

    private zzsq() {
    }
}
