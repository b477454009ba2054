/*
 * Handles the two clicks in the all-contacts search header. Kind 0 toggles the fragment's filter
 * flag, swaps the icon and reloads with the current text. Any other kind clears the search text
 * and the field, then hides the keyboard.
 */
package app.fragments

import android.view.View
import android.widget.EditText
import app.ui.ItemBinding
import app.melbenex.scan.FileUtils

class ContactSearchClickListener(private val fragment: AllContactsFragment, private val binding: ItemBinding, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                fragment.filterActive = !fragment.filterActive

                if (fragment.filterActive) binding.thirdImage.setImageResource(2131231181)
                else binding.thirdImage.setImageResource(2131231156)
                fragment.loadContacts(fragment.searchText, fragment.filterActive)
            }

            else -> {
                // Only the text is reset here; this branch starts no reload itself.
                fragment.searchText = ""
                (binding.editSearch as EditText).setText("")
                FileUtils.hideKeyboard(fragment.requireContext(), binding.editSearch as EditText)
            }
        }
    }
}
