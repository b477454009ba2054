/*
 * Inflates fragment_contact_deleted detached from a parent and checks ten view IDs in order,
 * stopping at the first one missing. Seven values go into the binding. The first is the root as
 * ConstraintLayout. The rest are found views cast to ImageView, RecyclerView, LinearLayout,
 * TextView, FrameLayout and SwipeRefreshLayout, passed in that constructor order. The three views
 * bound to _ are only required to exist.
 */
package app.fragments

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallelio.melbenex.R
import app.ui.FragmentContactDeletedBinding
import app.util.AppUtils

object ContactDeletedBindingInflater : (LayoutInflater) -> FragmentContactDeletedBinding {
    override fun invoke(inflater: LayoutInflater): FragmentContactDeletedBinding {
        val view = inflater.inflate(R.layout.fragment_contact_deleted, null, false)
        // missingId starts at the first ID, so a failure on the very first lookup is still
        // reported by name.
        var missingId = 2131361915
        AppUtils.findViewInChildren(view, 2131361915)?.let { btnBack ->
            missingId = 2131362045
            AppUtils.findViewInChildren(view, 2131362045)?.let { rvDeletedContacts ->
                missingId = 2131362133
                AppUtils.findViewInChildren(view, 2131362133)?.let { llEmpty ->
                    missingId = 2131362214
                    AppUtils.findViewInChildren(view, 2131362214)?.let { activeCountText ->
                        missingId = 2131362222
                        // Checked for presence only, like the other lambdas bound to _; this view
                        // is not part of the binding.
                        AppUtils.findViewInChildren(view, 2131362222)?.let { _ ->
                            missingId = 2131362249
                            AppUtils.findViewInChildren(view, 2131362249)?.let { bannerFrame ->
                                missingId = 2131362292
                                AppUtils.findViewInChildren(view, 2131362292)?.let { _ ->
                                    missingId = 2131362475
                                    AppUtils.findViewInChildren(view, 2131362475)?.let { _ ->
                                        missingId = 2131362733
                                        AppUtils.findViewInChildren(view, 2131362733)?.let { userRefresh ->
                                            missingId = 2131362790
                                            AppUtils.findViewInChildren(view, 2131362790)?.let { _ ->
                                                return FragmentContactDeletedBinding(
                                                    view as ConstraintLayout,
                                                    btnBack as ImageView,
                                                    rvDeletedContacts as RecyclerView,
                                                    llEmpty as LinearLayout,
                                                    activeCountText as TextView,
                                                    bannerFrame as FrameLayout,
                                                    userRefresh as SwipeRefreshLayout
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. A found view of the wrong type fails earlier
        // at its cast with a ClassCastException.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
