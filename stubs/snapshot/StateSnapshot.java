// Stand-in for a library Parcelable (library unidentified), built by the merged Parcelable creator
// app.recycler.ParcelCreator (type 16); nothing in the app calls it.
package snapshot;

import android.os.Parcel;

public class StateSnapshot {
    public StateSnapshot(Parcel source) {
    }
}
