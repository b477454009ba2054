// Stand-in for Guava's ImmutableList as media3 uses it (collect.MediaItemList, EMPTY = of()), named by the R8-merged
// app.dispatch.DispatchTask and app.dispatch.TypeDispatcher; nothing in the app calls it. Always empty.
package collect;

import java.util.AbstractList;

public class MediaItemList extends AbstractList<Object> {
    public static final MediaItemList EMPTY = new MediaItemList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
