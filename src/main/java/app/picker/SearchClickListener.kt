/*
 * Click handler for a contact list's search header, where the order of constructor arguments picks
 * the action: clearing the search field or toggling select-all.
 */
package app.picker

import android.view.View
import android.widget.EditText
import app.melbenex.scan.FileUtils
import app.ui.ItemBinding

class SearchClickListener private constructor(
    val mode: Int,
    val adapter: ContactAdapter,
    val binding: ItemBinding
) : View.OnClickListener {

    // Toggles the select-all state
    constructor(adapter: ContactAdapter, binding: ItemBinding) : this(1, adapter, binding)

    // Clears the search field
    constructor(binding: ItemBinding, adapter: ContactAdapter) : this(0, adapter, binding)

    override fun onClick(clickedView: View) {
        val itemBinding = binding
        val contactAdapter = adapter
        // Mode 0 empties the search text and then hides the keyboard using the adapter's context.
        if (mode == 0) {
            (itemBinding.editSearch as EditText).setText("")
            FileUtils.hideKeyboard(contactAdapter.context, itemBinding.editSearch as EditText)
        } else {
            // The flag flips first, so the branch below acts on the new state: true selects every
            // item and false empties the selection.
            contactAdapter.highlighted = !contactAdapter.highlighted
            val selection = contactAdapter.selectedItems
            if (contactAdapter.highlighted) {
                itemBinding.selectAllView.setImageResource(2131231181)
                // Rows ticked one by one are already in the selection; each contact is held once.
                selection.removeAll(contactAdapter.items.toSet())
                selection.addAll(contactAdapter.items)
            } else {
                itemBinding.selectAllView.setImageResource(2131231157)
                selection.clear()
            }
            // The callback receives the live selection list itself, after it has been changed.
            contactAdapter.callback(selection)
            // Rebinds all rows so each one reflects the new selection.
            contactAdapter.notifyDataSetChanged()
        }
    }
}
