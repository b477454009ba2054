/*
 * Base for ad controllers: subclasses supply load and may override show and showIn, which do
 * nothing by default, while a lifecycle event just calls show.
 */
package app.ads

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.adsession.util.SessionHelperBase

abstract class BaseAdController {
    var loading = false
    var listener: SessionHelperBase? = null

    open fun onLifecycleEvent(activity: LifecycleOwner) = show()

    open fun show() {}

    abstract fun load()

    open fun showIn(container: ViewGroup) {}
}
