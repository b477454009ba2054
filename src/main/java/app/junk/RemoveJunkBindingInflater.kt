/*
 * Inflates fragment_remove_junk and checks seven child views in a fixed order. missingId holds the
 * id under test, so a failure names the first absent view. Six of the views go into
 * RemoveJunkBinding together with the root, and ll_main must exist but is not kept.
 */
package app.junk

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.RemoveJunkBinding
import app.util.AppUtils
import com.tallelio.melbenex.R
import androidx.viewbinding.ViewBindings

/**
 * Used as a plain (LayoutInflater) -> RemoveJunkBinding function.
 */
object RemoveJunkBindingInflater : (LayoutInflater) -> RemoveJunkBinding {
    override fun invoke(inflater: LayoutInflater): RemoveJunkBinding {
        val root = inflater.inflate(R.layout.fragment_remove_junk, null, false)

        var missingId = R.id.btn_back
        val backButton: ImageView? = ViewBindings.findChildViewById(root, R.id.btn_back)
        if (backButton != null) {
            missingId = R.id.tv_title
            val screenTitle: TextView? = ViewBindings.findChildViewById(root, R.id.tv_title)
            if (screenTitle != null) {
                missingId = R.id.tv_description_added
                // The local names differ from the ids: monthLabel holds tv_description_added, and
                // below it containerLayout holds focusDummy. RemoveListUpdater reaches the first
                // of these as tvDescriptionAdded.
                val monthLabel: TextView? = ViewBindings.findChildViewById(root, R.id.tv_description_added)
                if (monthLabel != null) {
                    missingId = R.id.focusDummy
                    val containerLayout: FrameLayout? = ViewBindings.findChildViewById(root, R.id.focusDummy)
                    if (containerLayout != null) {
                        missingId = R.id.rcv
                        val recyclerView: RecyclerView? = ViewBindings.findChildViewById(root, R.id.rcv)
                        if (recyclerView != null) {
                            missingId = R.id.refreshLayout
                            val swipeRefreshLayout: SwipeRefreshLayout? = ViewBindings.findChildViewById(root, R.id.refreshLayout)
                            if (swipeRefreshLayout != null) {
                                missingId = R.id.ll_main
                                val llMain: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.ll_main)
                                if (llMain != null) {
                                    // The arguments are positional and must follow
                                    // RemoveJunkBinding's constructor order. The root must be a
                                    // ConstraintLayout, or the cast throws.
                                    return RemoveJunkBinding(root as ConstraintLayout, backButton, screenTitle, monthLabel, containerLayout, recyclerView, swipeRefreshLayout)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here with missingId set to that view's id. For example, a layout
        // lacking rcv gives a message ending in id/rcv.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
