/*
 * Refreshes the scan screen's header. It picks a label from two things: whether
 * ProgressFragment.selectedCount is above one, and whether currentPath is empty. It then writes
 * the message and count, waits in updateProgress, and sets the action button's listener.
 */
package app.media.picker

import com.tallelio.melbenex.R

class HeaderUpdater(
    private val fragment: ProgressFragment,
    private val message: String
) {
    suspend fun update() {
        val context = fragment.context
        val description = when {
            ProgressFragment.selectedCount <= 1 && fragment.currentPath == "" -> context.getString(R.string.text_95)
            ProgressFragment.selectedCount <= 1 && fragment.currentPath != "" -> context.getString(R.string.text_96)
            ProgressFragment.selectedCount > 1 && fragment.currentPath == "" -> context.getString(R.string.text_98)
            ProgressFragment.selectedCount > 1 && fragment.currentPath != "" -> context.getString(R.string.text_97)
            else -> context.getString(R.string.text_95)
        }

        fragment.binding.messageText.text = message
        // With selectedCount 3 and an empty currentPath, the label is text_98, so the text is "3 "
        // followed by that string.
        fragment.binding.countText.text = "${ProgressFragment.selectedCount} $description"

        // This suspends for the delay inside updateProgress, so the listener below is set only
        // after the bar has been refreshed.
        fragment.updateProgress(fragment.progress)

        val onClickListener = ClickListener(fragment, 3)
        fragment.binding.actionButton.setOnClickListener(onClickListener)
    }
}
