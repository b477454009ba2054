// Stand-ins for private/package-private members of real classes that R8 merged into app.dispatch.DelegatingBridge
// (CoordinatorLayout's lastInsets (o) and drawStatusBarBackground (p), RecyclerView's dispatchChildDetached);
// nothing in the app calls them. They hold or do nothing.
package app.dispatch

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import viewcompat.InsetsWrapper

internal var CoordinatorLayout.o: InsetsWrapper?
    get() = null
    set(value) {}

internal var CoordinatorLayout.p: Boolean
    get() = false
    set(value) {}

/**
 * Empty, while RecyclerView's own one notifies the adapter and its attach-state listeners.
 */
internal fun RecyclerView.dispatchChildDetached(child: View) {}
