/*
 * Holds a ConstraintLayout root with a right and a left FrameLayout, in the same shape as
 * PanelBinding; getRoot returns the root, and the constructor expects the right frame before the
 * left.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SplitFrameBinding implements ViewBinding
{
    public final FrameLayout rightFrame;
    public final FrameLayout leftFrame;
    public final ConstraintLayout root;

    public SplitFrameBinding(ConstraintLayout root, FrameLayout rightFrame, FrameLayout leftFrame)
    {
        this.root = root;
        this.rightFrame = rightFrame;
        this.leftFrame = leftFrame;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
