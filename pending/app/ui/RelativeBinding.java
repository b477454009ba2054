package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.LayoutBinding;

/**
 * Binding whose root is a RelativeLayout holding an icon and a label; getRoot returns that root.
 */
public final class RelativeBinding implements LayoutBinding
{
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView label;

    public RelativeBinding(RelativeLayout root, ImageView icon, TextView label)
    {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
