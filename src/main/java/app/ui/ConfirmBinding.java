/*
 * Holds the confirm dialog's root, button, button bar and title as final fields. Unlike the
 * activity bindings it has no inflate method, so an instance comes from calling the constructor
 * directly.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_confirm. Built by app.screens.FactoryInvoker kind 18.
 */
public final class ConfirmBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView confirmButton;
    public final LinearLayout buttonBar;
    public final TextView titleText;

    public ConfirmBinding(
        ConstraintLayout root,
        TextView view,
        LinearLayout llButton,
        TextView tvaccountDeletionTitle)
    {
        this.root = root;
        // confirmButton and titleText are both TextViews, taken from the parameters view and
        // tvaccountDeletionTitle.
        this.confirmButton = view;
        this.buttonBar = llButton;
        this.titleText = tvaccountDeletionTitle;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
