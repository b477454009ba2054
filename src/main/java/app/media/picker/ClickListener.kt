/*
 * Kind 2 swaps in RecoveredFilesFragment through the host BaseActivity. Every other kind, not only
 * 3, cancels the fragment's scope and then finishes the activity.
 */
package app.media.picker

import android.view.View
import kotlinx.coroutines.cancel
import ui.BaseActivity

/**
 * The progress screen's action button.
 * Kind 2 (set once the scan is done, ResultCountUpdater): opens the folders found.
 * Kind 3 (set while the scan runs, HeaderUpdater): stops the scan and closes the screen.
 */
class ClickListener(private val fragment: ProgressFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> (fragment.requireActivity() as BaseActivity<*>).showFragment(RecoveredFilesFragment())
            else -> {
                // The scope is cancelled before finish, so coroutines still running in it stop
                // instead of outliving the closed screen.
                fragment.scope.cancel()
                fragment.requireActivity().finish()
            }
        }
    }
}
