// Stand-in for AndroidX ViewCompat's private static view map, read only for its class initialisation by the
// Material code R8 merged into app.recovery.core.DispatchingCallback; nothing in the app calls it.
package R;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewPropertyStore {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewPropertyStore() {
    }
}
