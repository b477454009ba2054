/*
 * Inflates activity_remove and returns a PanelBinding holding the ConstraintLayout root and its
 * two FrameLayouts, fl_container and fl_holder. They are checked in that order, and if either is
 * absent a NullPointerException names the first missing id.
 */
package app.junk

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.PanelBinding
import app.util.AppUtils
import com.tallelio.melbenex.R
import androidx.viewbinding.ViewBindings

object RemoveBindingInflater : (LayoutInflater) -> PanelBinding {
    override fun invoke(inflater: LayoutInflater): PanelBinding {
        val root = inflater.inflate(R.layout.activity_remove, null, false)

        var missingId = R.id.fl_container
        val flContainer: FrameLayout? = ViewBindings.findChildViewById(root, R.id.fl_container)
        if (flContainer != null) {
            missingId = R.id.fl_holder
            val flHolder: FrameLayout? = ViewBindings.findChildViewById(root, R.id.fl_holder)
            if (flHolder != null) {
                // The root must be a ConstraintLayout, or the cast throws.
                return PanelBinding(root as ConstraintLayout, flContainer, flHolder)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
