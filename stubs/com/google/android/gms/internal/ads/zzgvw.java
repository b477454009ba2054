// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzgvw: value holder zzi()) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzgvw {
    public Object zzi() {
        return null;
    }
}
