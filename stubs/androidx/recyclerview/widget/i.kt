// RecyclerView.LayoutManager under its obfuscated name (androidx.recyclerview.widget.i), named by
// app.dispatch.DelegatingBridge: points at the real class.
package androidx.recyclerview.widget

typealias i = RecyclerView.LayoutManager
