// Stand-in for a layout manager's SavedState (anchor position, offset, direction and an offsets array; library
// unidentified), built by the merged Parcelable creator app.recycler.ParcelCreator (type 1); nothing in the app
// calls it.
package app.recycler;

public class FlexSavedState {
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public int[] offsets;
}
