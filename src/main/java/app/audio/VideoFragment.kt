package app.audio

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import app.recovery.ui.ObserverFunctionAdapter
import app.refresh.RefreshListener
import app.screens.FactoryInvoker
import app.ui.RecoveryBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import ui.BaseFragment
import viewmodel.SummaryViewModel

/**
 * The videos tab of SummaryActivity (page 1); same layout and behaviour as AudioFragment,
 * over SummaryActivity.videoFiles.
 */
class VideoFragment :
    BaseFragment<RecoveryBinding>(RecoveryBinding::inflate) {

    var isSelectionMode: Boolean = false

    // Store, factory, extras of the activity: the view model the other tabs share.
    val viewModelLazy = ViewModelLazy(
        SummaryViewModel::class,
        ActivityStoreProvider(9, this),
        ActivityStoreProvider(11, this),
        ActivityStoreProvider(10, this),
    )

    // The list's FileGroupAdapter (MediaType.VIDEO)
    @JvmField
    val adapter = lazy(FactoryInvoker(5, this))

    fun getViewModel(): SummaryViewModel = viewModelLazy.value

    override fun onResume() {
        super.onResume()
        val middleContainer = binding.middleContainer
        middleContainer.selectAllButton.setOnClickListener(ClickDispatcher(3, this, middleContainer))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().videoFiles.observe(viewLifecycleOwner, ObserverFunctionAdapter(VideoListCallback(this, 0), 1))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(12, binding))
        val middleContainer = binding.middleContainer
        // Only the select-all row of the shared header is shown.
        middleContainer.selectAllLayout.visibility = View.VISIBLE
        (middleContainer.headerIcon as ImageView).visibility = View.GONE
        (middleContainer.headerTitle as TextView).visibility = View.GONE
        middleContainer.headerAction.visibility = View.GONE
        (middleContainer.headerSwitch as SwitchMaterial).visibility = View.GONE
        middleContainer.headerOptions.visibility = View.GONE
        (middleContainer.trailingIcon as ImageView).visibility = View.GONE
    }
}
