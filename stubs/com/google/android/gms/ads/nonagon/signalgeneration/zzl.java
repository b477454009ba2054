// Stand-in for a Google Mobile Ads signal-generation internal (zzc = expired) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzl {
    public boolean zzc() {
        return true;
    }
}
