// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcgf: owner whose p is the event listener) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class zzcgf {
    public zzcgg p;
}
