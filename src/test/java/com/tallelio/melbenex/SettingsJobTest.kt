/*
 * Exercises the settings screens: the theme switch reached from home's action button, the language
 * choice, and the share, review and privacy entries. Choices persist in the "Favourite"
 * SharedPreferences (theme_mode, KEY_LANGUAGE), and the test reads them back directly.
 * MainActivity.needsRecreate is a companion flag that survives between tests, so the theme test
 * resets it before starting. SettingActivity swaps its fragments in R.id.container, which
 * fragmentOf reads after each navigation.
 */
package com.tallelio.melbenex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.picker.LanguageViewHolder
import app.settingscreen.LanguageFragment
import app.settingscreen.PrivacyPolicyFragment
import app.settingscreen.SettingFragment
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings job: theme switch (from home's action button), language, share, review and privacy policy. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    private fun fragmentOf(activity: SettingActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Resolves isLightTheme from the activity's own theme; a nonzero data value means the light
     * theme.
     */
    private fun isLightTheme(activity: MainActivity): Boolean {
        val value = TypedValue()
        activity.theme.resolveAttribute(android.R.attr.isLightTheme, value, true)
        return value.data != 0
    }

    @Test
    fun themeSwitchFromHomeTurnsDarkThemeOnAndHomeRecreatesOnce() {
        MainActivity.needsRecreate = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        assertTrue(isLightTheme(home))
        // Takes the splash intent MainActivity starts for a result, so the next
        // nextStartedActivity call returns the settings intent.
        shadowOf(home).nextStartedActivityForResult // the splash
        home.binding.actionButton.performClick()
        val settingsIntent = shadowOf(home).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, settingsIntent.component!!.className)
        // Pauses and stops home, as the settings screen would cover it.
        controller.pause().stop()

        val settings = Robolectric.buildActivity(SettingActivity::class.java, settingsIntent).setup().get()
        (fragmentOf(settings) as SettingFragment).binding.swNotification.performClick()
        val prefs = settings.getSharedPreferences("Favourite", Context.MODE_PRIVATE)
        // The switch stores the dark choice as theme_mode = true.
        assertTrue(prefs.getBoolean("theme_mode", false))

        // Back on home: onStart recreates it once, in the dark theme.
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle() // recreate() is posted
        // A new instance shows home was recreated, and the flag being clear means it happens only
        // once.
        assertNotSame(home, controller.get())
        assertFalse(MainActivity.needsRecreate)
        assertFalse(isLightTheme(controller.get()))

        // After a restart of the app the theme stays dark.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(isLightTheme(restarted))
    }

    @Test
    fun secondLanguageIsStoredAndShownSelected() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        fun openLanguages(): RecyclerView {
            (fragmentOf(settings) as SettingFragment).binding.cardLanguage.performClick()
            // The transaction is executed and the looper idled so the language list is attached
            // and laid out before its rows are fetched.
            settings.supportFragmentManager.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()
            return (fragmentOf(settings) as LanguageFragment).binding.listLanguage
        }
        fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position) as LanguageViewHolder

        val list = openLanguages()
        // Row 1 maps to "vi"; done stores it and returns to SettingFragment, which shows
        // LANGUAGES[1].name.
        list.row(1).itemView.performClick()
        (fragmentOf(settings) as LanguageFragment).binding.done.performClick()
        settings.supportFragmentManager.executePendingTransactions()
        val prefs = settings.getSharedPreferences("Favourite", Context.MODE_PRIVATE)
        assertEquals("vi", prefs.getString("KEY_LANGUAGE", ""))
        val vietnamese = LanguageFragment.LANGUAGES[1]
        assertEquals(vietnamese.name, (fragmentOf(settings) as SettingFragment).binding.tvCurrentName.text.toString())

        // Opened again, the list marks the stored language.
        val again = openLanguages()
        // footerView marks the selected row: visible on the stored language, gone on the others.
        assertEquals(View.VISIBLE, again.row(1).binding.footerView.visibility)
        assertEquals(View.GONE, again.row(0).binding.footerView.visibility)
    }

    @Test
    fun shareReviewAndPrivacyOpenTheirTargets() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val setting = fragmentOf(settings) as SettingFragment

        setting.binding.cardShare.performClick()
        // Share goes through a chooser; the wrapped intent's text must end with "id=" and the
        // app's package name.
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + settings.packageName))

        // The review request and its flow complete on the main looper without error.
        setting.binding.cardReview.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        setting.binding.cardPrivacy.performClick()
        settings.supportFragmentManager.executePendingTransactions()
        // The privacy card replaces the settings fragment in the container.
        assertTrue(fragmentOf(settings) is PrivacyPolicyFragment)
    }
}
