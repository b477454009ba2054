/*
 * Wraps a root ViewGroup and one content view, and exposes the root under both root and container.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding
{
    // 0: root is a ConstraintLayout, otherwise a FrameLayout
    public final int variant;
    public final ViewGroup root;
    public final View content;

    // The root under the name callers use.
    public final ViewGroup container;

    public ContainerBinding(int variant, View content, ViewGroup root)
    {
        this.variant = variant;
        this.root = root;
        this.content = content;
        this.container = root;
    }

    @Override
    public View getRoot()
    {
        switch (variant)
        {
            case 0:
                // The cast ties the variant to the actual root type: variant 0 with a FrameLayout
                // root, or any other variant with a ConstraintLayout root, throws
                // ClassCastException.
                return (ConstraintLayout) this.root;
            default:
                return (FrameLayout) this.root;
        }
    }
}
