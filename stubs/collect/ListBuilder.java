// Stand-in for Guava's ImmutableList.Builder (collect.ListBuilder, toList = build) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package collect;

public class ListBuilder {
    /**
     * Always empty, unlike ImmutableList.Builder.build.
     */
    public MediaItemList toList() {
        return MediaItemList.EMPTY;
    }
}
