/*
 * Binds the scan progress screen: a progress bar, a type title and icon, a waiting view, message,
 * count and summary texts, an action view and a banner frame. inflate looks up nine child ids in a
 * fixed order inside a labelled block. The first null lookup breaks out and the method throws
 * naming that id, so a returned binding never has a null field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallelio.melbenex.R;

/**
 * Views of fragment_progress (scan progress).
 */
public final class PickerBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView typeTitle;
    public final ImageView typeIcon;
    public final View waitingView;
    public final TextView messageText;
    public final TextView countText;
    public final TextView summaryText;
    public final View actionButton;
    public final FrameLayout frBanner;

    public PickerBinding(
        ConstraintLayout root,
        ProgressBar progressBar,
        TextView typeTitle,
        ImageView typeIcon,
        View waitingView,
        TextView messageText,
        TextView countText,
        TextView summaryText,
        View actionButton,
        FrameLayout frBanner)
    {
        this.root = root;
        this.progressBar = progressBar;
        this.typeTitle = typeTitle;
        this.typeIcon = typeIcon;
        this.waitingView = waitingView;
        this.messageText = messageText;
        this.countText = countText;
        this.summaryText = summaryText;
        this.actionButton = actionButton;
        this.frBanner = frBanner;
    }

    // Inflates fragment_progress and looks up its views; the first one missing stops the bind.
    public static PickerBinding inflate(LayoutInflater inflater)
    {
        // No parent is given, so the root comes back detached and the caller places it.
        View root = inflater.inflate(R.layout.fragment_progress, null, false);
        // Declared before the block so that, after a break, it still holds the id being checked,
        // which the exception turns into a resource name.
        int id;
        search:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break search;
            id = R.id.type_title;
            TextView typeTitle = ViewBindings.findChildViewById(root, id);
            if (typeTitle == null) break search;
            id = R.id.type_icon;
            ImageView typeIcon = ViewBindings.findChildViewById(root, id);
            if (typeIcon == null) break search;
            id = R.id.waiting_view;
            // waiting_view, and action_button below, are looked up as plain View, so any view type
            // in the layout passes these checks.
            View waitingView = ViewBindings.findChildViewById(root, id);
            if (waitingView == null) break search;
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) break search;
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(root, id);
            if (countText == null) break search;
            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(root, id);
            if (summaryText == null) break search;
            id = R.id.action_button;
            View actionButton = ViewBindings.findChildViewById(root, id);
            if (actionButton == null) break search;
            id = R.id.fr_banner;
            FrameLayout frBanner = ViewBindings.findChildViewById(root, id);
            if (frBanner == null) break search;
            // The layout's root must be a ConstraintLayout, or this cast throws after all nine
            // views were found.
            return new PickerBinding((ConstraintLayout) root, progressBar, typeTitle, typeIcon, waitingView, messageText, countText, summaryText, actionButton, frBanner);
        }
        // For example, if count_text is absent, the five earlier views were found, id is
        // R.id.count_text, and getResourceName turns it into the full resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
