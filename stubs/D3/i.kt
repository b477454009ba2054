// Stand-in for Google datatransport's SQLiteEventStore.Function (D3.i, apply) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package D3

interface i<T, U> {
    fun apply(o: T): U
}
