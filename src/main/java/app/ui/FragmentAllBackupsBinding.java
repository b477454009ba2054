/*
 * Holds the backups list screen's views: a list, an empty-state view and a pull-to-refresh
 * container, plus the root that getRoot returns. No lookup happens here; whatever builds it passes
 * in views already found, and the fields never change after construction.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_all_backups. Built by app.fragments.AllBackupsBindingInflater.
 */
public final class FragmentAllBackupsBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final SwipeRefreshLayout userRefresh;

    public FragmentAllBackupsBinding(
        ConstraintLayout root,
        RecyclerView recyclerView,
        LinearLayout emptyView,
        SwipeRefreshLayout userRefresh)
    {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.userRefresh = userRefresh;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
