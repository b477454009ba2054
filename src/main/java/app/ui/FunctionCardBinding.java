/*
 * Serves two unrelated row layouts through one binding type, told apart by variant. Each
 * constructor sets its own four views and nulls the other four, so a caller must check variant, or
 * know which constructor was used, before touching a field. Only the variant-0 layout has an
 * inflate method; it checks each child id in order and throws naming the first missing one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallelio.melbenex.R;

/**
 * Two layouts under one name. variant 0: item_function_card, a home "recover" card (inflate). variant 1: the date
 * group row of app.picker.FileGroupAdapter (recyclerView, dateText, selectIcon, selectLayout). Fields of the other
 * variant are null.
 */
public final class FunctionCardBinding implements ViewBinding
{
    /**
     * 0 when built by the home-card constructor and 1 when built by the date-group constructor; no
     * other value is ever set.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final View layoutView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView descriptionView;
    public final RecyclerView recyclerView;
    public final TextView dateText;
    public final ImageView selectIcon;
    public final LinearLayout selectLayout;

    // Variant 0: home card.
    public FunctionCardBinding(
        ConstraintLayout root,
        LinearLayout layoutView,
        ImageView iconView,
        TextView titleText,
        TextView descriptionView)
    {
        // Fixing variant here and nulling the date-group fields keeps variant in step with which
        // fields are non-null.
        this.variant = 0;
        this.root = root;
        this.layoutView = layoutView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionView = descriptionView;
        this.recyclerView = null;
        this.dateText = null;
        this.selectIcon = null;
        this.selectLayout = null;
    }

    // Variant 1: date group of the file list.
    public FunctionCardBinding(
        ConstraintLayout root,
        RecyclerView recyclerView,
        TextView dateText,
        ImageView selectIcon,
        LinearLayout selectLayout)
    {
        // The home-card fields are nulled, so code that reads titleText on a variant-1 binding
        // gets null.
        this.variant = 1;
        this.root = root;
        this.layoutView = null;
        this.iconView = null;
        this.titleText = null;
        this.descriptionView = null;
        this.recyclerView = recyclerView;
        this.dateText = dateText;
        this.selectIcon = selectIcon;
        this.selectLayout = selectLayout;
    }

    // Inflates item_function_card and looks up its views; the first one missing stops the bind.
    public static FunctionCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Passing false makes inflate return the card itself. With true it would return parent,
        // and the lookups and the ConstraintLayout cast would then run on the wrong view.
        View root = inflater.inflate(R.layout.item_function_card, parent, false);
        if (attachToParent) parent.addView(root);
        int id;
        search:
        {
            id = R.id.card_layout;
            LinearLayout layoutView = ViewBindings.findChildViewById(root, id);
            if (layoutView == null) break search;
            id = R.id.card_icon;
            ImageView iconView = ViewBindings.findChildViewById(root, id);
            if (iconView == null) break search;
            id = R.id.card_title;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) break search;
            id = R.id.card_description;
            TextView descriptionView = ViewBindings.findChildViewById(root, id);
            if (descriptionView == null) break search;
            // Always yields variant 0. layoutView is found as a LinearLayout but stored in the
            // View-typed field.
            return new FunctionCardBinding((ConstraintLayout) root, layoutView, iconView, titleText, descriptionView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
