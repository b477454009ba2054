/*
 * Inflates fragment_all_contacts detached from any parent and checks twelve view IDs in a fixed
 * order, all of which must exist. Only four found views are kept: the ones cast to RecyclerView,
 * LinearLayout and SwipeRefreshLayout, and the last one. The last one is wrapped with
 * ItemBinding.bind so the header's child views are reachable as a nested binding. missingId tracks
 * the ID being looked up, so the NullPointerException at the end names the first view that was
 * absent.
 */
package app.fragments

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallelio.melbenex.R
import app.ui.FragmentAllContactsBinding
import app.ui.ItemBinding
import app.util.AppUtils

object AllContactsBindingInflater : (LayoutInflater) -> FragmentAllContactsBinding {
    override fun invoke(inflater: LayoutInflater): FragmentAllContactsBinding {
        val view = inflater.inflate(R.layout.fragment_all_contacts, null, false)
        // missingId is updated before each lookup. When a lookup fails, the remaining nested lets
        // are skipped, and the value left in missingId is the one reported.
        var missingId = 2131361879
        AppUtils.findViewInChildren(view, 2131361879)?.let { rvAllContacts ->
            missingId = 2131361895
            AppUtils.findViewInChildren(view, 2131361895)?.let { _ ->
                missingId = 2131361916
                AppUtils.findViewInChildren(view, 2131361916)?.let { _ ->
                    missingId = 2131361989
                    AppUtils.findViewInChildren(view, 2131361989)?.let { _ ->
                        missingId = 2131362015
                        AppUtils.findViewInChildren(view, 2131362015)?.let { _ ->
                            missingId = 2131362133
                            AppUtils.findViewInChildren(view, 2131362133)?.let { llEmpty ->
                                missingId = 2131362292
                                AppUtils.findViewInChildren(view, 2131362292)?.let { _ ->
                                    missingId = 2131362470
                                    AppUtils.findViewInChildren(view, 2131362470)?.let { _ ->
                                        missingId = 2131362475
                                        AppUtils.findViewInChildren(view, 2131362475)?.let { _ ->
                                            missingId = 2131362733
                                            AppUtils.findViewInChildren(view, 2131362733)?.let { userRefresh ->
                                                missingId = 2131362790
                                                AppUtils.findViewInChildren(view, 2131362790)?.let { _ ->
                                                    missingId = 2131362797
                                                    // The twelfth lookup is the header. Its view goes to
                                                    // ItemBinding.bind, which is where
                                                    // AllContactsFragment and ContactSearchClickListener
                                                    // later get btnBack, editSearch, panelView, btnClear
                                                    // and thirdImage.
                                                    AppUtils.findViewInChildren(view, 2131362797)?.let { vhHeader ->
                                                        return FragmentAllContactsBinding(
                                                            view as ConstraintLayout,
                                                            rvAllContacts as RecyclerView,
                                                            llEmpty as LinearLayout,
                                                            userRefresh as SwipeRefreshLayout,
                                                            ItemBinding.bind(vhHeader)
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
            }
        }
        // Only a null lookup ends here. A found view of the wrong type fails at its as cast above
        // with a ClassCastException instead.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
