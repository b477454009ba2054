// Stand-ins for AndroidX Fragment's package-private transition internals under their obfuscated names (j0_2 =
// FragmentTransition, p0_2 = FragmentTransitionImpl statics, t0_2 = SpecialEffectsController.Operation (c =
// fragment, a = final state, c(effect) = complete effect), p_2 = TransitionInfo, f_2 = an effect, o_2 =
// TransitionEffect) that R8 merged into app.dispatch.DispatchTask and dispatch.DispatchRunnable /
// PairDispatchRunnable; nothing in the app calls them.
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

class j0_2 {
    companion object {
        @JvmField
        var a: Any? = null

        @JvmStatic
        fun a(visibility: Int, views: ArrayList<*>) {
        }
    }
}

class p0_2 {
    companion object {
        @JvmStatic
        fun j(view: View, rect: Rect) {
        }
    }
}

class t0_2 {
    @JvmField
    var a: Any? = null

    lateinit var c: Fragment

    /**
     * Does nothing here; the library's Operation drops the effect and completes once none remain.
     */
    fun c(effect: Any?) {
    }
}

class p_2 {
    @JvmField
    var c: Any? = null
}

class f_2 {
    @JvmField
    var c: p_2 = p_2()
}

class o_2 {
    @JvmField
    var c: Any? = null

    @JvmField
    var n: Any? = null
}
