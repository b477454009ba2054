// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbsa: event handler zze(name, params)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class zzbsa {
    public void zze(String name, Map params) {
    }
}
