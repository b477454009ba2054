/*
 * Holds the seven views of the general junk list screen as final fields for fragment code to
 * reach. getRoot hands the root layout to whatever shows the screen.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_remove_junk (general junk list). Built by app.junk.RemoveJunkBindingInflater.
 */
public final class RemoveJunkBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final TextView tvDescriptionAdded;
    public final FrameLayout frBanner;
    public final RecyclerView rcv;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * No lookup and no null checks happen here. Arguments bind by position, so the inflater must
     * pass them in this order. Each parameter lands in the field at the same place, so monthLabel
     * goes to tvDescriptionAdded and containerLayout goes to frBanner.
     */
    public RemoveJunkBinding(
        ConstraintLayout root,
        ImageView backButton,
        TextView screenTitle,
        TextView monthLabel,
        FrameLayout containerLayout,
        RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefreshLayout)
    {
        this.root = root;
        this.btnBack = backButton;
        this.tvTitle = screenTitle;
        this.tvDescriptionAdded = monthLabel;
        this.frBanner = containerLayout;
        this.rcv = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
