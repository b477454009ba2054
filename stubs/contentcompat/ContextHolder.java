// Stand-in for a holder of a Context (contentcompat.ContextHolder) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package contentcompat;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
    }
}
