/*
 * Holds a ConstraintLayout root with two FrameLayout panes; the constructor takes pane2 before
 * pane1, so arguments must be passed in that order, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualFrameBinding implements ViewBinding
{
    public final FrameLayout pane2;
    public final FrameLayout pane1;
    public final ConstraintLayout root;

    public DualFrameBinding(ConstraintLayout root, FrameLayout pane2, FrameLayout pane1)
    {
        this.root = root;
        this.pane2 = pane2;
        this.pane1 = pane1;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
