/*
 * Fills the fragment's summary and count views from the shared selectedCount, then refreshes
 * progress and binds the action button.
 */
package app.media.picker

import com.tallelio.melbenex.R

/** Updates the count view and binds the button's click listener. */
class ResultCountUpdater(
    private val owner: ProgressFragment,
    private val summary: String,
) {
    suspend fun run() {
        val context = owner.context
        // The unit string depends on whether the count is at most one and whether the current path
        // is empty. For example, count 0 with an empty path gives select_image, and count 3 with
        // path "/x" gives items.
        val unit =
            if (ProgressFragment.selectedCount <= 1 && owner.getCurrentPath() == "") context.getString(R.string.select_image)
            else if (ProgressFragment.selectedCount <= 1 && owner.getCurrentPath() != "") context.getString(R.string.item)
            else if (ProgressFragment.selectedCount > 1 && owner.getCurrentPath() == "") context.getString(R.string.select_images)
            else if (ProgressFragment.selectedCount > 1 && owner.getCurrentPath() != "") context.getString(R.string.items)
            else context.getString(R.string.select_image)

        owner.binding.summaryText.setText(summary)
        owner.binding.countText.setText("${ProgressFragment.selectedCount} $unit")
        owner.updateProgress(owner.progress)

        owner.binding.actionButton.setOnClickListener(ClickListener(owner, 2))
    }
}
