/*
 * Inflates the contact activity layout without a parent and builds its view binding from the root
 * and two required FrameLayouts found by id. If either view is absent, it throws
 * NullPointerException naming that id's resource. One shared instance is exposed as a function
 * through the companion object.
 */
package app.contacts

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppUtils
import com.tallelio.melbenex.R
import com.tallelio.melbenex.databinding.ActivityContactBinding

class ActivityContactBindingInflater : Function1<LayoutInflater, ActivityContactBinding> {

  override operator fun invoke(inflater: LayoutInflater): ActivityContactBinding {
    val layoutRes = R.layout.activity_contact
    val rootView = inflater.inflate(layoutRes, null, false)
    // i tracks the id being checked, so the error message names the resource that was not found.
    var i = R.id.exitFullActionPanel
    val leftContainer = AppUtils.findViewInChildren(rootView, R.id.exitFullActionPanel) as FrameLayout?
    if (leftContainer == null) {
      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(i))
    }
    i = R.id.fullPopupFilter1
    val rightContainer = AppUtils.findViewInChildren(rootView, R.id.fullPopupFilter1) as FrameLayout?
    if (rightContainer == null) {
      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(i))
    }
    return ActivityContactBinding(rootView as ConstraintLayout, leftContainer, rightContainer)
  }

  companion object {
    @JvmStatic
    val BINDING_INFLATER: Function1<LayoutInflater, ActivityContactBinding> =
        ActivityContactBindingInflater()
  }
}
