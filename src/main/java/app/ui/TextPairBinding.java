/*
 * Holds a ConstraintLayout root with an icon and two text views, each also exposed under a
 * caller-facing name; for example, label is titleText and value is subtitleText.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding
{
    // Which layout this binding was built for
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView label;
    public final TextView value;

    // The same views under the names callers use.
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The caller supplies variant rather than it being chosen by overload, and within this class
     * only getRoot reads it; every value returns the same root.
     */
    public TextPairBinding(ConstraintLayout root, ImageView icon, TextView label, TextView value, int variant)
    {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.iconView = icon;
        this.titleText = label;
        this.subtitleText = value;
    }

    @Override
    public View getRoot()
    {
        switch (variant)
        {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
