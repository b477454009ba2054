/*
 * Holds the views of one photo or video tile: three images, a title, a rounded thumbnail, a
 * selection icon and a rounded selection overlay, inside two inner layouts. The constructor stores
 * its ten arguments in order and checks nothing, so a null argument stays a null field.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of item_file_content, one photo or video tile. Built by app.picker.FileAdapter.
 */
public final class MediaItemBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final ShapeableImageView thumbnailView;
    public final ConstraintLayout relativeLayout;
    public final ImageView selectionIcon;
    public final ShapeableImageView selectionOverlay;

    /**
     * Arguments are positional and several share a type. Swapping firstImage, secondImage,
     * thirdImage or selectionIcon, or thumbnailView with selectionOverlay, compiles but binds the
     * wrong views.
     */
    public MediaItemBinding(
        ConstraintLayout root,
        ImageView firstImage,
        ImageView secondImage,
        ImageView thirdImage,
        ConstraintLayout container,
        TextView titleText,
        ShapeableImageView thumbnailView,
        ConstraintLayout relativeLayout,
        ImageView selectionIcon,
        ShapeableImageView selectionOverlay)
    {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.container = container;
        this.titleText = titleText;
        this.thumbnailView = thumbnailView;
        this.relativeLayout = relativeLayout;
        this.selectionIcon = selectionIcon;
        this.selectionOverlay = selectionOverlay;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
