/*
 * Holds the views of a thirteen-view layout in two variants and exposes them under generic and
 * caller-facing names. The first constructor builds variant 0 and the second builds variant 1, and
 * each leaves the other's names null. The generic fields are widened to View or ViewGroup so both
 * variants fit. bind always builds variant 0: it looks up each child by numeric id in a fixed
 * order and fails on the first one missing.
 */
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

import androidx.viewbinding.ViewBinding;
import app.util.AppUtils;

public final class SettingsBinding implements ViewBinding
{
    // Which of the two layouts this binding was built for
    public final int variant;
    /**
     * Variant 0 stores any View here, and variant 1 stores a ShapeableImageView.
     */
    public final View avatar;
    /**
     * Both variants store an image here: a plain ImageView in variant 0 and a ShapeableImageView,
     * an ImageView subclass, in variant 1.
     */
    public final ImageView first;
    public final View second;
    public final View input;
    public final TextView title;
    public final View badge;
    public final View value;
    public final View divider;
    /**
     * ViewGroup covers a RelativeLayout in variant 0 and a LinearLayout in variant 1.
     */
    public final ViewGroup layout;
    /**
     * header and footer keep concrete types because both variants supply a LinearLayout and a
     * ConstraintLayout respectively.
     */
    public final LinearLayout header;
    public final View image;
    public final ConstraintLayout footer;
    public final ConstraintLayout root;

    // The same views under the names callers use. Variant 0 (header of the file lists: search, large-images switch,
    // select all) and variant 1 (a folder row with thumbnails) each fill their own names; the other names are null.
    public final View ivSearch;
    public final ImageView ivClearSearch;
    public final View clearButton;
    public final EditText editSearch;
    public final View searchInput;
    public final View ivLargeImagesIcon;
    public final View headerIcon;
    public final TextView tvLargeImages;
    public final View headerTitle;
    public final SwitchMaterial switchLargeImages;
    public final View headerSwitch;
    public final View ivInfo;
    public final View headerAction;
    public final View ivFilter;
    public final View trailingIcon;
    public final View layoutLargeImages;
    public final View headerOptions;
    public final View layoutHeaderActions;
    public final View selectAllLayout;
    public final View selectAllButton;
    /**
     * Holds the same ImageView as image and selectAllIcon in variant 0, and is null in variant 1.
     */
    public final ImageView footerLayout;
    public final View selectAllIcon;
    public final View layoutModeBar;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final View contentGroup;
    public final ShapeableImageView avatarView;
    public final ShapeableImageView iconView;
    public final ShapeableImageView badgeView;
    public final View secondItem;
    public final View thirdItem;
    public final View switchRow;
    public final View dividerLayout;
    public final View thirdRow;
    public final View lastRow;

    /**
     * Variant 0 parameters: the avatar may be any View, the badge is a SwitchMaterial and the
     * input is an EditText. Overload resolution between the two constructors rests on these types;
     * for example, an EditText fifth argument picks this one.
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
        // Several caller names share one view: clearButton and ivClearSearch both hold first,
        // editSearch and searchInput both hold input, and header serves three names.
        this.ivSearch = avatar;
        this.ivClearSearch = first;
        this.clearButton = first;
        this.editSearch = input;
        this.searchInput = input;
        this.ivLargeImagesIcon = second;
        this.headerIcon = second;
        this.tvLargeImages = title;
        this.headerTitle = title;
        this.switchLargeImages = badge;
        this.headerSwitch = badge;
        this.ivInfo = value;
        this.headerAction = value;
        this.ivFilter = divider;
        this.trailingIcon = divider;
        this.layoutLargeImages = layout;
        this.headerOptions = layout;
        this.layoutHeaderActions = header;
        this.selectAllLayout = header;
        this.selectAllButton = header;
        this.footerLayout = (ImageView) image;
        this.selectAllIcon = image;
        this.layoutModeBar = footer;
        // Variant 1 names are null here, so a caller reading them on a variant 0 binding gets
        // null.
        this.headerLayout = null;
        this.titleText = null;
        this.contentGroup = null;
        this.avatarView = null;
        this.iconView = null;
        this.badgeView = null;
        this.secondItem = null;
        this.thirdItem = null;
        this.switchRow = null;
        this.dividerLayout = null;
        this.thirdRow = null;
        this.lastRow = null;
    }

    /**
     * Variant 1 parameters: the generic second, divider, image, input and value slots receive
     * ConstraintLayout rows, while avatar, first and badge receive ShapeableImageViews.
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
        // Variant 0 names are null in this variant; only the constructor above fills them.
        this.ivSearch = null;
        this.ivClearSearch = null;
        this.clearButton = null;
        this.editSearch = null;
        this.searchInput = null;
        this.ivLargeImagesIcon = null;
        this.headerIcon = null;
        this.tvLargeImages = null;
        this.headerTitle = null;
        this.switchLargeImages = null;
        this.headerSwitch = null;
        this.ivInfo = null;
        this.headerAction = null;
        this.ivFilter = null;
        this.trailingIcon = null;
        this.layoutLargeImages = null;
        this.headerOptions = null;
        this.layoutHeaderActions = null;
        this.selectAllLayout = null;
        this.selectAllButton = null;
        this.footerLayout = null;
        this.selectAllIcon = null;
        this.layoutModeBar = null;
        // Generic slots map to row names out of parameter order; for example, footer becomes
        // secondItem while second becomes switchRow, so look up a row by its alias, not by its
        // position.
        this.headerLayout = header;
        this.titleText = title;
        this.contentGroup = layout;
        this.avatarView = avatar;
        this.iconView = first;
        this.badgeView = badge;
        this.secondItem = footer;
        this.thirdItem = value;
        this.switchRow = second;
        this.dividerLayout = divider;
        this.thirdRow = image;
        this.lastRow = input;
    }

    @Override
    public View getRoot()
    {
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
        search:
        {
            // Lookups run in a fixed order, and the first null stops the search with id holding
            // that view's id.
            View avatar = AppUtils.findViewInChildren(target, 2131361940);
            if (avatar == null) { id = 2131361940; break search; }
            // Each result is cast to the type the variant 0 constructor wants, so a child of
            // another type under the id throws ClassCastException before the null check.
            ImageView first = (ImageView) AppUtils.findViewInChildren(target, 2131361986);
            if (first == null) { id = 2131361986; break search; }
            ImageView second = (ImageView) AppUtils.findViewInChildren(target, 2131362043);
            if (second == null) { id = 2131362043; break search; }
            // This id, and the two checked the same way below, is required but not kept: its
            // view's absence aborts the bind even though no field holds it.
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
            // The footer is the last lookup, so when several children are missing the exception
            // names the earliest in this order; for example, with both 2131361940 and 2131362730
            // absent it reports 2131361940.
            ConstraintLayout footer = (ConstraintLayout) AppUtils.findViewInChildren(target, 2131362730);
            if (footer == null) { id = 2131362730; break search; }
            // target itself becomes the root and must be a ConstraintLayout, or this cast throws.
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
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(target.getResources().getResourceName(id)));
    }
}
