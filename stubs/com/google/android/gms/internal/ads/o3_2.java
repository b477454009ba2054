// Stand-in for an AdMob-named internal (o3_2, last argument of the transport runtime) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class o3_2 {
}
