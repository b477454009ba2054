/*
 * Groups the deleted-contacts screen's views, among them a back button, a banner frame and a
 * pull-to-refresh container, into final fields that the constructor sets once. It does no lookup
 * of its own, and getRoot returns the constructor's root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_contact_deleted: rvDeletedContacts is the list, llEmpty the empty view and tvActiveCount the
 * restore button. Built by app.fragments.ContactDeletedBindingInflater.
 */
public final class FragmentContactDeletedBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final RecyclerView rvDeletedContacts;
    public final LinearLayout llEmpty;
    public final TextView tvActiveCount;
    public final FrameLayout frBanner;
    public final SwipeRefreshLayout userRefresh;

    /**
     * Every argument goes to the field of the same name. All fields are final, so a screen that
     * needs a different view must build a new binding rather than reassign one.
     */
    public FragmentContactDeletedBinding(
        ConstraintLayout root,
        ImageView btnBack,
        RecyclerView rvDeletedContacts,
        LinearLayout llEmpty,
        TextView tvActiveCount,
        FrameLayout frBanner,
        SwipeRefreshLayout userRefresh)
    {
        this.root = root;
        this.btnBack = btnBack;
        this.rvDeletedContacts = rvDeletedContacts;
        this.llEmpty = llEmpty;
        this.tvActiveCount = tvActiveCount;
        this.frBanner = frBanner;
        this.userRefresh = userRefresh;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
