// Stand-in for Kotlin's internal ListBuilder as copied into app.util.AppUtils (finalizeList, newItemList,
// readDependencyRows, all without callers). Only the members those copies use.
package lists;

import java.util.ArrayList;

import schema.IndexEntry;

public class ItemList extends ArrayList<IndexEntry> {
    public static final ItemList EMPTY = new ItemList(0);

    public boolean frozen;

    public ItemList(int capacity) {
        super(capacity);
    }

    public int getCount() {
        return size();
    }

    /**
     * Does nothing; Kotlin's ListBuilder.build makes the list read-only.
     */
    public void seal() {
    }
}
