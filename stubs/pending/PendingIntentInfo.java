// Stand-in for Play in-app review's ReviewInfo (a Parcelable holding a PendingIntent), named by the merged
// Parcelable creator app.recycler.ParcelCreator (type 3); nothing in the app calls it.
package pending;

public abstract class PendingIntentInfo {
}
