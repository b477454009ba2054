/*
 * Holds the views of a nine-view row layout in two variants and exposes them under generic and
 * caller-facing names. The first constructor builds variant 0 from image and text views and leaves
 * the search-header aliases null; the second builds variant 1, where the input is an EditText and
 * every alias is set. bind always builds variant 1: it looks up each child by numeric id in a
 * fixed order, stops at the first one missing, and reports that id by its resource name.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import app.util.AppUtils;

public final class ItemBinding implements ViewBinding
{
    // Which of the two layouts this binding was built for
    public final int variant;
    public final ImageView first;
    public final ImageView second;
    public final TextView title;
    /**
     * Declared as View because variant 0 passes a TextView here and variant 1 passes a
     * LinearLayout; footer, input and layout are widened for the same reason.
     */
    public final View panel;
    public final View footer;
    public final ImageView third;
    public final View input;
    public final View layout;
    public final ConstraintLayout root;

    // The same views under the names callers use. Both variants: the generic fields above. Variant 1 (the contacts
    // search header) also: the search field, its clear button, the back button, the select-all tick and the count text.
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView titleText;
    public final View panelView;
    public final View footerView;
    public final View searchLayout;
    public final View inputView;
    public final View editSearch;
    public final View searchInput;
    public final View clearButton;
    public final View btnClear;
    public final View btnBack;
    public final ImageView selectAllView;
    public final TextView countText;

    /**
     * Variant 0: panel and footer are TextViews, input and layout are ImageViews, and the seven
     * search-header aliases stay null, so callers must check variant before using them.
     */
    public ItemBinding(
        ConstraintLayout root,
        ImageView first,
        ImageView second,
        TextView title,
        TextView panel,
        TextView footer,
        ImageView third,
        ImageView input,
        ImageView layout)
    {
        this.variant = 0;
        this.root = root;
        this.first = first;
        this.second = second;
        this.title = title;
        this.panel = panel;
        this.footer = footer;
        this.third = third;
        this.input = input;
        this.layout = layout;
        this.firstImage = first;
        this.secondImage = second;
        this.thirdImage = third;
        this.titleText = title;
        this.panelView = panel;
        this.footerView = footer;
        this.searchLayout = layout;
        this.inputView = input;
        this.editSearch = null;
        this.searchInput = null;
        this.clearButton = null;
        this.btnClear = null;
        this.btnBack = null;
        this.selectAllView = null;
        this.countText = null;
    }

    /**
     * Variant 1 takes its parameters in a different order, and the two constructors are told apart
     * by type; for example, an EditText third argument selects this one.
     */
    public ItemBinding(
        ConstraintLayout root,
        ImageView first,
        EditText input,
        ImageView second,
        RelativeLayout layout,
        LinearLayout panel,
        ImageView third,
        ConstraintLayout footer,
        TextView title)
    {
        this.variant = 1;
        this.root = root;
        this.first = first;
        this.input = input;
        this.second = second;
        this.layout = layout;
        this.panel = panel;
        this.third = third;
        this.footer = footer;
        this.title = title;
        this.firstImage = first;
        this.secondImage = second;
        this.thirdImage = third;
        this.titleText = title;
        this.panelView = panel;
        this.footerView = footer;
        this.searchLayout = layout;
        this.inputView = input;
        this.editSearch = input;
        this.searchInput = input;
        // One view carries two aliases here: first is both clearButton and btnClear, and input is
        // both editSearch and searchInput, so both names refer to the same view object.
        this.clearButton = first;
        this.btnClear = first;
        this.btnBack = second;
        this.selectAllView = third;
        this.countText = title;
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
    public static ItemBinding bind(View target)
    {
        int id;
        search:
        {
            // Each lookup casts to the type the constructor expects, so a view found under the id
            // but of another type throws ClassCastException instead of the missing-view exception.
            ImageView first = (ImageView) AppUtils.findViewInChildren(target, 2131361986);
            if (first == null) { id = 2131361986; break search; }
            EditText input = (EditText) AppUtils.findViewInChildren(target, 2131362128);
            if (input == null) { id = 2131362128; break search; }
            ImageView second = (ImageView) AppUtils.findViewInChildren(target, 2131362293);
            if (second == null) { id = 2131362293; break search; }
            // This id is checked for presence only; the view is not kept, but its absence still
            // stops the bind.
            if ((ImageView) AppUtils.findViewInChildren(target, 2131362640) == null) { id = 2131362640; break search; }
            RelativeLayout layout = (RelativeLayout) AppUtils.findViewInChildren(target, 2131362641);
            if (layout == null) { id = 2131362641; break search; }
            LinearLayout panel = (LinearLayout) AppUtils.findViewInChildren(target, 2131362659);
            if (panel == null) { id = 2131362659; break search; }
            ImageView third = (ImageView) AppUtils.findViewInChildren(target, 2131362660);
            if (third == null) { id = 2131362660; break search; }
            ConstraintLayout footer = (ConstraintLayout) AppUtils.findViewInChildren(target, 2131362661);
            if (footer == null) { id = 2131362661; break search; }
            TextView title = (TextView) AppUtils.findViewInChildren(target, 2131362662);
            if (title == null) { id = 2131362662; break search; }
            // target itself becomes the root, so the layout passed in must have a ConstraintLayout
            // at its top.
            return new ItemBinding(
                (ConstraintLayout) target,
                first,
                input,
                second,
                layout,
                panel,
                third,
                footer,
                title);
        }
        // id holds whichever lookup failed; for example, a target with every child but the title
        // reports 2131362662 by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(target.getResources().getResourceName(id)));
    }
}
