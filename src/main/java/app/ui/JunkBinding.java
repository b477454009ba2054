/*
 * Holds the junk cleaner overview's views: a back button, sections for duplicate, video and image
 * junk, each paired with a selected-count text, a total size section with its text, a video
 * progress bar and a banner frame. The constructor only stores its twelve arguments, and getRoot
 * returns root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_junk (junk cleaner overview). Built by app.junk.JunkBindingInflater.
 */
public final class JunkBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final ConstraintLayout clDuplicate;
    public final TextView tvDuplicateSelected;
    public final FrameLayout frBanner;
    public final ProgressBar progressVideo;
    public final ConstraintLayout clVideo;
    public final TextView tvVideoJunkSelected;
    public final ConstraintLayout clTotalSize;
    public final TextView tvTotalSize;
    public final ConstraintLayout clImage;
    public final TextView tvImageSelected;

    /**
     * Arguments are positional and several share a type, so swapping two ConstraintLayout or
     * TextView arguments compiles but binds the wrong sections.
     */
    public JunkBinding(
        ConstraintLayout root,
        ImageView btnBack,
        ConstraintLayout clDuplicate,
        TextView tvDuplicateSelected,
        FrameLayout focusDummy,
        ProgressBar progressVideo,
        ConstraintLayout clVideo,
        TextView tvVideoJunkSelected,
        ConstraintLayout clTotalSize,
        TextView tvTotalSize,
        ConstraintLayout clImage,
        TextView tvImageSelected)
    {
        this.root = root;
        this.btnBack = btnBack;
        this.clDuplicate = clDuplicate;
        this.tvDuplicateSelected = tvDuplicateSelected;
        // frBanner holds the argument named focusDummy, so code that reaches the banner frame gets
        // whatever view was passed in that position.
        this.frBanner = focusDummy;
        this.progressVideo = progressVideo;
        this.clVideo = clVideo;
        this.tvVideoJunkSelected = tvVideoJunkSelected;
        this.clTotalSize = clTotalSize;
        this.tvTotalSize = tvTotalSize;
        this.clImage = clImage;
        this.tvImageSelected = tvImageSelected;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
