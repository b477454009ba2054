// RecyclerView.LayoutParams under an invented name (recycler.ItemLayoutParams), named by app.dispatch.DelegatingBridge:
// points at the real class.
package recycler

typealias ItemLayoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams
