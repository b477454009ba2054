/*
 * Inflates the management layout and checks, in a fixed nested order, that each required child
 * view exists before wrapping the found views in a ManagementBinding. The id variable is updated
 * just before each lookup, so it always names the view being checked, and the exception reports
 * the first one that is missing. The TextView and LinearLayout are only checked for presence and
 * are not passed to the binding.
 */
package app.fragments

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.util.AppUtils
import app.ui.ManagementBinding
import com.google.android.material.tabs.TabLayout

object ManagementBinder : Function1<LayoutInflater, ManagementBinding> {
    override fun invoke(p1: LayoutInflater): ManagementBinding {
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root and is not added to any container.
        val view = p1.inflate(2131558501, null, false)
        // Id of the view currently looked up, reported if it is missing
        var id = 2131361915
        val imageView = AppUtils.findChildViewById<ImageView>(view, 2131361915)
        if (imageView != null) {
            id = 2131362222
            if (AppUtils.findChildViewById<TextView>(view, 2131362222) != null) {
                id = 2131362249
                val frameLayout = AppUtils.findChildViewById<FrameLayout>(view, 2131362249)
                if (frameLayout != null) {
                    id = 2131362741
                    val tabLayout = AppUtils.findChildViewById<TabLayout>(view, 2131362741)
                    if (tabLayout != null) {
                        id = 2131362790
                        if (AppUtils.findChildViewById<LinearLayout>(view, 2131362790) != null) {
                            id = 2131362971
                            val viewPager = AppUtils.findChildViewById<ViewPager2>(view, 2131362971)
                            if (viewPager != null) {
                                // The root is cast to ConstraintLayout, so a layout whose root is
                                // another type fails here with ClassCastException even when every
                                // child was found.
                                return ManagementBinding(view as ConstraintLayout, imageView, frameLayout, tabLayout, viewPager)
                            }
                        }
                    }
                }
            }
        }
        // The id here is the one whose lookup returned null; for example, when the TabLayout is
        // absent, it is still 2131362741, and that resource name is reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
