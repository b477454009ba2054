// Stand-in for a Google datatransport cursor lambda (B3.b_2) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package B3

class b_2(store: Any?, map: Any?, collector: Any?, kind: Int)
