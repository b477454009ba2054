// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.z4_2: script evaluator d(script, callback)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.webkit.ValueCallback;

public class z4_2 {
    public void d(String script, ValueCallback callback) {
    }
}
