// Stand-in for Google Mobile Ads internal flag registry (zzc() instance, zzd(flag) value) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbhv;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object zzd(zzbhv flag) {
        return Boolean.FALSE;
    }
}
