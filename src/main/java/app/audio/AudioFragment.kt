/*
 * Shows the audio tab, sharing SummaryViewModel with its hosting activity. After the view is
 * created, each list the view model's audioFiles emits goes to ListCallback kind 0, which starts a
 * delayed list refresh, and a swipe refresh goes to RefreshHandler. On each resume the select-all
 * button gets a ClickDispatcher kind 0, which flips isSelectionMode and marks every audio file.
 */
package app.audio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.click.FragmentClickListener
import app.screens.FactoryInvoker
import app.recovery.ui.ObserverFunctionAdapter
import app.refresh.RefreshListener as RefreshHandler
import viewmodel.SummaryViewModel
import ui.BaseFragment
import com.tallelio.melbenex.databinding.FragmentAudioBinding

class AudioFragment :
    BaseFragment<FragmentAudioBinding>(AudioBindingInflater) {

    /**
     * ClickDispatcher kind 0 flips this on each select-all tap; true means every audio file was
     * just marked selected.
     */
    var isSelectionMode: Boolean = false

    /**
     * The store, factory and extras all come from the activity (kinds 0, 2 and 1), so this
     * fragment gets the same SummaryViewModel instance as others using that activity.
     */
    val viewModelLazy = ViewModelLazy(
        SummaryViewModel::class,
        ActivityStoreProvider(0, this),
        ActivityStoreProvider(2, this),
        ActivityStoreProvider(1, this),
    )

    @JvmField
    val adapter = lazy(FactoryInvoker(2, this))

    fun getViewModel(): SummaryViewModel = viewModelLazy.value

    override fun onResume() {
        super.onResume()
        val middleContainer = binding.middleContainer
        // Set again on every resume, replacing the earlier listener. The settings binding is
        // passed so the dispatcher can swap the select-all icon.
        middleContainer.selectAllButton.setOnClickListener(ClickDispatcher(0, this, middleContainer))
    }

    private fun FragmentAudioBinding.initActions() {
        audioRecycler.setOnClickListener(FragmentClickListener(1, this@AudioFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val audioBinding = binding
        audioBinding.initActions()
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // a fresh view.
        getViewModel().audioFiles.observe(viewLifecycleOwner, ObserverFunctionAdapter(ListCallback(this, 0), 1))
        audioBinding.tabSwiperefresh.setOnRefreshListener(RefreshHandler(8, audioBinding))
        val middleContainer = audioBinding.middleContainer
        // The shared settings header is reused here as a select-all bar, so every other header
        // element is hidden.
        middleContainer.selectAllLayout.visibility = View.VISIBLE
        middleContainer.headerIcon.visibility = View.GONE
        middleContainer.headerTitle.visibility = View.GONE
        middleContainer.headerAction.visibility = View.GONE
        middleContainer.headerSwitch.visibility = View.GONE
        middleContainer.headerOptions.visibility = View.GONE
        middleContainer.trailingIcon.visibility = View.GONE
    }
}
