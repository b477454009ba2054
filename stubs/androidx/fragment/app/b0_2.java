// Stand-in for the obfuscated name of AndroidX Fragment's package-private FragmentManagerState (b active, c added,
// d back stack, e back stack index, f primary navigation fragment, g back stack state keys, h back stack states,
// i launched fragments), built by the merged Parcelable creator app.recycler.ParcelCreator (type 14); nothing in
// the app calls it.
package androidx.fragment.app;

import java.util.ArrayList;

public class b0_2 {
    public ArrayList<String> b;
    public ArrayList<String> c;
    public b_2[] d;
    public int e;
    public String f;
    public ArrayList<String> g;
    public ArrayList<c_2> h;
    public ArrayList<V_2> i;
}
