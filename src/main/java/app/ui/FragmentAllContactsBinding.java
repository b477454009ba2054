/*
 * Holds the contacts list screen's views: a list, an empty-state view, a pull-to-refresh container
 * and the header's own binding. Views come in ready-made through the constructor; nothing is
 * looked up here.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_all_contacts; vhHeader is the included search header. Built by
 * app.fragments.AllContactsBindingInflater.
 */
public final class FragmentAllContactsBinding implements ViewBinding
{
    public final ConstraintLayout root;
    /**
     * Assigned from the same constructor argument as root, so the two fields always refer to one
     * view.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final SwipeRefreshLayout userRefresh;
    public final ItemBinding vhHeader;

    public FragmentAllContactsBinding(
        ConstraintLayout root,
        RecyclerView recyclerView,
        LinearLayout emptyView,
        SwipeRefreshLayout userRefresh,
        ItemBinding vhHeader)
    {
        this.root = root;
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.userRefresh = userRefresh;
        this.vhHeader = vhHeader;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
