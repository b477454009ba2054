// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcff: shared executor zzf) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class zzcff {
    public static final Executor zzf = Runnable::run;

    private zzcff() {
    }
}
