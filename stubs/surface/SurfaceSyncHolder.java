// Stand-in for media3's surface sync holder (surface.SurfaceSyncHolder, syncGroup) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package surface;

import android.window.SurfaceSyncGroup;

public class SurfaceSyncHolder {
    public SurfaceSyncGroup syncGroup;
}
