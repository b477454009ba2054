package app.listeners

import android.view.View
import app.fragments.ManagementFragment

/**
 * Click listener merged by kind. Kind 16: the back arrow of ManagementFragment closes the host
 * activity, like the back arrows of the other contacts screens.
 */
class PlayClickListener(private val kind: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            16 -> (owner as ManagementFragment).requireActivity().finish()
        }
    }
}
