/*
 * One listener class for several views, chosen by kind; only kind 2 acts, and any other kind
 * ignores the click.
 */
package app.information

import android.view.View
import com.tallelio.melbenex.screen.information.InformationActivity

/**
 * Click listener of InformationActivity, merged by kind. Kind 2: a tap on the overlay over the
 * player plays or pauses, like the play button.
 */
class ClickListener(private val activity: InformationActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> activity.togglePlayback()
        }
    }
}
