// Stand-in for a library Parcelable (library unidentified), built by the merged Parcelable creator
// app.recycler.ParcelCreator (type 27); nothing in the app calls it.
package stored;

import android.os.Parcel;

public class StoredItem {
    public StoredItem(Parcel source) {
    }
}
