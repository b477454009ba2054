/*
 * Binds one junk group row: a title, an inner list, select-all and expand images, and a total size
 * text. inflate checks the five child ids in a fixed order; the first one not found ends the
 * search and the method throws naming that id, so a returned binding has no null fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallelio.melbenex.R;

/**
 * Views of item_junk_holder, one general-junk group with its paths.
 */
public final class JunkHolderBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView titleView;
    public final RecyclerView listView;
    public final ImageView selectAllView;
    public final ImageView expandView;
    public final TextView totalSizeView;

    public JunkHolderBinding(
        ConstraintLayout root,
        TextView titleView,
        RecyclerView listView,
        ImageView selectAllView,
        ImageView expandView,
        TextView totalSizeView)
    {
        this.root = root;
        this.titleView = titleView;
        this.listView = listView;
        this.selectAllView = selectAllView;
        this.expandView = expandView;
        this.totalSizeView = totalSizeView;
    }

    // Inflates item_junk_holder and looks up its views; the first one missing stops the bind.
    public static JunkHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // attach is always false here so that inflate returns the group's own root, which the
        // lookups and the ConstraintLayout cast need; with true it would return parent.
        View root = inflater.inflate(R.layout.item_junk_holder, parent, false);
        // When attachToParent is true, parent must be non-null, and the group is attached before
        // its children are checked.
        if (attachToParent) parent.addView(root);
        int id;
        search:
        {
            id = R.id.junk_title;
            TextView titleView = ViewBindings.findChildViewById(root, id);
            if (titleView == null) break search;
            id = R.id.junk_list;
            RecyclerView listView = ViewBindings.findChildViewById(root, id);
            if (listView == null) break search;
            id = R.id.junk_select_all;
            ImageView selectAllView = ViewBindings.findChildViewById(root, id);
            if (selectAllView == null) break search;
            id = R.id.junk_expand;
            ImageView expandView = ViewBindings.findChildViewById(root, id);
            if (expandView == null) break search;
            id = R.id.junk_total_size;
            TextView totalSizeView = ViewBindings.findChildViewById(root, id);
            if (totalSizeView == null) break search;
            return new JunkHolderBinding((ConstraintLayout) root, titleView, listView, selectAllView, expandView, totalSizeView);
        }
        // For example, if junk_expand is missing, then titleView, listView and selectAllView were
        // found, id is R.id.junk_expand, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
