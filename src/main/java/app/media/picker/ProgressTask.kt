/*
 * Runs as a suspending block once grouping ends. It copies the shared selectedCount into
 * scanTotal, and updates the bar and summary only when that count is positive. It then always
 * swaps in RecoveredFilesFragment.
 */
package app.media.picker

import com.tallelio.melbenex.R
import kotlinx.coroutines.CoroutineScope
import ui.BaseActivity

/**
 * Runs on the main thread once the scan's files are grouped: the bar gets the scan's total, the
 * count and summary show the result, then the folders found (RecoveredFilesFragment) replace the
 * progress screen.
 */
class ProgressTask(private val fragment: ProgressFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scanTotal = ProgressFragment.selectedCount
        // With nothing found the waiting view stays and the results show the empty panel.
        if (ProgressFragment.selectedCount > 0) {
            // progress is set equal to scanTotal, so with 12 files found the bar reads 12 of 12.
            fragment.progress = ProgressFragment.selectedCount
            ResultCountUpdater(fragment, fragment.context.getString(R.string.scan_finished)).run()
        }
        (fragment.requireActivity() as BaseActivity<*>).showFragment(RecoveredFilesFragment())
    }
}
