// Accessor (not a library class): calls androidx.media's package-private MediaDescriptionCompat and RatingCompat
// constructors for the merged Parcelable creator app.recycler.ParcelCreator (types 8 and 10); nothing in the app
// calls it. It lies in androidx.media's package only to reach those constructors.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class MediaCompatAccess {
    private MediaCompatAccess() {
    }

    public static MediaDescriptionCompat newDescription(String mediaId, CharSequence title, CharSequence subtitle,
            CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        return new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras,
                mediaUri);
    }

    public static RatingCompat newRating(int ratingStyle, float ratingValue) {
        return new RatingCompat(ratingStyle, ratingValue);
    }
}
