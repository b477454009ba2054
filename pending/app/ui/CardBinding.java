package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

/**
 * Card views. variant records the constructor used: footer is an ImageView in variant 0 and a
 * ConstraintLayout in variant 1.
 */
public final class CardBinding implements LayoutBinding
{
    // Which of the two layouts this binding was built for
    public final int variant;
    public final ImageView icon;
    public final TextView title;
    public final View footer;
    public final ConstraintLayout root;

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
    }

    @Override
    public View getRoot()
    {
        // Both branches return the same root.
        switch (variant)
        {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
