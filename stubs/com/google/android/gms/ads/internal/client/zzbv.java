// Stand-in for an AdMob client proxy (zzbv, IAdManagerCreator) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

public class zzbv {
    public zzbv(IBinder binder) {
    }
}
