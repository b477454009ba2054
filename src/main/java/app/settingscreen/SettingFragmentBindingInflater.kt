/*
 * Inflates fragment_setting and builds a SettingBinding in one pass. invoke inflates the layout
 * detached from any parent, looks up each required child by ID and type, and hands eight of them
 * to the SettingBinding constructor. SettingFragment passes the shared INFLATER to its
 * BaseFragment superclass. Any failed lookup throws before SettingBinding is built, so the
 * fragment never receives a partial binding. Lookups run in the order written, so when several IDs
 * are missing, only the first one checked is named in the error.
 */
package app.settingscreen

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.SettingBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.tallelio.melbenex.R

/**
 * Inflates fragment_setting. It keeps no state, so the one INFLATER instance is shared.
 */
class SettingFragmentBindingInflater:Function1<LayoutInflater, SettingBinding>{
    /**
     * Each call inflates a new view tree, so bindings from separate calls never share views.
     * ViewBindings.findChildViewById searches only the root's descendants, never the root itself,
     * so none of these IDs may be placed on the root view.
     */
    override fun invoke(p1: LayoutInflater): SettingBinding {
        // A null parent with attachToRoot false returns an unattached root.
        val root = p1.inflate(R.layout.fragment_setting,null,false);
        // Every ID below is required, and any missing one throws NullPointerException naming the
        // resource. This includes icons and labels that never reach SettingBinding.
        val back = ViewBindings.findChildViewById<ImageView>(root,R.id.back)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.back));
        // cardTheme, theme and themeicon are checked but dropped. Removing them from the layout
        // still breaks inflation until these three lookups are removed too.
        val cardTheme = ViewBindings.findChildViewById<ConstraintLayout>(root,R.id.cardTheme)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardTheme));
        val theme = ViewBindings.findChildViewById<TextView>(root,R.id.theme)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.theme));
        val themeicon = ViewBindings.findChildViewById<ImageView>(root,R.id.themeicon)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.themeicon));
        // cardNotification and its icon and label never reach the binding. Only the swNotification
        // switch inside this row is passed on.
        val cardNotification = ViewBindings.findChildViewById<ConstraintLayout>(root,R.id.cardNotification)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardNotification));
        val notificationIcon = ViewBindings.findChildViewById<ImageView>(root,R.id.notificationIcon)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.notificationIcon));
        val notification = ViewBindings.findChildViewById<TextView>(root,R.id.notification)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.notification));
        // cardAbout, aboutIcon and about are required but not passed on, and SettingFragment
        // attaches no click listener to an about entry.
        val cardAbout = ViewBindings.findChildViewById<ConstraintLayout>(root,R.id.cardAbout)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardAbout));
        val aboutIcon = ViewBindings.findChildViewById<ImageView>(root,R.id.aboutIcon)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.aboutIcon));
        val about = ViewBindings.findChildViewById<TextView>(root,R.id.about)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.about));
        val title = ViewBindings.findChildViewById<TextView>(root,R.id.title)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title));
        // Here layoutContent is a LinearLayout, while fragment_language's included card uses a
        // ConstraintLayout with the same ID. Each lookup's type must match its own layout, not the
        // other one.
        val layoutContent = ViewBindings.findChildViewById<LinearLayout>(root,R.id.layoutContent)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutContent));
        // swNotification is the switch that SettingFragment later sets and listens to.
        val notificationSwitch = ViewBindings.findChildViewById<SwitchMaterial>(root,R.id.swNotification)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.swNotification));
        // cardLanguage is passed on. SettingFragment gives it SettingClickListener type 1, which
        // opens LanguageFragment.
        val cardLanguage = ViewBindings.findChildViewById<ConstraintLayout>(root,R.id.cardLanguage)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardLanguage));
        val languageIcon = ViewBindings.findChildViewById<ImageView>(root,R.id.languageIcon)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.languageIcon));
        // languagePng, languageName and txtLanguageName are checked but unused. The displayed
        // language name goes only to tvCurrentName.
        val languagePng = ViewBindings.findChildViewById<ImageView>(root,R.id.languagePng)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.languagePng));
        val languageName = ViewBindings.findChildViewById<TextView>(root,R.id.languageName)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.languageName));
        // cardPrivacy, cardReview and cardShare all reach the binding. SettingFragment maps them
        // to SettingClickListener types 4, 2 and 3, so type 4 falls through to the privacy policy
        // branch.
        val cardPrivacy = ViewBindings.findChildViewById<ConstraintLayout>(root,R.id.cardPrivacy)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardPrivacy));
        val privacyIcon = ViewBindings.findChildViewById<ImageView>(root,R.id.privacyIcon)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.privacyIcon));
        val privacy = ViewBindings.findChildViewById<TextView>(root,R.id.privacy)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.privacy));
        val cardReview = ViewBindings.findChildViewById<ConstraintLayout>(root,R.id.cardReview)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardReview));
        val reviewIcon = ViewBindings.findChildViewById<ImageView>(root,R.id.reviewIcon)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.reviewIcon));
        // review is a label, while cardReview is the view that takes the click.
        val review = ViewBindings.findChildViewById<TextView>(root,R.id.review)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.review));
        // lLNotification must be a LinearLayout in the layout, unlike the ConstraintLayout cards.
        // Changing its type there breaks this typed lookup.
        val notificationRow = ViewBindings.findChildViewById<LinearLayout>(root,R.id.lLNotification)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.lLNotification));
        val cardShare = ViewBindings.findChildViewById<ConstraintLayout>(root,R.id.cardShare)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cardShare));
        val shareIcon = ViewBindings.findChildViewById<ImageView>(root,R.id.shareIcon)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.shareIcon));
        val share = ViewBindings.findChildViewById<TextView>(root,R.id.share)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.share));
        // SettingFragment fills tvCurrentName by matching the stored KEY_LANGUAGE code against
        // LanguageFragment.LANGUAGES. For example, the default "en" shows "English".
        val tvCurrentName = ViewBindings.findChildViewById<TextView>(root,R.id.tvCurrentName)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvCurrentName));
        val txtLanguageName = ViewBindings.findChildViewById<TextView>(root,R.id.txtLanguageName)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.txtLanguageName));
        // Here toolbar is a LinearLayout, not the Toolbar used in fragment_language.
        val toolbar = ViewBindings.findChildViewById<LinearLayout>(root,R.id.toolbar)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar));
        // Only these eight views are passed on, in constructor order. The root must be a
        // ConstraintLayout or the cast throws.
        return SettingBinding(root as ConstraintLayout,back,notificationSwitch,cardLanguage, cardPrivacy,
        cardReview,cardShare,tvCurrentName)
    }

        /**
         * JvmField gives Java callers a static field.
         */
        companion object{

            /**
             * INFLATER is created once, when the companion object is initialized, and every
             * SettingFragment hands this same instance to BaseFragment.
             */
            @JvmField
            val INFLATER = SettingFragmentBindingInflater()
        }

}
