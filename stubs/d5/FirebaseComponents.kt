// Stand-ins for Firebase components internals (d5.d_2 = ComponentFactory with f = create, d5.r_2 = Qualified with
// a = unqualified) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls them.
package d5

import com.google.android.gms.ads.internal.e_2

interface d_2<T> {
    fun f(container: e_2): T
}

class r_2 {
    companion object {
        @JvmStatic
        fun a(type: Class<*>): r_2 = r_2()
    }
}
