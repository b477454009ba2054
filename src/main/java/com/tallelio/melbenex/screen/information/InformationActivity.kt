/*
 * Builds a detail screen for one file on disk, filling in its name, path, size and modification
 * date, then choosing a layout by the ordinal of the media-type extra. Ordinals 0 and 1 attach an
 * ExoPlayer to the player view through setupPlayerView. Ordinal 2 loads the file into a thumbnail
 * with Glide, and ordinal 3 shows an icon chosen from the file extension. PlayerEventListener,
 * SeekBarListener, togglePlayback and two PlaybackProgressTicker runnables posted on a main-looper
 * handler all share the activity's exoPlayer and binding, so exoPlayer must be built before any of
 * them runs. Leaving the screen through finish first asks a registered ad controller to show.
 */
package com.tallelio.melbenex.screen.information

import ads.AdRegistry
import app.ads.BaseAdController
import app.audio.ClickDispatcher
import app.melbenex.scan.FileUtils
import app.information.ActivityInformationInflater
import app.information.ClickListener
import app.information.PlaybackProgressTicker
import app.information.PlayerEventListener
import app.information.SeekBarListener
import app.information.ShareClickListener
import app.ui.ActivityInformationBinding
import app.util.AppUtils
import app.picker.MediaType as MediaFile
import app.util.DateFormatter
import outline.RoundedOutlineProvider
import app.listeners.PlayClickListener
import ui.BaseActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import java.io.File
import java.io.Serializable

/**
 * Shows the details of the file named by the "Selected file" extra; the layout depends on the
 * ordinal of the "mediaType" extra.
 */
class InformationActivity : BaseActivity<ActivityInformationBinding>(ActivityInformationInflater.INFLATER) {

