/*
 * Builds the view binding for the detail screen. It inflates the activity_detail layout with no
 * parent, then resolves each required child view by ID, one after another. Only when every lookup
 * has succeeded does it pass the found views, together with a SettingsBinding bound to the
 * settings child, to the ActivityDetailBinding constructor. The lookups are nested so that the
 * first absent view ends the chain. Because viewId holds the ID being searched at each step, the
 * code after the nest can name exactly that resource in the thrown NullPointerException. As an
 * object implementing Function1, it can be passed wherever a LayoutInflater-to-binding function is
 * expected.
 */
package app.melbenex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.tallelio.melbenex.R
import app.ui.ActivityDetailBinding
import app.ui.SettingsBinding

/**
 * A stateless singleton: invoke keeps everything in locals, so one instance can serve any number
 * of callers and inflations.
 */
object ActivityDetailBindingInflater : Function1<LayoutInflater, ActivityDetailBinding> {
    /**
     * Returns a binding in which every view was found, or throws; it never returns a binding
     * holding a null view. p1 supplies the context and resources used both for inflation and for
     * the error message.
     */
    override fun invoke(p1: LayoutInflater): ActivityDetailBinding {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // detached, and no parent is used to generate its layout params; attaching rootView is
        // left to whoever receives the binding.
        val rootView = p1.inflate(R.layout.activity_detail, null as ViewGroup?, false)
        // viewId is reassigned just before each lookup, so when a lookup returns null it still
        // names the missing view. The error path after the nest relies on this, so every new
        // lookup must set viewId first.
        var viewId = R.id.app_bar
        // findChildViewById goes through the children of rootView and searches each child's
        // subtree, so views nested at any depth are found, but rootView itself is never matched.
        // If an ID occurs twice, the first match in child order wins.
        val app_bar = ViewBindings.findChildViewById<AppBarLayout>(rootView, viewId)
        // Each null check gates everything after it. app_bar, collapsingToolbarLayout, home and
        // toolbar are checked for presence but are not passed to the constructor, yet a layout
        // lacking any one of them still fails.
        if (app_bar != null) {
            viewId = R.id.detail_image
            val detail_image = ViewBindings.findChildViewById<ImageView>(rootView, viewId)
            if (detail_image != null) {
                viewId = R.id.collapsingToolbarLayout
                val collapsingToolbarLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(rootView, viewId)
                if (collapsingToolbarLayout != null) {
                    viewId = R.id.coord_layout
                    val coord_layout = ViewBindings.findChildViewById<CoordinatorLayout>(rootView, viewId)
                    if (coord_layout != null) {
                        viewId = R.id.divider_container
                        // divider_container is looked up as a plain View, so a view of any class
                        // carrying this ID satisfies the check.
                        val divider_container = ViewBindings.findChildViewById<View>(rootView, viewId)
                        if (divider_container != null) {
                            viewId = R.id.empty_tab
                            val empty_tab = ViewBindings.findChildViewById<LinearLayout>(rootView, viewId)
                            if (empty_tab != null) {
                                viewId = R.id.empty_tab_txt
                                // empty_tab_txt, empty_txt and empty_view_txt are all TextViews,
                                // so only their IDs tell them apart; these checks confirm presence
                                // and nothing about content.
                                val empty_tab_txt = ViewBindings.findChildViewById<TextView>(rootView, viewId)
                                if (empty_tab_txt != null) {
                                    viewId = R.id.empty_txt
                                    val empty_txt = ViewBindings.findChildViewById<TextView>(rootView, viewId)
                                    if (empty_txt != null) {
                                        viewId = R.id.empty_view
                                        val empty_view = ViewBindings.findChildViewById<LinearLayout>(rootView, viewId)
                                        if (empty_view != null) {
                                            viewId = R.id.empty_view_image
                                            val empty_view_image = ViewBindings.findChildViewById<ImageView>(rootView, viewId)
                                            if (empty_view_image != null) {
                                                viewId = R.id.empty_view_txt
                                                val empty_view_txt = ViewBindings.findChildViewById<TextView>(rootView, viewId)
                                                if (empty_view_txt != null) {
                                                    viewId = R.id.filterFragment
                                                    val filterFragment = ViewBindings.findChildViewById<FrameLayout>(rootView, viewId)
                                                    if (filterFragment != null) {
                                                        viewId = R.id.fragmentContainer
                                                        val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, viewId)
                                                        if (fragmentContainer != null) {
                                                            viewId = R.id.home
                                                            val home = ViewBindings.findChildViewById<ImageView>(rootView, viewId)
                                                            if (home != null) {
                                                                viewId = R.id.layout
                                                                val layout = ViewBindings.findChildViewById<TextView>(rootView, viewId)
                                                                if (layout != null) {
                                                                    viewId = R.id.layout_no
                                                                    val layout_no = ViewBindings.findChildViewById<TextView>(rootView, viewId)
                                                                    if (layout_no != null) {
                                                                        viewId = R.id.layout_tab
                                                                        val layout_tab = ViewBindings.findChildViewById<LinearLayout>(rootView, viewId)
                                                                        if (layout_tab != null) {
                                                                            viewId = R.id.other_options
                                                                            // other_options and the later recyclerView are only
                                                                            // located here; no adapter or layout manager is set
                                                                            // on them in this method.
                                                                            val other_options = ViewBindings.findChildViewById<RecyclerView>(rootView, viewId)
                                                                            if (other_options != null) {
                                                                                viewId = R.id.preview_layout
                                                                                val preview_layout = ViewBindings.findChildViewById<LinearLayout>(rootView, viewId)
                                                                                if (preview_layout != null) {
                                                                                    viewId = R.id.preview_list
                                                                                    val preview_list = ViewBindings.findChildViewById<ImageView>(rootView, viewId)
                                                                                    if (preview_list != null) {
                                                                                        viewId = R.id.preview_list_txt
                                                                                        val preview_list_txt = ViewBindings.findChildViewById<TextView>(rootView, viewId)
                                                                                        if (preview_list_txt != null) {
                                                                                            viewId = R.id.recovery_icon
                                                                                            val recovery_icon = ViewBindings.findChildViewById<ImageView>(rootView, viewId)
                                                                                            if (recovery_icon != null) {
                                                                                            viewId = R.id.recyclerView
                                                                                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, viewId)
                                                                                            if (recyclerView != null) {
                                                                                                viewId = R.id.recycler_view_container
                                                                                                val recycler_view_container = ViewBindings.findChildViewById<FrameLayout>(rootView, viewId)
                                                                                                if (recycler_view_container != null) {
                                                                                                    viewId = R.id.swipeRefresh
                                                                                                    val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, viewId)
                                                                                                    if (swipeRefresh != null) {
                                                                                                        viewId = R.id.tab_detail
                                                                                                        val tab_detail = ViewBindings.findChildViewById<LinearLayout>(rootView, viewId)
                                                                                                        if (tab_detail != null) {
                                                                                                            viewId = R.id.tab_detail_image
                                                                                                            val tab_detail_image = ViewBindings.findChildViewById<ImageView>(rootView, viewId)
                                                                                                            if (tab_detail_image != null) {
                                                                                                                viewId = R.id.tab_detail_text
                                                                                                                val tab_detail_text = ViewBindings.findChildViewById<TextView>(rootView, viewId)
                                                                                                                if (tab_detail_text != null) {
                                                                                                                    viewId = R.id.top_layout
                                                                                                                    val top_layout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, viewId)
                                                                                                                    if (top_layout != null) {
                                                                                                                        // settings is the root of an included layout,
                                                                                                                        // fetched as a plain View so that SettingsBinding
                                                                                                                        // can resolve that layout's own children.
                                                                                                                        viewId = R.id.settings
                                                                                                                        val settings = ViewBindings.findChildViewById<View>(rootView, viewId)
                                                                                                                        if (settings != null) {
                                                                                                                            // The resulting SettingsBinding, not the raw
                                                                                                                            // settings view, is what goes to the constructor.
                                                                                                                            // SettingsBinding exposes fields such as editSearch
                                                                                                                            // and footerLayout, which DetailClickListener uses.
                                                                                                                            val binding0 = SettingsBinding.bind(settings)

                                                                                                                            // toolbar is the last requirement checked, so it is
                                                                                                                            // reported as missing only when every earlier view
                                                                                                                            // was found.
                                                                                                                            viewId = R.id.toolbar
                                                                                                                            val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, viewId)
                                                                                                                            if (toolbar != null) {
                                                                                                                                // Arguments are positional and must stay in the
                                                                                                                                // constructor's parameter order. The cast assumes
                                                                                                                                // the layout's root element is a ConstraintLayout;
                                                                                                                                // any other root type fails with ClassCastException
                                                                                                                                // even after all the views were found.
                                                                                                                                return ActivityDetailBinding(rootView as ConstraintLayout, detail_image,coord_layout,divider_container,empty_tab,empty_tab_txt,empty_txt,empty_view,empty_view_image,empty_view_txt,filterFragment,fragmentContainer,layout,layout_no,layout_tab,other_options,preview_layout,preview_list,preview_list_txt,recovery_icon,recyclerView,recycler_view_container,swipeRefresh,tab_detail,tab_detail_image,tab_detail_text,binding0)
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/entry form. For example, if both empty_txt and toolbar were absent, the
        // message would name empty_txt, because it is checked first.
        val missingId = rootView.resources.getResourceName(viewId)
        // NullPointerException is the failure callers see for a layout that lacks a required view.
        // Nothing is caught in this method, so errors raised by inflate itself propagate
        // unchanged.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
