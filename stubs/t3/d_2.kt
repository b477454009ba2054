// Stand-in for a Google datatransport function interface (t3.d_2, apply) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package t3

interface d_2<T, U> {
    fun apply(o: T): U
}
