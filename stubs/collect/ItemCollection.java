// Stand-in for Guava's ImmutableCollection (type of an unused local) that R8 merged into app.dispatch.TypeDispatcher;
// nothing in the app calls it.
package collect;

public interface ItemCollection {
}
