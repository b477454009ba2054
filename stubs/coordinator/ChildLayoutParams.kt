// CoordinatorLayout.LayoutParams under an invented name (coordinator.ChildLayoutParams), named by
// app.dispatch.DelegatingBridge: points at the real class.
package coordinator

typealias ChildLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
