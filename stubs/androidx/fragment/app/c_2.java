// Stand-in for the obfuscated name of AndroidX Fragment's package-private BackStackState, built by the merged
// Parcelable creator app.recycler.ParcelCreator (types 12 and 14); nothing in the app calls it.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 {
    public static final Parcelable.Creator<c_2> CREATOR = new Parcelable.Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel source) {
            return new c_2(source);
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };

    /**
     * Reads nothing, unlike BackStackState, which unparcels its fragment list and its
     * transactions.
     */
    public c_2(Parcel source) {
    }
}
