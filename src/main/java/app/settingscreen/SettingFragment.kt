/*
 * Builds the settings screen. onViewCreated opens the "Favourite" preferences, sets the switch
 * from theme_mode and shows the stored language name. It also attaches one SettingClickListener to
 * each control, with types 0 to 4. openLink opens a link and, on failure, retries it as a store
 * page.
 */
package app.settingscreen

import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.settings.CheckedChangeHandler
import app.ui.SettingBinding
import ui.BaseFragment

class SettingFragment:BaseFragment<SettingBinding>(SettingFragmentBindingInflater.INFLATER) {

    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set at the start of onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context = requireContext()
        sharedPreferences= context.getSharedPreferences("Favourite",Context.MODE_PRIVATE)

        // theme_mode defaults to false when never saved, which leaves the switch off.
        val isLight=sharedPreferences.getBoolean("theme_mode",false)

        binding.swNotification.isChecked = isLight

        binding.swNotification.setOnCheckedChangeListener(CheckedChangeHandler(3,this))

        binding.back.setOnClickListener(SettingClickListener(this,0))
        binding.cardLanguage.setOnClickListener(SettingClickListener(this,1))

        val savedLanguage = sharedPreferences.getString("KEY_LANGUAGE", "en") ?: ""
        // An unlisted stored code makes first throw here, as in LanguageFragment; the default "en"
        // is in LANGUAGES.
        val currentLanguage = LanguageFragment.LANGUAGES.first { it.code == savedLanguage }
        var language= currentLanguage.name
        binding.tvCurrentName.text = language
        binding.cardReview.setOnClickListener(SettingClickListener(this,2))
        binding.cardShare.setOnClickListener(SettingClickListener(this,3))
        binding.cardPrivacy.setOnClickListener(SettingClickListener(this,4))
    }

    companion object {

        @JvmStatic
        fun openLink(host: FragmentActivity, link: String) {
            // Any exception from the first launch, such as no app handling the URI, sends control
            // to the fallback. The fallback treats link as a package id, so "a.b" becomes the
            // store page with id=a.b.
            try {
                host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
                e.printStackTrace()
                host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$link")))
            }
        }
    }

}
