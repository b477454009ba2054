/*
 * Inflates the main screen layout without a parent and builds an ActivityMainBinding from it,
 * looking up each required child by resource id one at a time. The lookups are nested, so the
 * first missing view stops the chain. viewId always holds the id of the lookup in progress, which
 * the failure path turns into a resource name. On success the root and six of the found views go
 * into the binding.
 */
package app.scan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.ui.ActivityMainBinding

/**
 * A function value rather than a class, so callers invoke it directly with a LayoutInflater. The
 * INFLATER label lets the innermost success branch return early from the lambda.
 */
val ActivityMainBindingInflater: (LayoutInflater) -> ActivityMainBinding = INFLATER@{ inflater ->
    val root = inflater.inflate(2131558433, null as ViewGroup?, false)
    // viewId is reassigned before every lookup and must stay in step with the lookup that follows
    // it, or the exception would name the wrong view.
    var viewId = 2131361899
    val txtTitle = AppUtils.findViewInChildren(root, viewId) as TextView?
    if (txtTitle != null) {
        viewId = 2131362249
        val frameQuickScan = AppUtils.findViewInChildren(root, viewId) as FrameLayout?
        if (frameQuickScan != null) {
            viewId = 2131362251
            val frameRoot = AppUtils.findViewInChildren(root, viewId) as FrameLayout?
            if (frameRoot != null) {
                viewId = 2131362295
                val imgMore = AppUtils.findViewInChildren(root, viewId) as ImageView?
                if (imgMore != null) {
                    viewId = 2131362469
                    val nsv = AppUtils.findViewInChildren(root, viewId) as NestedScrollView?
                    if (nsv != null) {
                        viewId = 2131362581
                        val rvFileActions = AppUtils.findViewInChildren(root, viewId) as RecyclerView?
                        if (rvFileActions != null) {
                            viewId = 2131362592
                            val rvHome = AppUtils.findViewInChildren(root, viewId) as RecyclerView?
                            if (rvHome != null) {
                                viewId = 2131362704
                                val toolbar = AppUtils.findViewInChildren(root, viewId) as FrameLayout?
                                if (toolbar != null) {
                                    return@INFLATER ActivityMainBinding(
                                        root as ConstraintLayout,
                                        frameQuickScan,
                                        frameRoot,
                                        imgMore,
                                        rvFileActions,
                                        rvHome,
                                        toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric id into its
    // resource name for the message.
    val missingId: String = root.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $missingId")

}
