/*
 * Holds the yes/no dialog's views: two buttons and the message text. Parameter names do not match
 * fields: lyMain becomes messageText and btnOk becomes confirmButton, so argument order decides
 * where each view goes.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_input (yes/no question). Built by app.screens.FactoryInvoker kind 24.
 */
public final class InputBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView messageText;

    public InputBinding(
        ConstraintLayout root,
        TextView btnCancel,
        TextView btnOk,
        TextView lyMain)
    {
        this.root = root;
        this.cancelButton = btnCancel;
        this.confirmButton = btnOk;
        this.messageText = lyMain;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
