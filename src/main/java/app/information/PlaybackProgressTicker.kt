package app.information

import com.tallelio.melbenex.screen.information.InformationActivity

class PlaybackProgressTicker(
    val activity: InformationActivity,
    val refreshMode: Int
) : Runnable {

    // Mode 0 moves the seek bar to the player position; any other mode calls updateCurrentTime().
    // Both reschedule themselves every second.
    override fun run() {
        when (this.refreshMode) {
            0 -> {
                // The position is in milliseconds, matching the max set from the duration.
                activity.exoPlayer.currentPosition.also {
                    activity.binding.seekBar.progress = it.toInt()
                }
                // The loop continues until the handler's callbacks for this runnable are removed.
                activity.handler.postDelayed(this, 1000)
            }

            else -> {
                InformationActivity.updateCurrentTime(activity)

                activity.handler.postDelayed(this, 1000)
            }
        }
    }
}
