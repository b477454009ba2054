/*
 * Inflates the sort options sheet and binds its close and cancel controls and its option list. It
 * fails at once with a named exception when the layout lacks any of them.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallelio.melbenex.R;

/**
 * Views of dialog_sorting (sort options sheet).
 */
public final class SortingDialogBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final View closeButton;
    public final View cancelButton;
    public final RecyclerView list;

    public SortingDialogBinding(
        ConstraintLayout root,
        View closeButton,
        View cancelButton,
        RecyclerView list)
    {
        this.root = root;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.list = list;
    }

    // Inflates dialog_sorting and looks up its views; the first one missing stops the bind.
    public static SortingDialogBinding inflate(LayoutInflater inflater)
    {
        // With a null parent, the root's own layout params from XML are not applied until the
        // dialog attaches it.
        View root = inflater.inflate(R.layout.dialog_sorting, null, false);
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        search:
        {
            id = R.id.sort_close;
            View closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton == null) break search;
            id = R.id.sort_cancel;
            View cancelButton = ViewBindings.findChildViewById(root, id);
            if (cancelButton == null) break search;
            id = R.id.sort_list;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list == null) break search;
            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new SortingDialogBinding((ConstraintLayout) root, closeButton, cancelButton, list);
        }
        // Only a break reaches this line. A layout without sort_cancel, for example, reports that
        // ID's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
