// Stand-in for Google Mobile Ads internal service locator (zzf cookie-manager source, zzk clock, zzc webview-startup helper) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.SystemClock;
import android.webkit.CookieManager;

public final class zzt {
    private static final zzt INSTANCE = new zzt();

    public static zzt zzf() {
        return INSTANCE;
    }

    public static zzt zzk() {
        return INSTANCE;
    }

    public static zzt zzc() {
        return INSTANCE;
    }

    public CookieManager zza(Context context) {
        return null;
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public void zze(Context context, String afmaVersion) {
    }
}
