// Stand-in for an AdMob-named static host (Lh.b = new SurfaceSyncGroup) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.window.SurfaceSyncGroup;

public final class Lh {
    private Lh() {
    }

    public static SurfaceSyncGroup b() {
        return null;
    }
}
