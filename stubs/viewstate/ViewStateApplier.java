// Stand-in for AndroidX Fragment's SpecialEffectsController.Operation.State.applyState (viewstate.ViewStateApplier)
// that R8 merged into dispatch.PairDispatchRunnable; nothing in the app calls it.
package viewstate;

import android.view.View;
import android.view.ViewGroup;

public final class ViewStateApplier {
    private ViewStateApplier() {
    }

    /**
     * Empty; Fragment's version shows, hides or removes the view.
     */
    public static void applyState(Object state, View view, ViewGroup container) {
    }
}
