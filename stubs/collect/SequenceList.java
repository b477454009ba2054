// Stand-in for Guava's ImmutableList (collect.SequenceList.copyOf) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package collect;

import java.util.List;

public class SequenceList {
    /**
     * This drops the items, while Guava's copyOf copies them.
     */
    public static SequenceList copyOf(List<?> items) {
        return new SequenceList();
    }
}
