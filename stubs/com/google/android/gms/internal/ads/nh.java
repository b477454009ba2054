// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.nh: holder whose b.j is the target (a zzng)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class nh {
    public final Holder b = new Holder();

    public static final class Holder {
        public Object j;
    }
}
