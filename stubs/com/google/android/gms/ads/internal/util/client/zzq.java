// Stand-in for an AdMob client interface (zzq, zza_6 = turn a binder into its interface) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package com.google.android.gms.ads.internal.util.client;

public interface zzq {
    Object zza_6(Object value);
}
