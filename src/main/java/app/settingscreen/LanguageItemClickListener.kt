/*
 * Both kinds pop the parent fragment manager's back stack, and only kind 1 writes the code first.
 * The write uses apply, so memory reads see it at once while the disk write happens in the
 * background.
 */
package app.settingscreen

import android.content.Context
import android.view.View

/**
 * The two buttons of the language screen. Kind 0 (back) leaves without saving; kind 1 (done) stores
 * the chosen language's code under "KEY_LANGUAGE" in "Favourite" and goes back to the settings,
 * which show its name.
 */
class LanguageItemClickListener(
    val fragment: LanguageFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 1) {
            fragment.requireContext().getSharedPreferences("Favourite", Context.MODE_PRIVATE)
                .edit()
                .putString("KEY_LANGUAGE", fragment.selectedLanguage.code)
                .apply()
        }
        fragment.parentFragmentManager.popBackStack()
    }
}
