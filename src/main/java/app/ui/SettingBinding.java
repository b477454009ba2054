/*
 * Holds the settings screen's views as final fields: the back icon, the notification switch, four
 * tappable cards and the current-name text. getRoot gives the root layout to whoever shows it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of fragment_setting. Built by app.settingscreen.SettingFragmentBindingInflater.
 */
public final class SettingBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView back;
    public final SwitchMaterial swNotification;
    public final ConstraintLayout cardLanguage;
    public final ConstraintLayout cardPrivacy;
    public final ConstraintLayout cardReview;
    public final ConstraintLayout cardShare;
    public final TextView tvCurrentName;

    /**
     * The inflater finds each view and passes it in exactly this order. Five parameters share the
     * ConstraintLayout type, so swapping two of the cards still compiles but wires taps to the
     * wrong card.
     */
    public SettingBinding(
        ConstraintLayout root,
        ImageView back,
        SwitchMaterial swNotification,
        ConstraintLayout cardLanguage,
        ConstraintLayout cardPrivacy,
        ConstraintLayout cardReview,
        ConstraintLayout cardShare,
        TextView tvCurrentName)
    {
        this.root = root;
        this.back = back;
        this.swNotification = swNotification;
        this.cardLanguage = cardLanguage;
        this.cardPrivacy = cardPrivacy;
        this.cardReview = cardReview;
        this.cardShare = cardShare;
        this.tvCurrentName = tvCurrentName;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
