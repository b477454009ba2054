package R

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

object ViewChildrenCoroutine {
    /** Yields [view] itself, then every view below it when it is a [ViewGroup]. */
    fun allViews(view: View): Sequence<View> = sequence {
        // The root is yielded first, even when it is not a ViewGroup.
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
