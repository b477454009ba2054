// Stand-in for a Guava constant (ImmutableList.of(), read as PlaylistBuilder.DEFAULT_ITEMS into an unused local) that
// R8 merged into app.dispatch.TypeDispatcher; nothing in the app calls it.
package collect;

public final class PlaylistBuilder {
    public static final ItemCollection DEFAULT_ITEMS = new ItemCollection() {
    };

    private PlaylistBuilder() {
    }
}
