// Stand-in for AndroidX Fragment under its obfuscated name with its private state (androidx.fragment.app.E_2:
// e = mSavedFragmentState, V = mViewLifecycleOwner whose f = savedStateRegistryController with b = performRestore)
// that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package androidx.fragment.app;

import android.os.Bundle;

public class E_2 {
    public Bundle e;
    public Owner V;

    // FragmentViewLifecycleOwner (f = its SavedStateRegistryController).
    public static class Owner {
        public Controller f;
    }

    // SavedStateRegistryController (b = performRestore).
    public static class Controller {
        public void b(Bundle savedState) {
        }
    }
}
