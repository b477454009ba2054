package com.tallelio.melbenex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import app.settings2.LanguageFragment
import app.settings2.PrivacyPolicyFragment
import app.settings2.SettingFragment
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings job: theme switch, language, share, review and privacy policy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SettingsJobTest {

    private fun fragmentOf(activity: SettingActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun homeActionButtonOpensSettings() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.actionButton.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun themeSwitchStoresDarkThemeAndHomeRecreatesOnce() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val fragment = fragmentOf(settings) as SettingFragment
        fragment.binding.swNotification.isChecked = true
        val prefs = settings.getSharedPreferences("Favourite", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("theme_mode", false))
        assertTrue(MainActivity.needsRecreate)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        home.pause().stop().restart() // onStart recreates once; the old instance's onDestroy clears the flag
        assertFalse(MainActivity.needsRecreate)
    }

    @Test
    fun secondLanguageIsStoredAndShownSelected() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        (fragmentOf(settings) as SettingFragment).binding.cardLanguage.performClick()
        settings.supportFragmentManager.executePendingTransactions()
        val language = fragmentOf(settings) as LanguageFragment
        val vietnamese = LanguageFragment.LANGUAGES[1]
        language.adapter.onLanguageSelected.invoke(vietnamese)
        language.binding.done.performClick()
        settings.supportFragmentManager.executePendingTransactions()
        val prefs = settings.getSharedPreferences("Favourite", Context.MODE_PRIVATE)
        assertEquals("vi", prefs.getString("KEY_LANGUAGE", ""))
        val setting = fragmentOf(settings) as SettingFragment
        assertEquals(vietnamese.name, setting.binding.tvCurrentName.text.toString())
    }

    @Test
    fun shareOpensAChooserWithTheAppLink() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        (fragmentOf(settings) as SettingFragment).binding.cardShare.performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + settings.packageName))
    }

    @Test
    fun reviewCompletesWithoutErrorAndPrivacyOpensItsPage() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        (fragmentOf(settings) as SettingFragment).binding.cardReview.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (fragmentOf(settings) as SettingFragment).binding.cardPrivacy.performClick()
        settings.supportFragmentManager.executePendingTransactions()
        val privacy = fragmentOf(settings) as PrivacyPolicyFragment
        assertTrue(privacy.binding.webView is WebView)
    }
}
