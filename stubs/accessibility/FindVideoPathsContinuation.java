// Stand-in for AndroidX's AccessibilityViewCommand as Material's SwipeDismissBehavior uses it (its accessibility
// "dismiss" action), which R8 merged into app.recovery.core.DispatchingCallback; nothing in the app calls it.
// Declares only the member DispatchingCallback overrides.
package accessibility;

import android.view.View;

public interface FindVideoPathsContinuation {
    boolean animateDismiss(View view);
}
