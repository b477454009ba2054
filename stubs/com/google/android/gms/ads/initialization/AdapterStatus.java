// Stand-in for AdMob's AdapterStatus that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
