/*
 * Lists device contacts filtered by name, with a search header and pull-to-refresh. loadContacts
 * shows the spinner and starts filterContacts on the IO dispatcher with the text and flag it is
 * given. The searchText and filterActive fields are read and written by the refresh listener and
 * the header listeners, so they carry the current query and filter state between reloads.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import app.recycler.ScrollListener
import app.picker.HeaderClickListener
import app.picker.ContactAdapter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.BaseFragment
import app.ui.FragmentAllContactsBinding

class AllContactsFragment : BaseFragment<FragmentAllContactsBinding>(
    AllContactsBindingInflater
) {
    @JvmField
    val adapter = lazy {

        ContactAdapter()
    }

    /**
     * Shared with ContactSearchClickListener, which clears it and passes it along when the filter
     * is toggled.
     */
    @JvmField
    var searchText: String = ""
    /**
     * Flipped by the panel click in ContactSearchClickListener; the refresh gesture passes it on
     * to loadContacts.
     */
    var filterActive = false

    /**
     * Takes the text and flag as parameters instead of reading the fields, so each caller decides
     * what is loaded. The coroutine runs in the view lifecycle scope and stops with the view.
     */
    fun loadContacts(searchText: String, filterActive: Boolean) {

        binding.userRefresh.isRefreshing = true
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { filterContacts(this@AllContactsFragment, searchText, filterActive) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first load always passes false, even if filterActive is still true from an earlier
        // view of the same fragment instance.
        loadContacts(searchText, false)

        binding.userRefresh.setOnRefreshListener {
            loadContacts(searchText, filterActive)
        }

        binding.vhHeader.run {

            btnBack.setOnClickListener(HeaderClickListener(this, 1))

            // editSearch is cast to EditText; ContactSearchClickListener casts it the same way to
            // clear the text and hide the keyboard.
            val searchInput: TextView = editSearch as EditText

            searchInput.addTextChangedListener(FieldTextWatcher(0, this, this@AllContactsFragment))

            // Go, search and done reload with the field's text; every IME action is consumed.
            searchInput.setOnEditorActionListener(EditorActionListener(0, this, this@AllContactsFragment))

            (panelView as LinearLayout).setOnClickListener(ContactSearchClickListener(this@AllContactsFragment, this, 0))

            btnClear.setOnClickListener(ContactSearchClickListener(this@AllContactsFragment, this, 1))
        }

        binding.recyclerView.addOnScrollListener(ScrollListener(2, this@AllContactsFragment))
    }
}
