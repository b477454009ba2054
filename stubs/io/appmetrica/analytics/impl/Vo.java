// Stand-in for an AppMetrica-named static host (Vo.e = new SurfaceControl.Transaction) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package io.appmetrica.analytics.impl;

import android.view.SurfaceControl;

public final class Vo {
    private Vo() {
    }

    public static SurfaceControl.Transaction e() {
        return null;
    }
}
