/*
 * Shows the language picker. On view creation it reads the stored language code and fills the
 * adapter with LANGUAGES, recording the stored language as selected. It also shows the current
 * language name and attaches click listeners to back and done plus a refresh listener. The
 * selection is read through preferences and the displayed name through sharedPreferences.
 */
package app.settingscreen

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.picker.LanguageAdapter
import app.recovery.ui.DispatchCallback
import app.refresh.RefreshListener
import app.screens.FactoryInvoker
import app.ui.LanguageBinding
import com.tallelio.melbenex.adapter.LanguageItem
import ui.BaseFragment

class LanguageFragment:BaseFragment<LanguageBinding>(LanguageBindingInflater.INFLATER) {

    /**
     * Replaced in onViewCreated; the default item only covers access before the view exists.
     */
    var selectedLanguage = LanguageItem()
    /**
     * Created with the fragment, so the same adapter is refilled each time the view is recreated.
     */
    val adapter = LanguageAdapter(DispatchCallback(8, this))

    /**
     * The same "Favourite" file as sharedPreferences, opened through FactoryInvoker; the list
     * selection reads this one, the displayed name reads sharedPreferences.
     */
    val preferences by lazy { FactoryInvoker(25, this).invoke() as SharedPreferences }
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = requireContext().getSharedPreferences("Favourite", Context.MODE_PRIVATE)
        val locale = preferences.getString("KEY_LANGUAGE", "") ?: ""
        // With no stored code the selection falls back to English with its resource id; otherwise
        // the item is built from the stored code alone, so "vi" gives an item with code vi.
        val chosenLanguage = if (locale.isEmpty()) {
            LanguageItem("en", "English", 2131689479)
        } else {
            LanguageItem(locale, "")
        }
        selectedLanguage = chosenLanguage

        adapter.apply {
            // Clearing before addAll keeps the list from doubling when a recreated view reuses
            // this adapter.
            items.clear()
            items.addAll(LANGUAGES)
            selectedLanguage = chosenLanguage
            notifyDataSetChanged()
        }

        binding.listLanguage.adapter = adapter
        binding.listLanguage.layoutManager = LinearLayoutManager(requireContext())
        val savedLanguage = sharedPreferences.getString("KEY_LANGUAGE", "en") ?: ""
        // first throws NoSuchElementException unless the stored "Favourite" value equals a code in
        // LANGUAGES; the default "en" is one.
        val currentLanguage = LANGUAGES.first { it.code == savedLanguage }
        binding.adTitle.txtPrivacy.text = currentLanguage.name

        binding.back.setOnClickListener(LanguageItemClickListener(this,0))
        binding.done.setOnClickListener(LanguageItemClickListener(this,1))

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(14,binding))
    }

    companion object{

        val LANGUAGES = listOf(
            LanguageItem("en", "English", 2131689479),
            LanguageItem("vi", "Tiếng Việt", 2131689509),
        )
    }

}
