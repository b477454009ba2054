/*
 * One listener class for unrelated views, picked by kind; owner is cast to the type that kind
 * expects, and a kind not listed ignores the click.
 */
package app.listeners

import android.view.View
import app.fragments.ManagementFragment
import app.ui.SettingsBinding

/**
 * Click listener merged by kind. Kind 16: the back arrow of ManagementFragment closes the host
 * activity, like the back arrows of the other contacts screens.
 * Kind 20: the search icon of DetailActivity's header (owner SettingsBinding) puts the cursor in
 * the search field. Kind 24: InformationActivity's player view (owner ActivityInformationBinding);
 * the screen sets togglePlayback in its place right after, so it does nothing of its own.
 */
class PlayClickListener(private val kind: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // finish closes the whole host activity, not only the fragment.
            16 -> (owner as ManagementFragment).requireActivity().finish()
            20 -> (owner as SettingsBinding).editSearch.requestFocus()
            24 -> Unit

        }
    }
}
