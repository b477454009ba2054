/*
 * Holds a ConstraintLayout root with a title TextView and an ImageView icon; getRoot returns the
 * root, and nothing here looks the views up, so the caller passes in views it has already found.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextImageBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView icon;

    public TextImageBinding(ConstraintLayout root, TextView title, ImageView icon)
    {
        this.root = root;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
