// Stand-in for androidx.core's ContentInfoCompat Api31 helper (app.dispatch.ContentInfoCalls: createBuilder and the
// builder setters) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package app.dispatch;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCalls {
    private ContentInfoCalls() {
    }

    /**
     * Returns null here; androidx.core's helper builds a new ContentInfo.Builder from the clip and
     * source.
     */
    public static ContentInfo.Builder createBuilder(ClipData data, int source) {
        return null;
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle bundle) {
    }
}
