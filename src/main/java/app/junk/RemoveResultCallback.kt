/*
 * Receives dialog results for RemoveJunkFragment and applies them: a new selection in mode 0, or a
 * leave-or-stay answer in any other mode, which RemoveClickListener uses as mode 1.
 */
package app.junk

import com.tallelio.melbenex.screen.recovery.FileItem

/**
 * Mode 0 receives the new selection as a List<String>. Any other mode receives a Boolean that
 * says whether to finish.
 */
class RemoveResultCallback(
    private val fragment: RemoveJunkFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // A null or non-list result makes this cast throw, and the element types are not
                // checked at this point.
                @Suppress("UNCHECKED_CAST")
                val selectedList = result as List<String>

                // The selection is replaced rather than merged, and any repeated paths in the list
                // are kept as given.
                fragment.selectedJunk.clear()
                fragment.selectedJunk.addAll(selectedList)

                // Follows the same title rule as RemoveListUpdater: full opacity with a selection,
                // 0.4 without one.
                if (fragment.selectedJunk.size > 0) {
                    fragment.binding.tvTitle.alpha = 1f
                    fragment.binding.tvTitle.text =
                        fragment.buildSummary(fragment.selectedJunk)
                } else {
                    fragment.binding.tvTitle.alpha = 0.4f
                    fragment.binding.tvTitle.text =
                        fragment.buildSummary(fragment.selectedJunk)
                }
            }

            else -> {
                // A null result throws here, and false leaves the screen open.
                val shouldFinish = result as Boolean
                if (shouldFinish) {
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
