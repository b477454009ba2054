/*
 * Inflates fragment_all_backups and builds its binding by looking up five view IDs one after
 * another through nested lets. A lookup that returns null skips the rest and falls through to the
 * throw at the end. missingId is set just before each lookup, so the exception names the first ID
 * that was not found.
 */
package app.fragments

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallelio.melbenex.R
import app.ui.FragmentAllBackupsBinding
import app.util.AppUtils

object AllBackupsBindingInflater : (LayoutInflater) -> FragmentAllBackupsBinding {
    override fun invoke(inflater: LayoutInflater): FragmentAllBackupsBinding {
        // The layout is inflated with a null root and attachToRoot false, so the view comes back
        // detached and no parent layout params are applied.
        val view = inflater.inflate(R.layout.fragment_all_backups, null, false)
        var missingId = 2131361878
        AppUtils.findViewInChildren(view, 2131361878)?.let { rvBackups ->
            missingId = 2131362133
            AppUtils.findViewInChildren(view, 2131362133)?.let { llEmpty ->
                missingId = 2131362292
                // The third and fourth IDs are only checked for presence; their views are not
                // stored in the binding.
                AppUtils.findViewInChildren(view, 2131362292)?.let { _ ->
                    missingId = 2131362475
                    AppUtils.findViewInChildren(view, 2131362475)?.let { _ ->
                        missingId = 2131362733
                        AppUtils.findViewInChildren(view, 2131362733)?.let { userRefresh ->
                            return FragmentAllBackupsBinding(
                                view as ConstraintLayout,
                                rvBackups as RecyclerView,
                                llEmpty as LinearLayout,
                                userRefresh as SwipeRefreshLayout
                            )
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the ID stored in
        // missingId into its resource name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
