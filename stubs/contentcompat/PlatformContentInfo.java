// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl (contentcompat.PlatformContentInfo) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package contentcompat;

import android.view.ContentInfo;

public class PlatformContentInfo {
    /**
     * Drops info; Compat31Impl keeps it, rejecting null.
     */
    public PlatformContentInfo(ContentInfo info) {
    }
}
