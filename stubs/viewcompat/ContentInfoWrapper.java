// Stand-in for androidx.core's ContentInfoCompat (viewcompat.ContentInfoWrapper) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package viewcompat;

import contentcompat.PlatformContentInfo;

public class ContentInfoWrapper {
    /**
     * Ignores info, which ContentInfoCompat wraps.
     */
    public ContentInfoWrapper(PlatformContentInfo info) {
    }
}
