// Stand-in for AdMob's InitializationStatus that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
