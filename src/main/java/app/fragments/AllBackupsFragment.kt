/*
 * Shows a pull-to-refresh list whose data is bound by refreshBackups. refresh turns the spinner on
 * and starts that coroutine, once when the view is created and again on each swipe.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.BaseFragment
import app.picker.ContactAdapter
import app.ui.FragmentAllBackupsBinding

class AllBackupsFragment : BaseFragment<FragmentAllBackupsBinding>(
    AllBackupsBindingInflater
) {
    /**
     * Lazy, so the ContactAdapter is created on the first read of adapter.value rather than with
     * the fragment.
     */
    @JvmField
    val adapter = lazy {

        ContactAdapter()
    }

    fun refresh() {
        binding.userRefresh.isRefreshing = true
        // The coroutine is tied to the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { refreshBackups(this@AllBackupsFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refresh()

        binding.userRefresh.setOnRefreshListener {
            refresh()
        }
    }
}
