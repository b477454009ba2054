/*
 * The callback is registered enabled, so while it is added it takes every back press away from the
 * default handling. Kind 1 shows the exit dialog instead of leaving, and any other kind clicks
 * batteryBack. The target must be of the type the kind expects, or the cast throws
 * ClassCastException.
 */
package app.back

import androidx.activity.OnBackPressedCallback
import app.exit.ExitDialog
import app.media.picker.RecoveredFilesFragment
import com.tallelio.melbenex.screen.home.MainActivity

/**
 * The app's back-press callbacks, chosen by kind.
 * Kind 1 (target MainActivity): asks before leaving, with ExitDialog.
 * Kind 2 (target RecoveredFilesFragment): does what the list's back arrow does (it asks before
 * leaving the results, ClickDispatcher kind 14).
 */
class BackCallback(private val kind: Int, private val target: Any) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            1 -> ExitDialog(target as MainActivity).show()
            else -> (target as RecoveredFilesFragment).binding.batteryBack.performClick()
        }
    }
}
