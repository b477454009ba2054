/*
 * Holds the scan result folders screen's views: a list, a pull-to-refresh container, several texts
 * and images, an inner layout, a plain view and an ad frame. The constructor stores its thirteen
 * arguments in order, and getRoot returns root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_recovered_files (scan result folders); frBanner is the ad frame filesNativeAds. Built by
 * app.media.picker.RecoveredFilesInflater.
 */
public final class RecoveredFilesBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView bannerBottom;
    public final TextView btnSelectedMessage;
    public final RecyclerView btnSelectedRL;
    public final ImageView batteryBack;
    public final ConstraintLayout cl3;
    public final ImageView directoryIcon;
    public final TextView directoryTitle;
    public final FrameLayout filesNativeAds;
    public final View line1;
    public final TextView sizeCategory;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView typeSize;
    /**
     * Has no constructor parameter of its own: it is set from filesNativeAds, so both fields
     * always refer to one frame.
     */
    public final FrameLayout frBanner;

    /**
     * Thirteen arguments fill fourteen fields, since frBanner reuses filesNativeAds. Several
     * arguments share the TextView type, so their order must match the fields exactly, or the
     * wrong texts get bound without a compile error.
     */
    public RecoveredFilesBinding(
        ConstraintLayout root,
        TextView bannerBottom,
        TextView btnSelectedMessage,
        RecyclerView btnSelectedRL,
        ImageView batteryBack,
        ConstraintLayout cl3,
        ImageView directoryIcon,
        TextView directoryTitle,
        FrameLayout filesNativeAds,
        View line1,
        TextView sizeCategory,
        SwipeRefreshLayout swipeRefreshLayout,
        TextView typeSize)
    {
        this.root = root;
        this.bannerBottom = bannerBottom;
        this.btnSelectedMessage = btnSelectedMessage;
        this.btnSelectedRL = btnSelectedRL;
        this.batteryBack = batteryBack;
        this.cl3 = cl3;
        this.directoryIcon = directoryIcon;
        this.directoryTitle = directoryTitle;
        this.filesNativeAds = filesNativeAds;
        this.line1 = line1;
        this.sizeCategory = sizeCategory;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.typeSize = typeSize;
        this.frBanner = filesNativeAds;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
