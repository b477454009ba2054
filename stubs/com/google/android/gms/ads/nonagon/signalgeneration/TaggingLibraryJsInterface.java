// Stand-in for Google Mobile Ads TaggingLibraryJsInterface (a = context, b = web view) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;
import android.webkit.WebView;

public class TaggingLibraryJsInterface {
    public Context a;
    public WebView b;
}
