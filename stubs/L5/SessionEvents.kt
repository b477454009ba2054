// Stand-ins for Firebase sessions internals (L5.H_2 = SessionEvent, L5.I_2.b.f = its JSON encoding) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls them.
package L5

class H_2

class I_2 {
    /**
     * Encodes nothing here, unlike the library, which writes the event out as JSON.
     */
    fun f(event: H_2?): String = ""

    companion object {
        @JvmField
        val b: I_2 = I_2()
    }
}
