// Stand-in for an AndroidX Fragment internal, not identified, under its obfuscated name (androidx.fragment.app.Z_2, n_3 = its
// listeners) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package androidx.fragment.app;

import java.util.ArrayList;

public class Z_2 {
    public final ArrayList<Object> n_3 = new ArrayList<>();
}
