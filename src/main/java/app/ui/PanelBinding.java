/*
 * Holds a ConstraintLayout root with a right and a left FrameLayout; the constructor takes
 * rightFrame before leftFrame, so swapped arguments would put each frame under the other's name,
 * and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding
{
    public final FrameLayout rightFrame;
    public final FrameLayout leftFrame;
    public final ConstraintLayout root;

    public PanelBinding(ConstraintLayout root, FrameLayout rightFrame, FrameLayout leftFrame)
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
