/*
 * Holds the views of the activity_recovery layout in final fields that are filled once by inflate.
 * inflate inflates the layout and looks each view up by id in a fixed order. If all of them are
 * found, it passes them with the root to the constructor; otherwise it throws and names the id it
 * failed on. Callers show getRoot and reach the child views through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallelio.melbenex.R;

/**
 * Views of activity_recovery (start page of one file type).
 */
public final class ActivityRecoveryBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView tvTitle;
    public final ImageView ivRecovery;
    /**
     * The three buttons are typed as plain View, so without a cast only View methods such as click
     * listeners are available.
     */
    public final View btnBack;
    public final View btnRecovered;
    public final View btnScan;
    public final FrameLayout frBanner;

    public ActivityRecoveryBinding(
        ConstraintLayout root,
        TextView tvTitle,
        ImageView ivRecovery,
        View btnBack,
        View btnRecovered,
        View btnScan,
        FrameLayout frBanner)
    {
        this.root = root;
        this.tvTitle = tvTitle;
        this.ivRecovery = ivRecovery;
        this.btnBack = btnBack;
        this.btnRecovered = btnRecovered;
        this.btnScan = btnScan;
        this.frBanner = frBanner;
    }

    // Inflates activity_recovery and looks up its views; the first one missing stops the bind.
    public static ActivityRecoveryBinding inflate(LayoutInflater inflater)
    {
        // With no parent and attach false, the root comes back detached, and the caller attaches
        // it, for example by passing getRoot to setContentView.
        View root = inflater.inflate(R.layout.activity_recovery, null, false);
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        search:
        {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) break search;
            id = R.id.iv_recovery;
            ImageView ivRecovery = ViewBindings.findChildViewById(root, id);
            if (ivRecovery == null) break search;
            id = R.id.btn_back;
            View btnBack = ViewBindings.findChildViewById(root, id);
            if (btnBack == null) break search;
            id = R.id.btn_recovered;
            View btnRecovered = ViewBindings.findChildViewById(root, id);
            if (btnRecovered == null) break search;
            id = R.id.btn_scan;
            View btnScan = ViewBindings.findChildViewById(root, id);
            if (btnScan == null) break search;
            id = R.id.fr_banner;
            FrameLayout frBanner = ViewBindings.findChildViewById(root, id);
            if (frBanner == null) break search;
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityRecoveryBinding((ConstraintLayout) root, tvTitle, ivRecovery, btnBack, btnRecovered, btnScan, frBanner);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
