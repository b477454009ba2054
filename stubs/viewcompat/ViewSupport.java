// Stand-in for androidx.core's ViewCompat statics (viewcompat.ViewSupport.trackedViews) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<Object, Object> trackedViews = new WeakHashMap<>();

    private ViewSupport() {
    }
}
