// Stand-in for AndroidX's android.support.v4.os.ResultReceiver as its Parcelable creator fills it (the receiver
// field and the Parcel constructor are package-private), built by the merged Parcelable creator
// app.recycler.ParcelCreator (type 18); nothing in the app calls it.
package callback;

import android.support.v4.os.IResultReceiver;

public class ResultCallbackHolder {
    public IResultReceiver callback;
}
