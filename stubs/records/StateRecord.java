// Stand-in for a media-compat Parcelable (library class unidentified), built by the merged Parcelable creator
// app.recycler.ParcelCreator (type 19); nothing in the app calls it.
package records;

import android.os.Parcel;

public class StateRecord {
    public StateRecord(Parcel source) {
    }
}
