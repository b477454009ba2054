// Stand-in for an AdMob internal (com.google.android.gms.internal.ads.xi, a metrics collector) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class xi {
    public xi(int kind) {
    }
}
