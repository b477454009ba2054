// Stand-in for Play in-app review's ReviewInfo implementation, built by the merged Parcelable creator
// app.recycler.ParcelCreator (type 3); nothing in the app calls it.
package pending;

import android.app.PendingIntent;

public class PendingIntentInfoImpl extends PendingIntentInfo {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public PendingIntentInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }
}
