// Stand-in for AdMob's ready adapter status (adapters.ReadyAdapterStatus) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package adapters;

import com.google.android.gms.ads.initialization.AdapterStatus;

public class ReadyAdapterStatus implements AdapterStatus {
}
