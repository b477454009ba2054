/*
 * Two selections exist, the fragment's selectedJunk and the adapter's own. onResume trims both to
 * paths still on disk before RemoveListUpdater redraws from JunkFragment.cachedFileList, and
 * pull-to-refresh redraws the same way. Back and title taps go to RemoveClickListener kinds 0 and
 * 1.
 */
package app.junk

import android.os.Bundle
import android.view.View
import ads.AdRegistry
import app.ads.BaseAdController
import app.picker.JunkAdapter
import app.recovery.ui.BannerLoadedListener
import app.screens.FactoryInvoker
import app.ui.RemoveJunkBinding
import app.util.AppUtils
import com.tallelio.melbenex.R
import java.io.File
import ui.BaseFragment

/**
 * General junk: one expandable row per group of JunkFragment.cachedFileList (app caches, APKs in
 * Download) with a tick per path and per group. The title shows the size of the ticked paths and
 * removes them when tapped; back asks first while something is ticked.
 */
class RemoveJunkFragment :
    BaseFragment<RemoveJunkBinding>(RemoveJunkBindingInflater) {

    // The ticked paths
    val selectedJunk = ArrayList<String>()

    /**
     * Built on first use by FactoryInvoker kind 23.
     */
    val junkAdapter: JunkAdapter by lazy { FactoryInvoker(23, this).invoke() as JunkAdapter }

    /** Title text: the total size of [paths] as "… selected". */
    fun buildSummary(paths: List<String>): CharSequence =
        getString(R.string.select_files, AppUtils.formatTotalFileSize(requireContext(), paths))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener(RemoveClickListener(this, 0))
        binding.tvTitle.setOnClickListener(RemoveClickListener(this, 1))
        binding.refreshLayout.setOnRefreshListener {
            RemoveListUpdater(this, JunkFragment.cachedFileList).update()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paths removed meanwhile (by the removal dialog) leave the selection; the list is redrawn
        // from the current groups.
        selectedJunk.retainAll { File(it).exists() }
        // Both selections are trimmed, so neither keeps a path that no longer exists.
        junkAdapter.selectedJunk.retainAll { File(it).exists() }
        RemoveListUpdater(this, JunkFragment.cachedFileList).update()

        val adController =
            AdRegistry.ads.get("DC499C11E6869C3C9DF2A7F98E22C6AD") as BaseAdController? ?: return
        // The listener is set before load(), so the result reaches BannerLoadedListener kind 7.
        adController.listener = BannerLoadedListener(adController, this, 7)
        adController.load()
    }
}
