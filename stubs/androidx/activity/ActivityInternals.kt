// Stand-ins for AndroidX Activity internals under their obfuscated names (m_2 = ComponentActivity's
// ReportFullyDrawnExecutor with its pending runnable c, p_2 with static a, o_2 = ComponentActivity's synthetic
// addObserverForBackInvoker accessor, A_2 = OnBackPressedDispatcher) that R8 merged into dispatch.DispatchRunnable and
// dispatch.PairDispatchRunnable; nothing in the app calls them.
package androidx.activity

class m_2 {
    @JvmField
    var c: Runnable? = null
}

class p_2 {
    companion object {
        @JvmStatic
        fun a(target: p_2) {
        }
    }
}

class A_2

class o_2 {
    companion object {
        @JvmStatic
        fun `_access$addObserverForBackInvoker`(activity: o_2, dispatcher: A_2) {
        }
    }
}
