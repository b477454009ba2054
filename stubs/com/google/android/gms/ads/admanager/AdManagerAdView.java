// Stand-in for Google Mobile Ads AdManagerAdView (its internal bind call zza) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.internal.client.zzbu;

public class AdManagerAdView {
    public boolean zza(zzbu request) {
        return false;
    }
}
