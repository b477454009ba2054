/*
 * Builds a new B_2 on each zzb call from the Application and zzaq supplied by two zztk providers.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzq implements zzth {
    public final zztk a;
    public final zztk b;

    public zzq(zztk appProvider, zztk storeProvider) {
        this.a = appProvider;
        this.b = storeProvider;
    }

    @Override
    public final B_2 zzb() {
        // Both providers are queried on every call, and a value of another type fails its cast
        // with ClassCastException.
        return new B_2((Application) a.zzb(), (zzaq) b.zzb());
    }

    public static zzq zzc(zztk appProvider, zztk storeProvider) {
        return new zzq(appProvider, storeProvider);
    }
}
