// Stand-ins for AndroidX Activity internals under their obfuscated names that R8 merged into dispatch.DispatchRunnable
// and dispatch.PairDispatchRunnable: m_2 = ComponentActivity's private ReportFullyDrawnExecutorImpl with its private
// currentRunnable c; p_2 with static a (not identified); o_2 = ComponentActivity with its private addObserverForBackInvoker,
// reached only through a synthetic accessor that source code cannot call (its dispatcher argument is the real
// OnBackPressedDispatcher). Nothing in the app calls them.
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

class o_2 {
    companion object {
        /**
         * Does nothing here; ComponentActivity's method adds a lifecycle observer that gives the
         * dispatcher its back-invoked dispatcher on create.
         */
        @JvmStatic
        fun `_access$addObserverForBackInvoker`(activity: o_2, dispatcher: OnBackPressedDispatcher) {
        }
    }
}
