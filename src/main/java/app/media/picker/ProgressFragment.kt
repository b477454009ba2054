package app.media.picker

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ads.BaseAdController
import app.junk.JunkFragment
import app.media.MediaScanner
import app.media.VideoScanner
import app.media.MusicFileScanner
import app.media.FileScanner
import com.tallelio.melbenex.screen.recovery.FileItem
import app.recovery.ui.BannerLoadedListener
import app.ui.PickerBinding
import com.tallelio.melbenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.AdRegistry
import ui.BaseFragment

class ProgressFragment : BaseFragment<PickerBinding>(PickerBinding::inflate) {

    /**
     * Read once from the "Favourite" preferences key "main message". It is empty when the key is
     * absent, which falls to the image branches. requireContext throws if the fragment is not
     * attached on first access.
     */
    private val fileType: String by lazy {
        requireContext().getSharedPreferences("Favourite", Context.MODE_PRIVATE)
            .getString("main message", "").toString()
    }
    val currentPath: String by lazy(PathProvider(6))

    var progress = 0
    internal lateinit var context: Context
    private val job = Job()
    val scope = CoroutineScope(Dispatchers.IO + job)

    // One scanner per type, built on first use; each reports every visited path and a step of 1
    // per accepted file.
    val imageScanner: Lazy<MediaScanner> = lazy { MediaScanner(::onFileFound, ::onPathVisited) }
    val videoScanner: Lazy<VideoScanner> = lazy { VideoScanner(::onFileFound, ::onPathVisited) }
    val audioScanner: Lazy<MusicFileScanner> = lazy { MusicFileScanner(::onFileFound, ::onPathVisited) }
    val documentScanner: Lazy<FileScanner> = lazy { FileScanner(::onFileFound, ::onPathVisited) }

    // The total of this scan: 0 while it runs (the count is not known yet), then the number of
    // files found, set by ProgressTask.
    var scanTotal = 0

    // The last path a scanner visited.
    var lastPath = ""

    // fileType's own (delegated) getter already has the JVM name getFileType
    @JvmName("readFileType")
    fun getFileType(): String = fileType

    // Called on the scan's thread for each accepted file; the views are updated on the main thread.
    private fun onFileFound(step: Int) {
        progress += step
        ProgressFragment.selectedCount += step
        val message = lastPath
        CoroutineScope(Dispatchers.Main).launch { HeaderUpdater(this@ProgressFragment, message).update() }
    }

    // Called on the scan's thread for every visited path.
    private fun onPathVisited(path: String) {
        lastPath = path
        CoroutineScope(Dispatchers.Main).launch { binding.messageText.text = path }
    }

    val loadingMessage: String by lazy { getString(R.string.text_95) }
    val selectedItemsCount: String by lazy { ProgressFragment.selectedCount.toString() }
    val itemTypeLabel: String by lazy {
        val headerText = when (fileType) {
            "select documents" -> if (ProgressFragment.selectedCount <= 1) getString(R.string.text_43)
            else getString(R.string.items_select_documents)
            "select audios" -> if (ProgressFragment.selectedCount <= 1) getString(R.string.text_48)
            else getString(R.string.text_19)
            "select videos" -> if (ProgressFragment.selectedCount <= 1) getString(R.string.text_96)
            else getString(R.string.text_97)
            else -> if (ProgressFragment.selectedCount <= 1) getString(R.string.text_94)
            else getString(R.string.text_42)
        }
        headerText
    }
    val typeIconRes: Int by lazy {
        when (fileType) {
            "select audios" -> R.drawable.ic_audio_scan
            "select videos" -> R.drawable.ic_video_scan
            "select documents" -> R.drawable.ic_document_scan
            else -> R.drawable.ic_image_scan
        }
    }

    /**
     * These are shared by every instance and by other classes. They outlive any one fragment, so
     * values stay from the previous screen until something resets them.
     */
    companion object {
        var selectedCount = 0
        var selectedItems = mutableMapOf<String, List<String>>()
        var scannedPaths: List<String> = mutableListOf()
        val fileCountByType = LinkedHashMap<String, Any>()
        var pendingItems = mutableListOf<FileItem>()
    }

    override fun onResume() {
        super.onResume()
        // The ad is looked up by key. When it is not registered, the cast yields null and nothing
        // is loaded.
        val ad = AdRegistry.ads["C4EF6BCC918577A0ACE321B9C01BAE1B"] as BaseAdController?
        ad?.apply {
            listener = BannerLoadedListener(this, this@ProgressFragment, 9)
            load()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // job is a single val, so once cancelled this scope stays cancelled for the rest of this
        // instance.
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context = requireContext()

        val viewBinding = binding

        // The bar is reset to zero before the scan starts, so it never shows a value left from an
        // earlier pass.
        progress = 0
        binding.progressBar.progress = progress
        // The count shown during the scan starts from zero.
        ProgressFragment.selectedCount = 0
        // The scan runs in its own Main scope, not in scope, so the cancel in onDestroy does not
        // stop it.
        CoroutineScope(Dispatchers.Main).launch { MediaScanner.scan(this@ProgressFragment) }

        viewBinding.apply {
            typeTitle.text = when (fileType) {
                "select audios" -> context.getString(R.string.text_40)
                "select images" -> context.getString(R.string.text_42)
                "select videos" -> context.getString(R.string.text_76)
                "select documents" -> context.getString(R.string.text_43)
                else -> context.getString(R.string.text_42)
            }

            val iconRes = when (fileType) {
                "select audios" -> R.drawable.ic_audio_scan
                "select videos" -> R.drawable.ic_video_scan
                "select documents" -> R.drawable.ic_document_scan
                else -> R.drawable.ic_image_scan
            }

            typeIcon.setImageResource(iconRes)
        }
    }

    suspend fun updateProgress(currentTick: Int) {
        // The pause before each refresh depends on the current step
        val delaySlice = when (currentTick) {
            1 -> 200L
            2 -> 300L
            else -> 3000L
        } / currentTick

        delay(delaySlice)

        // While the scan's total is unknown the waiting view replaces the bar. This also keeps the percent
        // division below from dividing by zero.
        if (scanTotal == 0) {
            binding.waitingView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        } else {
            binding.waitingView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE

            // The division is in floats, so tick 1 of 3 gives 33. The value is not clamped, so a
            // tick above scanTotal gives more than 100.
            val percent = (currentTick.toFloat() / scanTotal * 100).toInt()
            binding.progressBar.progress = percent
        }
    }
}

// currentPath in the getter form ResultCountUpdater calls.
fun ProgressFragment.getCurrentPath(): String = currentPath
