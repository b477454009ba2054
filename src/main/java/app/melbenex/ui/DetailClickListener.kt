/*
 * Handles two clicks on the detail screen's settings header. caseIndex 0 clears the search and
 * reloads the files with an empty query; any other value toggles selection of every displayed
 * item. Selection lives in fileList, the displayed items in displayList, and the per-item
 * isSelected flags in currentList. The toggle updates all three and then refreshes the adapter,
 * the footer icon and the action text.
 */
package app.melbenex.ui

import android.view.View
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.detail.DetailActivity
import app.ui.SettingsBinding
import app.melbenex.scan.FileUtils

class DetailClickListener(
    private val activity: DetailActivity,
    private val binding: SettingsBinding,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val settingsBinding = binding
        val detailActivity = activity
        when (caseIndex) {
            0 -> {
                detailActivity.searchText = ""
                // Clearing the EditText as well keeps the field in agreement with searchText
                // before loadFiles runs.
                settingsBinding.editSearch.setText("")
                detailActivity.loadFiles("")
                FileUtils.hideKeyboard(
                    detailActivity,
                    settingsBinding.editSearch
                )
            }
            else -> {
                // This flag is set before submitFiles, which receives the new value: true when the
                // displayed items are about to be selected.
                detailActivity.allFilesSelected = !detailActivity.fileList.containsAll(detailActivity.displayList)

                // Determine if all items are currently selected
                if (detailActivity.fileList.containsAll(detailActivity.displayList)) {
                    // Deselect all
                    detailActivity.currentList.forEach { it.isSelected = false }
                    settingsBinding.footerLayout.setImageResource(R.drawable.ic_untick_icon)
                    // removeAll drops only the displayed items, so selections outside displayList
                    // survive a deselect.
                    detailActivity.fileList.removeAll(detailActivity.displayList)
                } else {
                    // Select all
                    detailActivity.fileList.clear()
                    detailActivity.currentList.forEach { it.isSelected = true }
                    settingsBinding.footerLayout.setImageResource(R.drawable.ic_tick_icon)
                    detailActivity.fileList.addAll(detailActivity.displayList)
                }

                // Refresh list after update; the filtered or searched items stay the ones shown
                detailActivity.fileGroupAdapter.submitFiles(
                    FileUtils.groupByLastModified(
                        detailActivity.displayList
                    ),
                    detailActivity.allFilesSelected,
                    0,
                    ""
                )

                // Update summary text
                val summaryText = detailActivity.buildSubtitle(detailActivity.fileList)
                // An alpha of 0.4 dims the action text when nothing is selected; the subtitle text
                // is set either way.
                if (detailActivity.fileList.size > 0) {
                    detailActivity.binding.tvAction.alpha = 1f
                    detailActivity.binding.tvAction.text = summaryText
                } else {
                    detailActivity.binding.tvAction.alpha = 0.4f
                    detailActivity.binding.tvAction.text = summaryText
                }
            }
        }
    }
}
