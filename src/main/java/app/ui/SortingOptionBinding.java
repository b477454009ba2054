/*
 * Inflates one row of the sort options sheet and binds its icon, title, subtitle, check mark and
 * tap target. A list adapter then fills these per option.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallelio.melbenex.R;

/**
 * Views of item_sorting_option, one row of the sort options sheet.
 */
public final class SortingOptionBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final View check;
    public final View button;

    public SortingOptionBinding(
        ConstraintLayout root,
        ImageView icon,
        TextView title,
        TextView subtitle,
        View check,
        View button)
    {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.check = check;
        this.button = button;
    }

    // Inflates item_sorting_option and looks up its views; the first one missing stops the bind.
    public static SortingOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflating against parent without attaching still gives the row the parent's layout
        // params. Attaching is left to the next line, so a list adapter can pass false and let the
        // list add the row itself.
        View root = inflater.inflate(R.layout.item_sorting_option, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) parent.addView(root);
        // id tracks the lookup in progress so the exception below can name the missing view.
        int id;
        search:
        {
            id = R.id.option_icon;
            ImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) break search;
            id = R.id.option_title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) break search;
            id = R.id.option_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(root, id);
            if (subtitle == null) break search;
            id = R.id.option_check;
            View check = ViewBindings.findChildViewById(root, id);
            if (check == null) break search;
            id = R.id.option_button;
            View button = ViewBindings.findChildViewById(root, id);
            if (button == null) break search;
            // Lookups run in this fixed order and the first null wins. A row missing both
            // option_title and option_check therefore reports option_title.
            return new SortingOptionBinding((ConstraintLayout) root, icon, title, subtitle, check, button);
        }
        // When attachToParent was true, the row has already been added to parent by the time this
        // throws.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
