// Stand-in for the obfuscated name of androidx.media's package-private MediaDescriptionCompat.Api23Impl
// (a = getMediaUri of the platform MediaDescription), called by the merged Parcelable creator
// app.recycler.ParcelCreator (type 8); nothing in the app calls it.
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class b_2 {
    private b_2() {
    }

    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}
