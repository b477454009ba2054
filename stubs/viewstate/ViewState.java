// Stand-in for a library view's SavedState (library unidentified), built by the merged Parcelable creator
// app.recycler.ParcelCreator (type 5); nothing in the app calls it.
package viewstate;

import android.os.Parcel;

public class ViewState {
    public ViewState(Parcel source) {
    }
}
