// Stand-in for the obfuscated name of androidx.media's package-private MediaDescriptionCompat.Api21Impl (getters
// of the platform MediaDescription: g media id, i title, h subtitle, c description, e icon bitmap, f icon uri,
// d extras), called by the merged Parcelable creator app.recycler.ParcelCreator (type 8); nothing in the app calls it.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

public final class a_2 {
    private a_2() {
    }

    public static String g(MediaDescription description) {
        return description.getMediaId();
    }

    public static CharSequence i(MediaDescription description) {
        return description.getTitle();
    }

    public static CharSequence h(MediaDescription description) {
        return description.getSubtitle();
    }

    public static CharSequence c(MediaDescription description) {
        return description.getDescription();
    }

    public static Bitmap e(MediaDescription description) {
        return description.getIconBitmap();
    }

    public static Uri f(MediaDescription description) {
        return description.getIconUri();
    }

    public static Bundle d(MediaDescription description) {
        return description.getExtras();
    }
}
