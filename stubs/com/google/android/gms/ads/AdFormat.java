// Stand-in for Google Mobile Ads AdFormat that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads;

public enum AdFormat {
    /**
     * Only BANNER, while AdFormat also lists INTERSTITIAL, REWARDED and others.
     */
    BANNER
}
