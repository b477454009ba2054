package app.information

import android.widget.SeekBar
import app.ui.ActivityInformationBinding
import com.tallelio.melbenex.screen.information.InformationActivity

class SeekBarListener(
    val activity: InformationActivity,
    val binding: ActivityInformationBinding
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set by the ticker arrives with fromUser false and is ignored, so it never
        // triggers a seek.
        if (fromUser) {
            activity.exoPlayer.seekTo(activity.exoPlayer.currentMediaItemIndex, progress.toLong())
            binding.seekBar.progress = activity.exoPlayer.currentPosition.toInt()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Stops the ticker from pulling the thumb back to the player position during a drag.
        // onStopTrackingTouch restarts it while playback is wanted; a paused player restarts it
        // on resume.
        activity.handler.removeCallbacks(activity.progressRunnable)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (activity.exoPlayer.playWhenReady) activity.handler.post(activity.progressRunnable)

    }
}
