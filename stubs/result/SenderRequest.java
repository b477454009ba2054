// Stand-in for AndroidX Activity's IntentSenderRequest as its Parcelable creator builds it (that constructor is
// internal to the library), built by the merged Parcelable creator app.recycler.ParcelCreator (its default type);
// nothing in the app calls it.
package result;

import android.content.Intent;
import android.content.IntentSender;

public class SenderRequest {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
