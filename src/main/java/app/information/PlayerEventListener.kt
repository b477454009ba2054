/*
 * Keeps the information screen's duration label, seek bar range and refresh tasks in step with the
 * player. When playback starts, the label and the seek bar max are set from the total duration. A
 * position jump refreshes the current time at once, and a change in play-when-ready posts or
 * removes both handler tasks together.
 */
package app.information

import androidx.media3.common.Player
import app.melbenex.scan.FileUtils
import app.ui.ActivityInformationBinding
import com.tallelio.melbenex.screen.information.InformationActivity

class PlayerEventListener(
    val activity: InformationActivity,
    val binding: ActivityInformationBinding
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            val totalDuration = activity.exoPlayer.duration
            binding.tvDuration.text = FileUtils.formatDuration(totalDuration)
            binding.seekBar.max = totalDuration.toInt()
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        InformationActivity.updateCurrentTime(activity)

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            activity.handler.post(activity.timeRunnable)
            activity.handler.post(activity.progressRunnable)
        } else {
            // Removing both tasks stops the one-second refresh while the player is paused.
            activity.handler.removeCallbacks(activity.timeRunnable)
            activity.handler.removeCallbacks(activity.progressRunnable)
        }
    }
}
