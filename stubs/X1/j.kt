// Stand-in for SwipeRefreshLayout's OnRefreshListener under its obfuscated name (X1.j, d = onRefresh) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package X1

interface j {
    fun d()
}
