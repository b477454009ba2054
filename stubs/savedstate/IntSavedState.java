// Stand-in for a library view's SavedState holding one int (library unidentified), built by the merged Parcelable
// creator app.recycler.ParcelCreator (type 4); nothing in the app calls it.
package savedstate;

import android.os.Parcel;

public class IntSavedState {
    public int value;

    public IntSavedState(Parcel source) {
    }
}
