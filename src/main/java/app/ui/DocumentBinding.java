/*
 * Binds the media list screen's views: a header, a pull-to-refresh container, a list and an
 * empty-state view. inflate looks up each child by id in a fixed order inside a labelled block.
 * The first lookup that returns null breaks out, and the method throws naming that id, so a
 * binding is never built with a null field. ImageBinding extends this class and reuses inflate.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallelio.melbenex.R;

/**
 * Views of fragment_media_list as the recovered documents tab uses it; middleContainer is the included
 * header (select all). The photos and videos tabs' bindings (ImageBinding, RecoveryBinding) are the same views.
 */
public class DocumentBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final SettingsBinding middleContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;

    public DocumentBinding(
        ConstraintLayout root,
        SettingsBinding middleContainer,
        SwipeRefreshLayout refreshLayout,
        RecyclerView recyclerView,
        LinearLayout emptyView)
    {
        this.root = root;
        this.middleContainer = middleContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    // Inflates fragment_media_list and looks up its views; the first one missing stops the bind.
    public static DocumentBinding inflate(LayoutInflater inflater)
    {
        // Inflated with no parent and not attached, so the root comes back detached and the caller
        // decides where it goes.
        View root = inflater.inflate(R.layout.fragment_media_list, null, false);
        // Declared outside the block so that, after a break, it still holds the resource id of the
        // view that was not found, which the exception message resolves to its name.
        int id;
        search:
        {
            id = R.id.middleContainer;
            View middleContainerView = ViewBindings.findChildViewById(root, id);
            if (middleContainerView == null) break search;
            SettingsBinding middleContainer = SettingsBinding.bind(middleContainerView);
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) break search;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) break search;
            id = R.id.empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(root, id);
            if (emptyView == null) break search;
            return new DocumentBinding((ConstraintLayout) root, middleContainer, refreshLayout, recyclerView, emptyView);
        }
        // Reached only by a break. For example, if recyclerView is absent, id still equals
        // R.id.recyclerView and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
