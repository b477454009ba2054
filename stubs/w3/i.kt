// Stand-in for Google datatransport's TransportContext (w3.i) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package w3

class i
