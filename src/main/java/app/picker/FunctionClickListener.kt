/*
 * On every click, passes the stored position to the adapter's onChange; neither the kind nor the
 * clicked view changes what is sent.
 */
package app.picker

import android.view.View

/**
 * Click on a home card (kind 0) or remove row (kind 1): hands the row's position to the adapter's
 * callback, which opens the matching screen (app.scan.HomeNavigationAction).
 */
class FunctionClickListener(
    val adapter: FunctionAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.onChange.invoke(position)
    }
}
