// Stand-in for the obfuscated name of AndroidX Fragment's package-private FragmentManager.LaunchedFragmentInfo
// (b = who, c = request code), built by the merged Parcelable creator app.recycler.ParcelCreator (types 13 and 14);
// nothing in the app calls it.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class V_2 {
    public static final Parcelable.Creator<V_2> CREATOR = new Parcelable.Creator<V_2>() {
        @Override
        public V_2 createFromParcel(Parcel source) {
            // Reads nothing from the parcel, unlike LaunchedFragmentInfo, which reads its who
            // string and request code.
            return new V_2();
        }

        @Override
        public V_2[] newArray(int size) {
            return new V_2[size];
        }
    };

    public String b;
    public int c;
}
