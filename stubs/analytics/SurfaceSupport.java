// Stand-in for media3's Api34 surface helper (analytics.SurfaceSupport.applyOnDraw) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package analytics;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceSupport {
    private SurfaceSupport() {
    }

    public static void applyOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
    }
}
