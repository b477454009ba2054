// Stand-in for RecyclerView's LinearLayoutManager.SavedState (its fields are package-private), built by the merged
// Parcelable creator app.recycler.ParcelCreator (type 0); nothing in the app calls it.
package app.recycler;

/**
 * This is not Parcelable, unlike LinearLayoutManager.SavedState.
 */
public class SavedState {
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
}
