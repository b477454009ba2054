// Stand-in for a Google Mobile Ads signal-generation internal (a cached results, b queued pairs, c context, d hand-over) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;
import android.util.Pair;
import java.util.HashMap;
import java.util.Map;

public class zzj {
    public Map a = new HashMap();
    public Map b = new HashMap();
    public Context c;

    public void d(zzl cached, Pair pair, boolean fromQueue) {
    }
}
