// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdze: event map source (zzd map, zzb send)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzdze {
    public Map zzd() {
        return new HashMap();
    }

    public void zzb(Map map) {
    }
}
