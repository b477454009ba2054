package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import binding.LayoutBinding;
import app.util.AppUtils;

/**
 * Views of one of two settings layouts. variant records which constructor ran, and the same field
 * holds different view types in each.
 */
public final class SettingsBinding implements LayoutBinding
{
    // Which of the two layouts this binding was built for
    public final int variant;
    public final View avatar;
    public final ImageView first;
    public final View second;
    public final View input;
    public final TextView title;
    public final View badge;
    public final View value;
    public final View divider;
    public final ViewGroup layout;
    public final LinearLayout header;
    public final View image;
    public final ConstraintLayout footer;
    public final ConstraintLayout root;

    /**
     * Variant 0, built by bind: badge is a SwitchMaterial, input an EditText, layout a
     * RelativeLayout, and divider and image are ImageViews.
     */
    public SettingsBinding(
        ConstraintLayout root,
        View avatar,
        ImageView first,
        ImageView second,
        EditText input,
        TextView title,
        SwitchMaterial badge,
        TextView value,
        ImageView divider,
        RelativeLayout layout,
        LinearLayout header,
        ImageView image,
        ConstraintLayout footer)
    {
        this.variant = 0;
        this.root = root;
        this.avatar = avatar;
        this.first = first;
        this.second = second;
        this.input = input;
        this.title = title;
        this.badge = badge;
        this.value = value;
        this.divider = divider;
        this.layout = layout;
        this.header = header;
        this.image = image;
        this.footer = footer;
    }

    /**
     * Variant 1: several fields that are ImageViews in variant 0 hold ConstraintLayouts or
     * ShapeableImageViews here. Check variant before casting any field.
     */
    public SettingsBinding(
        ConstraintLayout root,
        LinearLayout header,
        TextView title,
        ShapeableImageView avatar,
        ConstraintLayout footer,
        ShapeableImageView first,
        ConstraintLayout second,
        ConstraintLayout divider,
        ConstraintLayout image,
        ConstraintLayout input,
        ConstraintLayout value,
        ShapeableImageView badge,
        LinearLayout layout)
    {
        this.variant = 1;
        this.root = root;
        this.header = header;
        this.title = title;
        this.avatar = avatar;
        this.footer = footer;
        this.first = first;
        this.second = second;
        this.divider = divider;
        this.image = image;
        this.input = input;
        this.value = value;
        this.badge = badge;
        this.layout = layout;
    }

    @Override
    public View getRoot()
    {
        // Both variants keep the same root.
        switch (variant)
        {
            case 0:
                return root;
            default:
                return root;
        }
    }

    // Binds the children of an inflated layout; fails if a required child is missing
    public static SettingsBinding bind(View target)
    {
        int id;
        // Children are looked up in this order. The first missing one sets id and leaves the
        // block.
        search:
        {
            View avatar = AppUtils.findViewInChildren(target, 2131361940);
            if (avatar == null) { id = 2131361940; break search; }
            ImageView first = (ImageView) AppUtils.findViewInChildren(target, 2131361986);
            if (first == null) { id = 2131361986; break search; }
            ImageView second = (ImageView) AppUtils.findViewInChildren(target, 2131362043);
            if (second == null) { id = 2131362043; break search; }
            // This check and the two later ones with no variable only require the view to exist.
            // None of those views is kept.
            if ((TextView) AppUtils.findViewInChildren(target, 2131362101) == null) { id = 2131362101; break search; }
            EditText input = (EditText) AppUtils.findViewInChildren(target, 2131362128);
            if (input == null) { id = 2131362128; break search; }
            TextView title = (TextView) AppUtils.findViewInChildren(target, 2131362278);
            if (title == null) { id = 2131362278; break search; }
            SwitchMaterial badge = (SwitchMaterial) AppUtils.findViewInChildren(target, 2131362279);
            if (badge == null) { id = 2131362279; break search; }
            TextView value = (TextView) AppUtils.findViewInChildren(target, 2131362280);
            if (value == null) { id = 2131362280; break search; }
            if ((ImageView) AppUtils.findViewInChildren(target, 2131362297) == null) { id = 2131362297; break search; }
            ImageView divider = (ImageView) AppUtils.findViewInChildren(target, 2131362639);
            if (divider == null) { id = 2131362639; break search; }
            if ((ImageView) AppUtils.findViewInChildren(target, 2131362640) == null) { id = 2131362640; break search; }
            RelativeLayout layout = (RelativeLayout) AppUtils.findViewInChildren(target, 2131362641);
            if (layout == null) { id = 2131362641; break search; }
            LinearLayout header = (LinearLayout) AppUtils.findViewInChildren(target, 2131362659);
            if (header == null) { id = 2131362659; break search; }
            ImageView image = (ImageView) AppUtils.findViewInChildren(target, 2131362660);
            if (image == null) { id = 2131362660; break search; }
            // Several earlier IDs here are the same as in ItemBinding.bind, but footer is looked
            // up by its own ID.
            ConstraintLayout footer = (ConstraintLayout) AppUtils.findViewInChildren(target, 2131362730);
            if (footer == null) { id = 2131362730; break search; }
            // target must be a ConstraintLayout. Otherwise the cast throws before any binding is
            // returned.
            return new SettingsBinding(
                (ConstraintLayout) target,
                avatar,
                first,
                second,
                input,
                title,
                badge,
                value,
                divider,
                layout,
                header,
                image,
                footer);
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(target.getResources().getResourceName(id)));
    }
}
