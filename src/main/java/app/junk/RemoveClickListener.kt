/*
 * Handles the back and remove taps on the remove-junk screen, and each one's outcome depends on
 * whether fragment.selectedJunk holds anything.
 */
package app.junk

import app.input.InputDialog
import app.contacts.ProgressCountDialog
import com.tallelio.melbenex.R

class RemoveClickListener(
    private val fragment: RemoveJunkFragment,
    private val action: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        when (action) {
            0 -> {
                if (fragment.selectedJunk.size > 0) {
                    // With a selection, leaving first asks for confirmation. RemoveResultCallback
                    // in mode 1 finishes the activity only when the dialog reports true. Without a
                    // selection, the activity finishes at once.
                    InputDialog(
                        fragment.requireContext(),
                        fragment.requireContext().getString(R.string.exit_edit_mode),
                        RemoveResultCallback(fragment, 1)
                    ).show()
                } else {
                    fragment.requireActivity().finish()
                }
            }

            else -> {
                if (fragment.selectedJunk.size > 0) {
                    // The dialog is seeded with the current selection and its shared pendingFiles
                    // is emptied. Its counters start at total equal to the selection size and done
                    // equal to 0, all before show(). An empty selection does nothing.
                    ProgressCountDialog(
                        fragment.requireActivity()
                    ).apply {
                        contacts.clear()
                        contacts.addAll(fragment.selectedJunk)
                        ProgressCountDialog.pendingFiles.clear()
                        total = fragment.selectedJunk.size
                        done = 0
                        show()
                    }
                }
            }
        }
    }
}
