/*
 * Holds the views of a row in one of two layouts and exposes each view under both generic and
 * caller-facing names, so code using either set of names reaches the same objects. The constructor
 * chosen sets the variant: an ImageView footer builds variant 0 and a ConstraintLayout footer
 * builds variant 1, and the alias wiring differs between them. inflate always produces variant 0
 * from the language row layout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.tallelio.melbenex.R;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding
{
    // Which of the two layouts this binding was built for
    public final int variant;
    public final ImageView icon;
    public final TextView title;
    /**
     * Typed as View because variant 0 stores an ImageView here and variant 1 stores a
     * ConstraintLayout.
     */
    public final View footer;
    public final ConstraintLayout root;

    // The same views under the names callers use; checkIcon is the check mark of a language row.
    public final TextView titleText;
    public final ImageView iconView;
    public final View footerView;
    /**
     * Variant 0 points this at the root, and variant 1 points it at the footer layout.
     */
    public final View container;
    public final ImageView checkIcon;
    public final TextView txtPrivacy;

    public CardBinding(
        ConstraintLayout root,
        ImageView icon,
        TextView title,
        ImageView footer)
    {
        this.variant = 0;
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.footer = footer;
        this.titleText = title;
        this.iconView = icon;
        this.footerView = footer;
        this.container = root;
        this.checkIcon = footer;
        this.txtPrivacy = title;
    }

    public CardBinding(
        ConstraintLayout root,
        ConstraintLayout footer,
        TextView title,
        ImageView icon)
    {
        this.variant = 1;
        this.root = root;
        this.footer = footer;
        this.title = title;
        this.icon = icon;
        this.titleText = title;
        this.iconView = icon;
        this.footerView = footer;
        this.container = footer;
        this.checkIcon = icon;
        this.txtPrivacy = title;
    }

    // Inflates item_language (a language row, variant 0) and looks up its views; the first one missing stops the bind.
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflating against the parent with attachToParent false still lets the parent supply
        // layout params, and the addView below attaches the row only when the caller asks for it.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) parent.addView(root);
        int id;
        search:
        {
            // id is set before each lookup so that, after a break, it names the view that was
            // missing.
            id = R.id.language_flag;
            ImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) break search;
            id = R.id.language_name;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) break search;
            id = R.id.language_check;
            ImageView footer = ViewBindings.findChildViewById(root, id);
            if (footer == null) break search;
            // The inflated root must be a ConstraintLayout, or this cast throws.
            return new CardBinding((ConstraintLayout) root, icon, title, footer);
        }
        // getResourceName turns the numeric id into its resource name for the message, so a
        // missing check mark reports the language_check id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        switch (variant)
        {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
