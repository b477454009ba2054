// Stand-in for AndroidX Fragment under its obfuscated name, kept because the members used are package-private
// (e = mSavedFragmentState, V = mViewLifecycleOwner, a package-private FragmentViewLifecycleOwner whose f is its
// SavedStateRegistryController with b = performRestore), that R8 merged into dispatch.DispatchRunnable; nothing in
// the app calls it.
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
        /**
         * Restores nothing, whereas SavedStateRegistryController.performRestore attaches and
         * restores the registry from the bundle.
         */
        public void b(Bundle savedState) {
        }
    }
}
