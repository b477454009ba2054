// Stand-in for an AdMob client internal (zzeu) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package com.google.android.gms.ads.internal.client;

public class zzeu {
}
