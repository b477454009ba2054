/*
 * Binds one row of the home list: a title, a description, a size text, an icon, an arrow view and
 * a layout view. inflate builds the row under an optional parent, checks six child ids in a fixed
 * order and throws with the first missing id's name, so a returned binding never holds null
 * fields.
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
 * Views of item_function_row, one row of the home "remove" list.
 */
public final class FunctionRowBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView descriptionView;
    public final TextView sizeView;
    public final ImageView iconView;
    public final View thirdImage;
    public final View layoutView;

    public FunctionRowBinding(
        ConstraintLayout root,
        TextView titleText,
        TextView descriptionView,
        TextView sizeView,
        ImageView iconView,
        View thirdImage,
        View layoutView)
    {
        this.root = root;
        this.titleText = titleText;
        this.descriptionView = descriptionView;
        this.sizeView = sizeView;
        this.iconView = iconView;
        this.thirdImage = thirdImage;
        this.layoutView = layoutView;
    }

    // Inflates item_function_row and looks up its views; the first one missing stops the bind.
    public static FunctionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflating with attach false keeps root as the row itself, since inflate with true would
        // return parent instead; the next line attaches the row if asked.
        View root = inflater.inflate(R.layout.item_function_row, parent, false);
        // The row is added to parent before its children are checked, so if a lookup then fails,
        // the row is already attached when the exception is thrown.
        if (attachToParent) parent.addView(root);
        int id;
        search:
        {
            id = R.id.row_title;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) break search;
            id = R.id.row_description;
            TextView descriptionView = ViewBindings.findChildViewById(root, id);
            if (descriptionView == null) break search;
            id = R.id.row_size;
            TextView sizeView = ViewBindings.findChildViewById(root, id);
            if (sizeView == null) break search;
            id = R.id.row_icon;
            ImageView iconView = ViewBindings.findChildViewById(root, id);
            if (iconView == null) break search;
            id = R.id.row_arrow;
            // The view with id row_arrow is stored as thirdImage, typed only as View, so any view
            // type in the layout passes this check.
            View thirdImage = ViewBindings.findChildViewById(root, id);
            if (thirdImage == null) break search;
            id = R.id.row_layout;
            View layoutView = ViewBindings.findChildViewById(root, id);
            if (layoutView == null) break search;
            // The layout's root must be a ConstraintLayout, or this cast throws after all six
            // views were found.
            return new FunctionRowBinding((ConstraintLayout) root, titleText, descriptionView, sizeView, iconView, thirdImage, layoutView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
