package app.callback

import android.window.OnBackInvokedCallback
import h.y_2
import yads.ib2

/** Forwards a back-invoked event to [target], handled according to [kind]. */
class CallbackDispatcher(
    val kind: Int,
    val target: Any,
) : OnBackInvokedCallback {
    /**
     * Each kind casts target to a different type, so a mismatched kind and target fails with
     * ClassCastException on back.
     */
    override fun onBackInvoked() {
        when (kind) {
            0 -> (target as BackNavigationHandler).handleBack()
            1 -> ib2.a(target as ib2)
            2 -> (target as () -> Unit).invoke()
            3 -> (target as y_2).F()
            else -> (target as Runnable).run()
        }
    }
}
