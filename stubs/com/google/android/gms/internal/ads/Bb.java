// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.Bb: parameter collector: d.zzb() base parameters, a(map)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class Bb {
    public final Params d = new Params();

    public void a(HashMap params) {
    }

    public static final class Params {
        public Map zzb() {
            return new HashMap();
        }
    }
}
