/*
 * Inflates the permission screen layout and checks that eight child views exist, looking each up
 * by resource id in a nested chain that stops at the first null. viewId tracks the id of the
 * lookup in progress so that a missing view can be reported by name in a NullPointerException.
 * Only the root, cast to ConstraintLayout, and the first two views found are passed into
 * ActivityPermissionBinding. The remaining six lookups decide only whether inflation succeeds.
 */
package app.scan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppUtils
import com.google.android.material.switchmaterial.SwitchMaterial
import com.tallelio.melbenex.databinding.ActivityPermissionBinding

/**
 * Called directly with a LayoutInflater; the INFLATER label is what lets the innermost branch
 * return the binding out of the lambda.
 */
val ActivityPermissionBindingInflater: (LayoutInflater) -> ActivityPermissionBinding = INFLATER@{ inflater ->
    val root = inflater.inflate(2131558434, null as ViewGroup?, false)
    var viewId = 2131361888
    val txtTitle = AppUtils.findViewInChildren(root, viewId) as TextView?
    if (txtTitle != null) {
        viewId = 2131361915
        val iconImageView = AppUtils.findViewInChildren(root, viewId) as ImageView?
        if (iconImageView != null) {
            viewId = 2131362222
            val labelText = AppUtils.findViewInChildren(root, viewId) as TextView?
            if (labelText != null) {
                viewId = 2131362539
                val subTitle = AppUtils.findViewInChildren(root, viewId) as TextView?
                if (subTitle != null) {
                    viewId = 2131362540
                    val badgeImage = AppUtils.findViewInChildren(root, viewId) as ImageView?
                    if (badgeImage != null) {
                        viewId = 2131362734
                        // The cast is nullable, so a missing view yields null and ends the chain
                        // here; a view of another type would instead throw ClassCastException.
                        val switchMaterial = AppUtils.findViewInChildren(root, viewId) as SwitchMaterial?
                        if (switchMaterial != null) {
                            viewId = 2131362735
                            val hasAddImage = AppUtils.findViewInChildren(root, viewId) as ConstraintLayout?
                            if (hasAddImage != null) {
                                viewId = 2131362790
                                val showIcon = AppUtils.findViewInChildren(root, viewId) as LinearLayout?
                                if (showIcon != null) {
                                    return@INFLATER ActivityPermissionBinding(
                                        root as ConstraintLayout,
                                        txtTitle,
                                        iconImageView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Only reached after a failed lookup; viewId still holds that lookup's id, so the exception
    // names exactly the view that was not found.
    val missingId: String = root.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $missingId")

}
