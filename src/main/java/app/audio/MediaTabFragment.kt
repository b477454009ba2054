/*
 * Base class for the three SummaryActivity media tabs. Each subclass supplies its file list, its
 * LiveData, its list callback and its list-filling job, and this class wires them to the views.
 * When the view is created, it observes the tab's LiveData, so each new list reaches the callback,
 * which redraws the list through fillList. It also hooks up pull-to-refresh and trims the shared
 * header. The view model comes from activity-level store, factory and extras providers, and the
 * FileGroupAdapter is made once, on first use.
 */
package app.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import app.recovery.ui.ObserverFunctionAdapter
import app.refresh.RefreshListener
import app.screens.FactoryInvoker
import app.ui.DocumentBinding
import com.tallelio.melbenex.screen.recovery.FileItem
import kotlinx.coroutines.CoroutineScope
import ui.BaseFragment
import viewmodel.SummaryViewModel

/**
 * The images, videos and documents tabs of SummaryActivity: same layout and behaviour as AudioFragment, over
 * the tab's list. Each tab names its page and its kinds of the shared multi-kind classes.
 */
abstract class MediaTabFragment<T : DocumentBinding>(
    inflate: (LayoutInflater) -> T,
    // The page of SummaryActivity (SummaryActivity.currentTab).
    val tab: Int,
    // ActivityStoreProvider kinds: the store at storeKind, the extras at +1, the factory at +2.
    storeKind: Int,
    // FactoryInvoker kind of the list's FileGroupAdapter.
    adapterKind: Int,
    // ClickDispatcher kind of the select-all button.
    private val selectAllKind: Int,
    // RefreshListener kind of the pull to refresh.
    private val refreshKind: Int,
) : BaseFragment<T>(inflate) {

    var isSelectionMode: Boolean = false

    // Store, factory, extras of the activity: the view model the other tabs share.
    val viewModelLazy = ViewModelLazy(
        SummaryViewModel::class,
        ActivityStoreProvider(storeKind, this),
        ActivityStoreProvider(storeKind + 2, this),
        ActivityStoreProvider(storeKind + 1, this),
    )

    // The list's FileGroupAdapter
    @JvmField
    val adapter = lazy(FactoryInvoker(adapterKind, this))

    /**
     * The first call builds the view model through the three providers, and later calls return
     * that same instance. Example: ImageFragment's storeKind 6 gives store 6, extras 7 and factory
     * 8.
     */
    fun getViewModel(): SummaryViewModel = viewModelLazy.value

    /** The tab's files in SummaryActivity's lists. */
    abstract fun tabFiles(): MutableList<FileItem>

    /** The view model's LiveData of the tab's files. */
    abstract fun tabLiveData(): LiveData<List<FileItem>>

    /** The observer of the tab's list (kind 0 of the tab's list callback). */
    abstract fun listCallback(): MediaTabListCallback

    /** Fills the list: the body of the tab's list update job (DocumentListUpdateJob and the like). */
    abstract fun fillList(scope: CoroutineScope, list: List<*>)

    override fun onResume() {
        super.onResume()
        val middleContainer = binding.middleContainer
        // On every resume, a new ClickDispatcher built from selectAllKind, the fragment and this
        // header replaces the button's listener.
        middleContainer.selectAllButton.setOnClickListener(ClickDispatcher(selectAllKind, this, middleContainer))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the observer is bound to viewLifecycleOwner, it stops when the view is
        // destroyed. LiveData also hands a new active observer its latest value, so a list that is
        // already loaded is drawn at once.
        tabLiveData().observe(viewLifecycleOwner, ObserverFunctionAdapter(listCallback(), 1))
        // The refresh listener gets refreshKind and the binding, for example 9 in the documents
        // tab.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(refreshKind, binding))
        val middleContainer = binding.middleContainer
        // Only the select-all row of the shared header is shown.
        middleContainer.selectAllLayout.visibility = View.VISIBLE
        middleContainer.headerIcon.visibility = View.GONE
        middleContainer.headerTitle.visibility = View.GONE
        middleContainer.headerAction.visibility = View.GONE
        middleContainer.headerSwitch.visibility = View.GONE
        middleContainer.headerOptions.visibility = View.GONE
        middleContainer.trailingIcon.visibility = View.GONE
    }
}
