/*
 * Holds the file-details screen's views as public final fields under screen names. Each is copied
 * from the constructor parameters in the inflater's lookup order and never reassigned. inflate
 * routes to the INFLATER property on the Kotlin inflater's companion. Besides plain views, it
 * carries nested bindings for the player controls and for an overlay container.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_information (file details with preview and player). Built by
 * app.information.ActivityInformationInflater; the constructor takes the views in its lookup order and stores
 * them under the names the screen uses.
 */
public final class ActivityInformationBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final View backButton;
    public final TextView titleText;
    public final ImageView typeIcon;
    public final View shareButton;
    public final FrameLayout playerContainer;
    public final PlayerView playerView;
    /**
     * thumbnail is a ShapeableImageView, the Material image view that can clip to a shape.
     */
    public final ShapeableImageView thumbnail;
    public final ImageView iconView;
    public final ImageView playIcon;
    public final View overlayView;
    public final View playbackBar;
    public final TextView currentTimeText;
    public final SeekBar seekBar;
    public final TextView tvDuration;
    public final View infoSection;
    public final TextView nameText;
    public final TextView pathText;
    public final TextView sizeText;
    public final TextView dateText;
    public final TextView durationLabel;
    public final TextView detailText;
    public final View bottomBar;
    public final TextView actionButton;
    /**
     * controls and previewLayout are the same PlayerControlsBinding, so a change made through one
     * name shows through the other.
     */
    public final PlayerControlsBinding controls;
    public final PlayerControlsBinding previewLayout;
    /**
     * overlayBinding is the nested ContainerBinding passed as recovery.
     */
    public final ContainerBinding overlayBinding;

    public ActivityInformationBinding(
        ConstraintLayout root,
        ImageView ivBack,
        ImageView ivFileType,
        PlayerControlsBinding playerControls,
        ConstraintLayout addMenu,
        TextView tvTitle,
        ImageView bg,
        TextView tvInfoValue1,
        TextView tvInfoValue2,
        TextView tvInfoValue3,
        TextView tvInfoValue4,
        TextView tvInfoValue5,
        TextView tvInfoValue6,
        ImageView icPlayI,
        TextView btnRestore,
        View idCx,
        FrameLayout idFILD,
        ImageView imgCheckBox,
        ShapeableImageView ivThumb,
        LinearLayout leadShared,
        PlayerView playerView,
        TextView tvTotal,
        ContainerBinding recovery,
        SeekBar seekBar,
        LinearLayout idReBackAll,
        View xxxView,
        FrameLayout yyView,
        TextView tvDuration,
        ImageView ivFooterIcon,
        LinearLayout llFooter)
    {
        // These are plain assignments with no checks, so a null argument leaves a null field.
        this.root = root;
        this.backButton = ivBack;
        this.titleText = tvTitle;
        this.typeIcon = ivFileType;
        this.shareButton = leadShared;
        this.playerContainer = yyView;
        this.playerView = playerView;
        this.thumbnail = ivThumb;
        this.iconView = bg;
        this.playIcon = icPlayI;
        this.overlayView = xxxView;
        this.playbackBar = llFooter;
        this.currentTimeText = tvInfoValue6;
        this.seekBar = seekBar;
        this.tvDuration = tvDuration;
        this.infoSection = addMenu;
        // The info values map in order: 1 to 4 become name, path, size and date, 5 becomes
        // detailText, and 6 becomes the current playback time.
        this.nameText = tvInfoValue1;
        this.pathText = tvInfoValue2;
        this.sizeText = tvInfoValue3;
        this.dateText = tvInfoValue4;
        this.durationLabel = tvTotal;
        this.detailText = tvInfoValue5;
        this.bottomBar = idReBackAll;
        this.actionButton = btnRestore;
        this.controls = playerControls;
        this.previewLayout = playerControls;
        this.overlayBinding = recovery;
    }

    // The body is app.information.ActivityInformationInflater.
    public static ActivityInformationBinding inflate(LayoutInflater inflater)
    {
        // Companion.getINFLATER is how Java reads the companion's INFLATER property, and the
        // function it returns builds the binding.
        return app.information.ActivityInformationInflater.Companion.getINFLATER().invoke(inflater);
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
