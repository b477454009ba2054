// Stand-in for a Google Mobile Ads overlay internal (field c: event handler) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.zzbsa;

public class zzz {
    public zzbsa c;
}
