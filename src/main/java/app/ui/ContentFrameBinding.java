/*
 * Holds a ConstraintLayout root and one FrameLayout child; getRoot returns the root, while the
 * FrameLayout is reachable only through the container field.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentFrameBinding implements ViewBinding
{
    public final FrameLayout container;
    public final ConstraintLayout root;

    public ContentFrameBinding(ConstraintLayout root, FrameLayout container)
    {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
