/*
 * Binds the activity_conclusion layout. inflate inflates it, finds twenty-four child views by id
 * and hands them with the root to the constructor, which stores them in final fields. The fields
 * cannot be reassigned, so code using this binding changes the views themselves, not which views
 * are bound. A layout that lacks any looked-up id makes inflate throw rather than return a partly
 * filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallelio.melbenex.R;

/**
 * Views of activity_conclusion (result after recover, delete or clean).
 */
public final class ConclusionBinding implements ViewBinding
{
    /**
     * The inflated layout's top view, which getRoot also returns.
     */
    public final ConstraintLayout root;
    public final TextView countLabel;
    /**
     * Views looked up without a narrower type, such as this one and the buttons and layouts below,
     * are stored as View; only the TextView and ImageView fields can use their own methods without
     * a cast.
     */
    public final View iconView;
    public final View actionButton;
    public final TextView countText;
    public final TextView summaryText;
    /**
     * detailsLayout, emptyLayout and restoreLayout are containers held as View; the binding itself
     * never changes their visibility.
     */
    public final View detailsLayout;
    public final View emptyLayout;
    public final TextView categoryText;
    public final TextView junkCountText;
    public final TextView sizeLabel;
    public final TextView sizeValue;
    public final TextView unitText;
    public final View primaryButton;
    public final View backButton;
    public final View shareButton;
    public final TextView imageJunkText;
    public final TextView duplicateJunkText;
    public final TextView videoJunkText;
    public final View restoreLayout;
    public final ImageView restoreIcon;
    public final TextView restoreText;
    public final View openButton;
    public final View recoverButton;
    public final View closeButton;

    /**
     * Stores each argument as given, with no checks. inflate passes non-null views in the same
     * order as the parameters, so both lists must be kept in step when a view is added.
     */
    public ConclusionBinding(
        ConstraintLayout root,
        TextView countLabel,
        View iconView,
        View actionButton,
        TextView countText,
        TextView summaryText,
        View detailsLayout,
        View emptyLayout,
        TextView categoryText,
        TextView junkCountText,
        TextView sizeLabel,
        TextView sizeValue,
        TextView unitText,
        View primaryButton,
        View backButton,
        View shareButton,
        TextView imageJunkText,
        TextView duplicateJunkText,
        TextView videoJunkText,
        View restoreLayout,
        ImageView restoreIcon,
        TextView restoreText,
        View openButton,
        View recoverButton,
        View closeButton)
    {
        this.root = root;
        this.countLabel = countLabel;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.countText = countText;
        this.summaryText = summaryText;
        this.detailsLayout = detailsLayout;
        this.emptyLayout = emptyLayout;
        this.categoryText = categoryText;
        this.junkCountText = junkCountText;
        this.sizeLabel = sizeLabel;
        this.sizeValue = sizeValue;
        this.unitText = unitText;
        this.primaryButton = primaryButton;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.imageJunkText = imageJunkText;
        this.duplicateJunkText = duplicateJunkText;
        this.videoJunkText = videoJunkText;
        this.restoreLayout = restoreLayout;
        this.restoreIcon = restoreIcon;
        this.restoreText = restoreText;
        this.openButton = openButton;
        this.recoverButton = recoverButton;
        this.closeButton = closeButton;
    }

    // Inflates activity_conclusion and looks up its views; the first one missing stops the bind.
    public static ConclusionBinding inflate(LayoutInflater inflater)
    {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View root = inflater.inflate(R.layout.activity_conclusion, null, false);
        // Holds the id of the current lookup; after a break it names the view that was missing.
        int id;
        // Every failed lookup breaks out of this labelled block, which skips the return and lands
        // on the throw below.
        search:
        {
            id = R.id.count_label;
            // The generic lookup takes its type from the variable. A view of another class under
            // this id therefore fails at the assignment with ClassCastException rather than
            // returning null.
            TextView countLabel = ViewBindings.findChildViewById(root, id);
            if (countLabel == null) break search;
            id = R.id.icon_view;
            View iconView = ViewBindings.findChildViewById(root, id);
            if (iconView == null) break search;
            id = R.id.action_button;
            View actionButton = ViewBindings.findChildViewById(root, id);
            if (actionButton == null) break search;
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(root, id);
            if (countText == null) break search;
            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(root, id);
            if (summaryText == null) break search;
            id = R.id.details_layout;
            View detailsLayout = ViewBindings.findChildViewById(root, id);
            if (detailsLayout == null) break search;
            // Lookups run in this order and stop at the first missing id. If both empty_layout and
            // close_button were absent, the message would name only empty_layout.
            id = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(root, id);
            if (emptyLayout == null) break search;
            id = R.id.category_text;
            TextView categoryText = ViewBindings.findChildViewById(root, id);
            if (categoryText == null) break search;
            id = R.id.junk_count_text;
            TextView junkCountText = ViewBindings.findChildViewById(root, id);
            if (junkCountText == null) break search;
            id = R.id.size_label;
            TextView sizeLabel = ViewBindings.findChildViewById(root, id);
            if (sizeLabel == null) break search;
            id = R.id.size_value;
            TextView sizeValue = ViewBindings.findChildViewById(root, id);
            if (sizeValue == null) break search;
            id = R.id.unit_text;
            TextView unitText = ViewBindings.findChildViewById(root, id);
            if (unitText == null) break search;
            id = R.id.primary_button;
            View primaryButton = ViewBindings.findChildViewById(root, id);
            if (primaryButton == null) break search;
            id = R.id.back_button;
            View backButton = ViewBindings.findChildViewById(root, id);
            if (backButton == null) break search;
            id = R.id.share_button;
            View shareButton = ViewBindings.findChildViewById(root, id);
            if (shareButton == null) break search;
            id = R.id.image_junk_text;
            TextView imageJunkText = ViewBindings.findChildViewById(root, id);
            if (imageJunkText == null) break search;
            id = R.id.duplicate_junk_text;
            TextView duplicateJunkText = ViewBindings.findChildViewById(root, id);
            if (duplicateJunkText == null) break search;
            id = R.id.video_junk_text;
            TextView videoJunkText = ViewBindings.findChildViewById(root, id);
            if (videoJunkText == null) break search;
            id = R.id.restore_layout;
            View restoreLayout = ViewBindings.findChildViewById(root, id);
            if (restoreLayout == null) break search;
            id = R.id.restore_icon;
            ImageView restoreIcon = ViewBindings.findChildViewById(root, id);
            if (restoreIcon == null) break search;
            id = R.id.restore_text;
            TextView restoreText = ViewBindings.findChildViewById(root, id);
            if (restoreText == null) break search;
            id = R.id.open_button;
            View openButton = ViewBindings.findChildViewById(root, id);
            if (openButton == null) break search;
            id = R.id.recover_button;
            View recoverButton = ViewBindings.findChildViewById(root, id);
            if (recoverButton == null) break search;
            // This is the last lookup; reaching the return below means all twenty-four views were
            // found.
            id = R.id.close_button;
            View closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton == null) break search;
            // The arguments follow the constructor's parameter order, and the cast requires the
            // layout's root element to be a ConstraintLayout.
            return new ConclusionBinding((ConstraintLayout) root, countLabel, iconView, actionButton, countText, summaryText, detailsLayout, emptyLayout, categoryText, junkCountText, sizeLabel, sizeValue, unitText, primaryButton, backButton, shareButton, imageJunkText, duplicateJunkText, videoJunkText, restoreLayout, restoreIcon, restoreText, openButton, recoverButton, closeButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        // Returns the same root that was passed to the constructor, which is the view to show, for
        // example with setContentView.
        return root;
    }
}
