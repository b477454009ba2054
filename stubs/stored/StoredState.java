// Stand-in for a library Parcelable (library unidentified), built by the merged Parcelable creator
// app.recycler.ParcelCreator (type 26); nothing in the app calls it.
package stored;

import android.os.Parcel;

public class StoredState {
    public StoredState(Parcel source) {
    }
}
