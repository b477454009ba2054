// Stand-in for androidx.core's OnApplyWindowInsetsListener (viewcompat.InsetsListener) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);
}
