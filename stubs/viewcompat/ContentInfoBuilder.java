// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (viewcompat.ContentInfoBuilder) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoWrapper build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle bundle);
}
