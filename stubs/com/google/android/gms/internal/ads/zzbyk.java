// Stand-in for an AdMob internal stub (zzbyk, static zzb = asInterface) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zzbyk {
    public static Object zzb(IBinder binder) {
        return null;
    }
}
