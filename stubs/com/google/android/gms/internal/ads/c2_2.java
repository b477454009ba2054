// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.c2_2: web-view page-text ValueCallback) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class c2_2 implements ValueCallback<String> {
    public c2_2(Runnable owner, zzbeu callback, WebView webView, boolean includePageText) {
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
