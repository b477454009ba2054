// Stand-in for the obfuscated name of AndroidX Fragment's package-private FragmentState, built by the merged
// Parcelable creator app.recycler.ParcelCreator (type 15); nothing in the app calls it.
package androidx.fragment.app;

import android.os.Parcel;

public class f0_2 {
    /**
     * Reads nothing, unlike FragmentState, which unparcels the fragment's class name, id and
     * flags.
     */
    public f0_2(Parcel source) {
    }
}
