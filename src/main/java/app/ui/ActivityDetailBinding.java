/*
 * Holds the detail screen's views as public final fields under the names the screen uses. Each
 * field is copied from a layout-named constructor parameter and never reassigned. inflate hands
 * the work to a Kotlin object, and getRoot returns root as ViewBinding requires. The field names
 * follow the screen's roles rather than the parameter names, so the parameter list is the only
 * place to learn which layout view backs each field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_detail (file list of a folder). Built by app.melbenex.ui.ActivityDetailBindingInflater; the
 * constructor takes the views in its lookup order and stores them under the names the screen uses.
 */
public final class ActivityDetailBinding implements ViewBinding
{
    /**
     * root and rootView both hold the first ConstraintLayout passed in, so either name reaches the
     * same view.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final View btnBack;
    public final TextView tvTitle;
    public final View btnSelectAll;
    /**
     * header is a whole nested SettingsBinding, not a single view, so its views are reached as its
     * own fields.
     */
    public final SettingsBinding header;
    /**
     * Each sort control is a container, a label and an arrow. Date comes from the tab_detail views
     * and size from the preview views. Grid takes its container and label from empty_tab but its
     * arrow from empty_view_image.
     */
    public final View layoutDateSort;
    public final TextView tvDateSort;
    public final ImageView ivDateSortArrow;
    public final View layoutSizeSort;
    public final TextView tvSizeSort;
    public final ImageView ivSizeSortArrow;
    public final View layoutGridSort;
    public final TextView tvGridSort;
    public final ImageView ivGridSortArrow;
    public final View viewFilterIndicator;
    public final RecyclerView rvSortOptions;
    /**
     * RefreshListener kind 29 gets this whole binding as its target and casts root's context to
     * DetailActivity, so root must be inflated with the activity's inflater.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final View layoutContent;
    public final RecyclerView rvFiles;
    public final View layoutEmpty;
    public final TextView tvEmptyTitle;
    public final TextView tvEmptyMessage;
    public final TextView tvAction;
    public final FrameLayout frBanner;
    public final FrameLayout filterFrame;

    public ActivityDetailBinding(
        ConstraintLayout root,
        ImageView detail_image,
        CoordinatorLayout coord_layout,
        View divider_container,
        LinearLayout empty_tab,
        TextView empty_tab_txt,
        TextView empty_txt,
        LinearLayout empty_view,
        ImageView empty_view_image,
        TextView empty_view_txt,
        FrameLayout filterFragment,
        FrameLayout fragmentContainer,
        TextView layout,
        TextView layout_no,
        LinearLayout layout_tab,
        RecyclerView other_options,
        LinearLayout preview_layout,
        ImageView preview_list,
        TextView preview_list_txt,
        ImageView recovery_icon,
        RecyclerView recyclerView,
        FrameLayout recycler_view_container,
        SwipeRefreshLayout swipeRefresh,
        LinearLayout tab_detail,
        ImageView tab_detail_image,
        TextView tab_detail_text,
        SettingsBinding settings)
    {
        // These are plain assignments with no lookup or check, so a null argument simply becomes a
        // null field.
        this.root = root;
        this.rootView = root;
        this.btnBack = detail_image;
        this.tvTitle = layout;
        this.btnSelectAll = recovery_icon;
        this.header = settings;
        this.layoutDateSort = tab_detail;
        this.tvDateSort = tab_detail_text;
        this.ivDateSortArrow = tab_detail_image;
        this.layoutSizeSort = preview_layout;
        this.tvSizeSort = preview_list_txt;
        this.ivSizeSortArrow = preview_list;
        this.layoutGridSort = empty_tab;
        this.tvGridSort = empty_tab_txt;
        this.ivGridSortArrow = empty_view_image;
        this.viewFilterIndicator = divider_container;
        this.rvSortOptions = other_options;
        this.swipeRefresh = swipeRefresh;
        this.layoutContent = recycler_view_container;
        this.rvFiles = recyclerView;
        this.layoutEmpty = empty_view;
        this.tvEmptyTitle = empty_view_txt;
        this.tvEmptyMessage = empty_txt;
        this.tvAction = layout_no;
        this.frBanner = fragmentContainer;
        this.filterFrame = filterFragment;
    }

    // The body is app.melbenex.ui.ActivityDetailBindingInflater.
    public static ActivityDetailBinding inflate(LayoutInflater inflater)
    {
        // INSTANCE is how Java reaches a Kotlin object's single instance, and invoke runs that
        // object as a function of the inflater.
        return app.melbenex.ui.ActivityDetailBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
