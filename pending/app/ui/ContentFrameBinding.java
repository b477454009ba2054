package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

/**
 * Binding for a ConstraintLayout root holding one FrameLayout container; getRoot always returns
 * the root.
 */
public final class ContentFrameBinding implements LayoutBinding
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
