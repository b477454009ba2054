/*
 * Summary screen for recovered files, built around process-wide static lists that the tab
 * fragments read. onCreate wires the back and delete icons and observes the view model's selection
 * to update the header, then starts a load. Each reload cancels the previous one, clears every
 * list and fills them again through loadSummaryItems. buildItems turns database rows into list
 * items. Each deleted file calls updateResult, which reloads on the current tab.
 */
package com.tallelio.melbenex.screen.summary

import app.fragments.ManagementFragment
import android.app.Activity
import android.os.Bundle
import android.text.style.TextAppearanceSpan
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ads.AdRegistry
import app.ads.BaseAdController
import app.information.ConfirmDialog
import app.recovery.ui.BannerLoadedListener
import app.recovery.ui.DispatchCallback
import app.recovery.ui.SummaryCallback
import app.recovery.ui.SummaryLoadCoroutine
import app.recovery.ui.loadSummaryItems
import app.screens.FactoryInvoker
import com.tallelio.melbenex.databinding.ActivitySummaryBinding
import com.tallelio.melbenex.model.FileEntity
import com.tallelio.melbenex.screen.recovery.FileItem
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.BaseActivity
import viewmodel.SummaryViewModel

/**
 * Files recovered earlier (database rows whose file still exists), one tab per type: 0 images,
 * 1 videos, 2 audios, 3 documents. The tabs share the lists below and the activity's view model;
 * the header shows how many files are ticked, and its delete icon removes them after a confirm.
 */
class SummaryActivity : BaseActivity<ActivitySummaryBinding>(ActivitySummaryBinding::inflate) {

    /**
     * The lists are static, so the tabs reach them without a reference to this activity. They
     * outlive the activity, and in this file reload is what empties them.
     */
    companion object {
        @JvmField
        val imageFiles: ArrayList<FileItem> = ArrayList()
        @JvmField
        val videoFiles: ArrayList<FileItem> = ArrayList()
        @JvmField
        val audioFiles: ArrayList<FileItem> = ArrayList()
        @JvmField
        val documentFiles: ArrayList<FileItem> = ArrayList()

        // The files ticked in the tab the user works in
        @JvmField
        val selectedFiles: ArrayList<FileItem> = ArrayList()

        // Tab of the last selection change (0 images, 1 videos, 2 audios, 3 documents)
        @JvmField
        var currentTab: Int = -1

        // Set as this activity's result once files were deleted
        @JvmField
        val resultCode: Int = Activity.RESULT_OK

        /** The "(count)" part of a tab title gets the span; the rest keeps the tab's style. */
        @JvmStatic
        fun buildTabTitle(title: CharSequence, span: TextAppearanceSpan): CharSequence =
            ManagementFragment.highlightBrackets(title, span)
    }

    /**
     * The Lazy itself is exposed. Reading value creates the view model once and returns that same
     * instance for the activity's lifetime.
     */
    val viewModelDelegate: Lazy<SummaryViewModel> = viewModels()

    // Tab to open first: the "currentItem" extra, 0 when missing
    val initialTabDelegate: Lazy<Any?> = lazy(FactoryInvoker(1, this))

    /**
     * Only one load runs at a time, because reload cancels the stored job before launching the
     * next.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.firstImage.setOnClickListener { finish() }
        // Delete: asks first; DispatchCallback kind 0 deletes on a true answer
        binding.secondImage.setOnClickListener {
            // With nothing ticked, the delete icon does nothing, not even open a dialog.
            if (selectedFiles.isNotEmpty()) {
                ConfirmDialog(this, true, DispatchCallback(0, this)).show()
            }
        }
        val countCallback = SummaryCallback(0, binding, this)
        // Observing with the activity as owner stops updates after onDestroy; each new selection
        // list goes to the callback.
        viewModelDelegate.value.selectedFiles.observe(this, Observer { countCallback.invoke(it) })
        // This starts the selection at an empty list. The observer receives it once the activity
        // is started.
        viewModelDelegate.value.selectedFiles.value = emptyList()
        reload(-1)
    }

    override fun onResume() {
        super.onResume()
        val adController =
            AdRegistry.ads.get("C4EF6BCC918577A0ACE321B9C01BAE1B") as BaseAdController? ?: return
        // The listener is replaced on every resume, so it points at this activity instance before
        // load runs.
        adController.listener = BannerLoadedListener(adController, this, 0)
        adController.load()
    }

    /**
     * Called after each deleted file: reports the change to the opener and reloads the lists,
     * staying on the tab shown now. A newer reload replaces one still running.
     */
    fun updateResult(code: Int) {
        // The last code set before finish is what the opener receives.
        setResult(code)
        // currentItem is read now, before the reload clears anything, so the pager comes back to
        // the same tab.
        reload(binding.viewPager.currentItem)
    }

    // -1 opens the tab of initialTabDelegate. Posted (not run at once), so a caller looping over
    // selectedFiles finishes before the lists are cleared.
    private fun reload(tab: Int) {
        // A job that has not started yet never runs its clears; one already running is asked to
        // stop.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.Main) {
            // All five lists are cleared before loading, so the tabs see empty lists until
            // loadSummaryItems fills them again. Ticks do not survive a reload.
            imageFiles.clear()
            videoFiles.clear()
            audioFiles.clear()
            documentFiles.clear()
            selectedFiles.clear()
            loadSummaryItems(tab)
        }
    }

    /** Database rows (a List<FileEntity>) as list items. */
    fun buildItems(rows: Serializable?): Collection<FileItem> {
        val items = ArrayList<FileItem>()
        // rows that are null or not a List give an empty result rather than an error.
        for (row in rows as? List<*> ?: emptyList<Any?>()) {
            // A null element, or one of any other type, makes this cast throw.
            val entity = row as FileEntity
            // The entity's id, name and type are not copied. Each raw millisecond or byte value
            // travels next to its display text.
            items.add(
                FileItem(
                    filePath = entity.path,
                    lastModified = entity.date,
                    originLastModified = entity.dateMillis,
                    duration = entity.duration,
                    originDuration = entity.durationMillis,
                    size = entity.size,
                    originSize = entity.sizeBytes
                )
            )
        }
        return items
    }

    /** Hands the lists to the tabs and builds the pager on [selectedTab] (-1: the initial tab). */
    fun loadCoroutine(selectedTab: Int) {
        // Runs SummaryLoadCoroutine's body at once on the calling thread, with this activity and
        // selectedTab.
        SummaryLoadCoroutine(this, selectedTab, null).invokeSuspend(Unit)
    }
}
