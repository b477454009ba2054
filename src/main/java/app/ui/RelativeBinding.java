/*
 * Binds a RelativeLayout row holding an icon and a label, and exposes each under a second name;
 * both names lead to the same two view objects.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.tallelio.melbenex.R;
import androidx.viewbinding.ViewBinding;

public final class RelativeBinding implements ViewBinding
{
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView label;

    // The same views under the names callers use.
    public final ImageView iconView;
    public final TextView titleText;

    public RelativeBinding(RelativeLayout root, ImageView icon, TextView label)
    {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.iconView = icon;
        this.titleText = label;
    }

    // Inflates item_string_option and looks up its views; the first one missing stops the bind.
    public static RelativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // The parent supplies layout params while attachToParent false defers attaching to the
        // addView below, which runs only when the caller asks for it.
        View root = inflater.inflate(R.layout.item_string_option, parent, false);
        if (attachToParent) parent.addView(root);
        int id;
        search:
        {
            // id is set before each lookup so the exception after a break names the child that was
            // missing; the label lookup runs only if the icon was found.
            id = R.id.option_selected;
            ImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) break search;
            id = R.id.option_label;
            TextView label = ViewBindings.findChildViewById(root, id);
            if (label == null) break search;
            // The inflated root must be a RelativeLayout, or this cast throws.
            return new RelativeBinding((RelativeLayout) root, icon, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