    /**
     * Falls back to an empty string when the extra is absent, and onCreate then skips every view
     * and player setup. It is lazy so the intent is read only when first used.
     */
    val filePath: String by lazy { intent.getStringExtra("Selected file") ?: "" }
    /**
     * Must hold a MediaFile whenever the path is non-empty, because onCreate casts it without a
     * check.
     */
    val mediaFile: Serializable? by lazy { intent.getSerializableExtra("mediaType") }
    /**
     * Assigned only inside onCreate's non-empty-path branch. registerPlayerListener,
     * setupPlayerView, togglePlayback and updateCurrentTime read it unchecked, so they may run
     * only after that assignment; onPause checks isInitialized instead.
     */
    lateinit var exoPlayer: ExoPlayer
    /**
     * Used in the ordinal-2 branch as both the Glide placeholder and the error image.
     */
    val placeholderRes = 2131231134
    /**
     * Built with index 1 and exposed as timeRunnable, while primaryTicker uses index 0.
     */
    val secondaryTicker = PlaybackProgressTicker(this, 1)
    // The seek bar ticker; SeekBarListener stops it while the thumb is dragged.
    val progressRunnable: Runnable get() = primaryTicker
    // The current-time ticker.
    val timeRunnable: Runnable get() = secondaryTicker
    /**
     * Bound to the main looper, so runnables posted here, such as progressRunnable at the end of
     * onCreate, run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Declared after the progressRunnable getter, but that getter reads it only when called, so
     * the declaration order does not matter.
     */
    val primaryTicker = PlaybackProgressTicker(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (filePath != "") {
            val file = File(filePath)
            val absolutePath = file.absolutePath
            // File.lastModified returns 0 for a missing or unreadable file, so that value is what
            // gets formatted here.
            binding.dateText.text = DateFormatter.format(file.lastModified())
            // Built before registerPlayerListener and any setupPlayerView call, because both
            // dereference it.
            exoPlayer = ExoPlayer.Builder(this).build()
            binding.overlayView.setOnClickListener(ClickListener(this, 2))
            binding.titleText.text = file.name
            binding.backButton.setOnClickListener { finish() }
            binding.nameText.text = file.name
            binding.pathText.text = absolutePath
            binding.sizeText.text = AppUtils.formatFileSize(this, file)
            binding.actionButton.setOnClickListener(ClickDispatcher(12, this, absolutePath))

            registerPlayerListener()
            binding.shareButton.setOnClickListener(ShareClickListener(this, file, 0))
            // The cast throws if the extra is not a MediaFile. An ordinal outside 0..3 matches no
            // branch, which leaves the layout's default visibilities in place.
            when ((mediaFile as MediaFile).ordinal) {
                    0 -> {
                        // With inJustDecodeBounds set, decodeFile allocates no pixels and only
                        // fills outWidth and outHeight. Both stay -1 if the file cannot be
                        // decoded, so a 1920x1080 image shows "1920*1080" and an undecodable file
                        // shows "0*0".
                        val options = BitmapFactory.Options().apply {
                            inJustDecodeBounds = true
                        }
                        BitmapFactory.decodeFile(absolutePath, options)
                        val imageDimensions = if (options.outWidth != -1 && options.outHeight != -1) {
                            Pair(options.outWidth, options.outHeight)
                        } else {
                            Pair(0, 0)
                        }
                        binding.controls.container.visibility = View.VISIBLE
                        binding.playbackBar.visibility = View.VISIBLE
                        binding.playerView.outlineProvider = RoundedOutlineProvider(this, 1)
                        binding.playerView.clipToOutline = true
                        // Loads the file into the player, paused and prepared, so the user starts
                        // it with togglePlayback.
                        setupPlayerView()
                        binding.detailText.text = "${imageDimensions.first}*${imageDimensions.second}"
                        binding.infoSection.visibility = View.GONE
                        binding.overlayView.visibility = View.GONE
                        binding.bottomBar.visibility = View.VISIBLE
                        binding.thumbnail.visibility = View.GONE
                        binding.iconView.visibility = View.GONE
                    }
                    1 -> {
                        binding.controls.container.visibility = View.VISIBLE
                        binding.playbackBar.visibility = View.VISIBLE
                        binding.playerView.visibility = View.VISIBLE
                        binding.thumbnail.visibility = View.GONE
                        binding.playerView.outlineProvider = RoundedOutlineProvider(this, 1)
                        binding.playerView.clipToOutline = true
                        binding.durationLabel.text = getString(2131886254)
                        // Stays 0 when the metadata has no duration or the retriever throws, and
                        // detailText then shows formatDuration(0).
                        var durationMs = 0L
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(absolutePath)
                            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            // Frees the retriever as soon as the metadata is read, and the catch
                            // block frees it when setDataSource or extraction throws. For example,
                            // a metadata value of "125000" becomes 125000 ms.
                            retriever.release()
                            if (duration != null) {
                                durationMs = duration.toLong()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retriever.release()
                        }
                        val formattedDuration = FileUtils.formatDuration(durationMs)
                        binding.detailText.text = formattedDuration
                        setupPlayerView()
                        binding.infoSection.visibility = View.GONE
                        binding.overlayView.visibility = View.GONE
                        binding.bottomBar.visibility = View.GONE
                        binding.iconView.visibility = View.GONE
                    }
                    2 -> {
                        val options = BitmapFactory.Options().apply {
                            inJustDecodeBounds = true
                        }
                        BitmapFactory.decodeFile(absolutePath, options)
                        val imageDimensions = if (options.outWidth != -1 && options.outHeight != -1) {
                            Pair(options.outWidth, options.outHeight)
                        } else {
                            Pair(0, 0)
                        }
                        // Loads asynchronously, showing placeholderRes while the image loads and
                        // again if loading fails.
                        Glide.with(this)
                            .load(absolutePath)
                            .apply(RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                            .into(binding.thumbnail)
                        binding.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.detailText.text = "${imageDimensions.first}*${imageDimensions.second}"
                        binding.playerView.visibility = View.GONE
                        binding.playIcon.visibility = View.GONE
                        binding.bottomBar.visibility = View.GONE
                        binding.iconView.visibility = View.GONE
                        binding.controls.container.visibility = View.GONE
                        binding.playbackBar.visibility = View.GONE
                    }
                    3 -> {
                        val options = BitmapFactory.Options().apply {
                            inJustDecodeBounds = true
                        }
                        BitmapFactory.decodeFile(absolutePath, options)
                        val imageDimensions = if (options.outWidth != -1 && options.outHeight != -1) {
                            Pair(options.outWidth, options.outHeight)
                        } else {
                            Pair(0, 0)
                        }
                        binding.typeIcon.setImageResource(2131231140)
                        binding.infoSection.visibility = View.VISIBLE
                        binding.detailText.text = "${imageDimensions.first}*${imageDimensions.second}"
                        binding.iconView.visibility = View.VISIBLE
                        binding.thumbnail.visibility = View.GONE
                        // substringAfterLast returns the whole string when there is no dot, so
                        // "report.pdf" passes "pdf" but a path without a dot is passed in full.
                        binding.iconView.setImageResource(AppUtils.getFileIconRes(absolutePath.substringAfterLast(".")))
                        binding.playerView.visibility = View.GONE
                        binding.bottomBar.visibility = View.GONE
                        binding.controls.container.visibility = View.GONE
                        binding.playbackBar.visibility = View.GONE
                    }
                }
        }
        // Starts the seek-bar ticker on the main thread once the layout is set.
        handler.post(progressRunnable)

        }

    override fun finish() {
        // The lookup yields null when no controller is registered under this key, and show is then
        // skipped. The back button also routes through here, so the ad is attempted before the
        // activity closes.
        val interstitialAd = AdRegistry.adControllers["7160F7B9016DDB69723422F251BCF3C8"] as BaseAdController?
        interstitialAd?.show()
        super.finish()
    }

    fun registerPlayerListener() {
        // Called once from onCreate, and each further call would add another listener to the same
        // player.
        exoPlayer.addListener(PlayerEventListener(this, binding))
    }

    /**
     * Uses isPlaying to decide the branch: playing pauses and swaps in the pause-state icon,
     * otherwise playback starts and the play overlay hides. The overlay is hidden in both
     * branches.
     */
    fun togglePlayback() {
        binding.controls.container.visibility = View.VISIBLE
        if (exoPlayer.isPlaying) {
            exoPlayer.playWhenReady = false
            binding.playIcon.visibility = View.VISIBLE
            binding.controls.content.setImageResource(2131231143)
            binding.overlayView.visibility = View.GONE
        } else {
            exoPlayer.playWhenReady = true
            binding.playIcon.visibility = View.GONE
            binding.controls.content.setImageResource(2131231141)
            binding.overlayView.visibility = View.GONE
            Handler().postDelayed({ binding.overlayView.visibility = View.GONE }, 1000L)
        }
    }

    override fun onPause() {
        super.onPause()
        // exoPlayer is never assigned when the path is empty. The player is only paused here, not
        // released.
        if (::exoPlayer.isInitialized) {
            exoPlayer.pause()
        }
    }

    /**
     * The player is attached to the view, then given the media item, then prepared. Because
     * playWhenReady is false, it is buffered but stays paused until togglePlayback. The later
     * setOnClickListener calls replace earlier ones on the same view.
     */
    fun setupPlayerView() {
        exoPlayer.playWhenReady = false
        binding.playerView.player = exoPlayer
        val mediaItem = MediaItem.fromUri(File(filePath).absolutePath)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        binding.playerView.setOnClickListener(PlayClickListener(24, binding))
        binding.seekBar.max = exoPlayer.duration.toInt()
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this, binding))
        binding.controls.content.setOnClickListener { togglePlayback() }
        binding.playerView.setOnClickListener { togglePlayback() }
    }

    companion object {
        /**
         * Takes the activity explicitly because it lives in the companion object. It needs
         * exoPlayer to be initialized. For example, a position of 65000 ms is passed to
         * FileUtils.formatDuration and shown in currentTimeText.
         */
        fun updateCurrentTime(activity: InformationActivity) {
            val position = activity.exoPlayer.currentPosition

            activity.binding.currentTimeText.setText(FileUtils.formatDuration(position))
        }
    }
}
