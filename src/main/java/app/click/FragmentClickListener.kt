/*
 * Setting this listener makes the view clickable, yet onClick returns at once without touching the
 * view or the fragment.
 */
package app.click

import android.view.View
import app.audio.AudioFragment

/**
 * Click on a tab's list itself (kind 1: AudioFragment's audioRecycler). The rows take their own
 * taps, so a tap on the list's empty area changes nothing.
 */
class FragmentClickListener(
    private val kind: Int,
    private val fragment: AudioFragment
) : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
