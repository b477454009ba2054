// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbnr: ad manager view loader (b = OnAdManagerAdViewLoadedListener)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class zzbnr {
    public final Listener b = new Listener();

    public static final class Listener {
        public void onAdManagerAdViewLoaded(AdManagerAdView view) {
        }
    }
}
