/*
 * Handles taps on the junk summary screen, with one instance per view, each fixed to a single
 * action. For the three list actions it refills the shared ProgressFragment.pendingItems from
 * JunkFragment's companion lists and then starts DetailActivity. The intent carries no items
 * itself, only a media type and a message string.
 */
package app.junk

import android.content.Intent
import android.view.View
import app.media.picker.ProgressFragment
import app.picker.MediaType
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.detail.DetailActivity

/**
 * Action codes: 0 finishes the activity, 1 opens RemoveJunkFragment, 2 shows image junk, 3 shows
 * duplicates, and any other value shows video junk.
 */
class JunkClickListener(
    private val fragment: JunkFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The three lists are read at tap time, not when the listener is built. Entries added to
        // them after the screen appears are therefore still picked up.
        val currentImageJunk =
            JunkFragment.imageJunk
        val currentDuplicateJunk = JunkFragment.duplicateJunk
        val currentVideoJunk =
            JunkFragment.videoJunk

        when (action) {
            0 -> {
                fragment.requireActivity().finish()
            }

            1 -> {
                // openFragment belongs to JunkFragment's base class. Action 1 is the one bound to
                // the total-size row.
                fragment.openFragment(RemoveJunkFragment())
            }

            2 -> {
                // pendingItems is cleared before filling so the detail screen never sees entries
                // left from an earlier category.
                ProgressFragment.pendingItems.clear()
                ProgressFragment.pendingItems.addAll(
                    currentImageJunk
                )
                // fragmentContext is a lateinit property assigned in onViewCreated before any
                // listener is attached, so it is set by the time a tap arrives.
                val intent = Intent(
                    fragment.fragmentContext,
                    DetailActivity::class.java
                )
                intent.putExtra(
                    "mediaType",
                    MediaType.IMAGE
                )
                intent.putExtra(
                    "junk_message",
                    fragment.requireContext().getString(R.string.picture_cache_cannot_be_read)
                )
                fragment.requireContext().startActivity(intent)
            }

            3 -> {
                ProgressFragment.pendingItems.clear()
                // Duplicate groups are flattened into one list, so groups [a, b] and [c] become
                // [a, b, c] and the grouping is lost. They are shown with MediaType.IMAGE, just
                // like plain image junk.
                ProgressFragment.pendingItems.addAll(
                    currentDuplicateJunk.flatten()
                )
                val intent = Intent(
                    fragment.fragmentContext,
                    DetailActivity::class.java
                )
                intent.putExtra(
                    "mediaType",
                    MediaType.IMAGE
                )
                intent.putExtra(
                    "junk_message",
                    fragment.requireContext().getString(R.string.duplicate_photos_found)
                )
                fragment.requireContext().startActivity(intent)
            }

            else -> {
                // Any action other than 0 to 3 lands here. JunkFragment uses 4 for the video row.
                ProgressFragment.pendingItems.clear()
                ProgressFragment.pendingItems.addAll(
                    currentVideoJunk
                )
                val intent = Intent(
                    fragment.fragmentContext,
                    DetailActivity::class.java
                )
                intent.putExtra(
                    "mediaType",
                    MediaType.VIDEO
                )
                intent.putExtra(
                    "junk_message",
                    fragment.requireContext().getString(R.string.video_cache_cannot_be_read)
                )
                fragment.requireContext().startActivity(intent)
            }
        }
    }
}
