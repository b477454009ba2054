/*
 * Holds a ConstraintLayout root and one FrameLayout named frame; getRoot hands back the root, and
 * the frame is reached only through its field.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding
{
    public final FrameLayout frame;
    public final ConstraintLayout root;

    public FrameBinding(ConstraintLayout root, FrameLayout frame)
    {
        this.root = root;
        this.frame = frame;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
