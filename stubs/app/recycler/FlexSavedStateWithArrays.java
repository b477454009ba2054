// Stand-in for RecyclerView's StaggeredGridLayoutManager.SavedState (its fields are package-private), built by the
// merged Parcelable creator app.recycler.ParcelCreator (type 2); nothing in the app calls it.
package app.recycler;

import java.util.List;

/**
 * This is not Parcelable, unlike StaggeredGridLayoutManager.SavedState.
 */
public class FlexSavedStateWithArrays {
    public int position;
    public int coordinate;
    public int count;
    public int[] counts;
    public int valueCount;
    public int[] values;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public List<Object> list;
}
