// Stand-in for the obfuscated name of AndroidX Fragment's package-private BackStackRecordState, built by the merged
// Parcelable creator app.recycler.ParcelCreator (types 11 and 14); nothing in the app calls it.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel source) {
            return new b_2(source);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    /**
     * Reads nothing, unlike BackStackRecordState, which unparcels its ops, fragment names and
     * transaction details.
     */
    public b_2(Parcel source) {
    }
}
