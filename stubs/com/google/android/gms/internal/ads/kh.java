// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.kh: holder whose c forwards zzz(value, listener)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class kh {
    public final Target c = new Target();

    public static final class Target {
        public void zzz(Object value, zzxc listener) {
        }
    }
}
