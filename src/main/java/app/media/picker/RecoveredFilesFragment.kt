/*
 * Shows a scan's grouped results for one file type. onViewCreated sets the title, icon and refresh
 * handler from ResultActivity.resultType. Each onResume reloads the banner, re-reads the type from
 * preferences and loads ProgressFragment.selectedItems into the adapter. The header text, the
 * empty state and the folder count all follow the type and ProgressFragment.selectedCount.
 * ListCallback fills files and paths from the adapter's callbacks.
 */
package app.media.picker

import android.content.Context
import android.os.Bundle
import android.view.View
import app.back.BackCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BaseAdController
import app.audio.ClickDispatcher
import app.media.FileScanner
import app.media.MediaScanner
import app.media.VideoScanner
import app.media.MusicFileScanner
import app.picker.GroupedMediaAdapter
import app.picker.MediaType
import app.recovery.ui.BannerLoadedListener
import app.ui.RecoveredFilesBinding
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.result.ResultActivity
import ads.AdRegistry
import app.refresh.RefreshListener
import ui.BaseFragment

class RecoveredFilesFragment :
    BaseFragment<RecoveredFilesBinding>(RecoveredFilesInflater::inflate) {
    /**
     * Set twice: from ResultActivity.resultType in onViewCreated, then from preferences in each
     * onResume. The lazy values below therefore see the preference value.
     */
    lateinit var fileType: String
    private lateinit var context: Context

    /**
     * Computed once, on its first read in onResume, so later changes to fileType or selectedCount
     * leave it unchanged. A count of 0 or 1 picks the first string of each pair.
     */
    private val headerText: String by lazy {
        when (fileType) {
            "select audios" -> if (ProgressFragment.selectedCount <= 1) getString(R.string.text_71)
                      else getString(R.string.text_48)

            "select images" -> if (ProgressFragment.selectedCount <= 1) getString(R.string.text_74)
                      else getString(R.string.items_select_images)

            "select videos" -> if (ProgressFragment.selectedCount <= 1) getString(R.string.text_96)
                      else getString(R.string.text_97)

            "select documents" -> if (ProgressFragment.selectedCount <= 1) getString(R.string.text_72)
                         else getString(R.string.items_select_documents)

            else -> if (ProgressFragment.selectedCount <= 1) getString(R.string.text_74)
                    else getString(R.string.items_select_images)
        }
    }

    /**
     * ListCallback kinds 0 and 1 replace the whole contents of this list and the next.
     */
    val files = ArrayList<Any?>()
    val paths = ArrayList<Any?>()

    /**
     * Built on first access in onResume with the type read there. An unknown type falls back to
     * MediaType.IMAGE.
     */
    private val mediaAdapter: GroupedMediaAdapter by lazy {
        val mediaType = when (fileType) {
            "select audios" -> MediaType.AUDIO
            "select videos" -> MediaType.VIDEO
            "select documents" -> MediaType.DOCUMENT
            else -> MediaType.IMAGE
        }

        GroupedMediaAdapter(
            mode = mediaType,
            filesCallback = ListCallback(this, kind = 0),
            pathsCallback = ListCallback(this, kind = 1),
        )
    }

    override fun onResume() {
        super.onResume()
        // A missing key or a null entry leaves ad null, and nothing loads. When the entry exists,
        // the banner listener is replaced on every resume.
        val ad = AdRegistry.ads["C4EF6BCC918577A0ACE321B9C01BAE1B"] as BaseAdController?
        ad?.apply {
            listener = BannerLoadedListener(this, this@RecoveredFilesFragment, 10)
            load()
        }
        // A missing preference yields an empty type, which every when below treats like "select
        // images".
        fileType = context.getSharedPreferences("Favourite", Context.MODE_PRIVATE)
            .getString("main message", "")?.toString() ?: ""
        with(binding) {
            btnSelectedRL.apply {
                // A count of 0 swaps the list for the cl3 empty state and labels it by type. Any
                // other count shows the list.
                if (ProgressFragment.selectedCount == 0) {
                    cl3.visibility = View.VISIBLE
                    swipeRefreshLayout.visibility = View.GONE
                    sizeCategory.text = context.getString(
                        when (fileType) {
                            "select images" -> R.string.text_107
                            "select videos" -> R.string.text_110
                            "select audios" -> R.string.text_92
                            "select documents" -> R.string.text_100
                            else -> R.string.text_107
                        }
                    )
                } else {
                    cl3.visibility = View.GONE
                    swipeRefreshLayout.visibility = View.VISIBLE
                }
                // The adapter is attached before it is filled below, so the range notification
                // reaches it.
                adapter = mediaAdapter
                layoutManager = LinearLayoutManager(requireContext())

                // Replaces the adapter's groups with the entries of ProgressFragment.selectedItems
                // and drops its cached headers and sizes. groupKeys takes the map's key order at
                // this moment.
                with(mediaAdapter.groupedItems) {
                    val groupedUpdates =
                        ProgressFragment.selectedItems

                    clear()
                    mediaAdapter.groupHeaders.clear()
                    mediaAdapter.groupSizes.clear()

                    putAll(groupedUpdates)

                    mediaAdapter.groupKeys = keys.toList()

                    // size here is the number of groups, so with 4 groups positions 0 to 3 are
                    // notified.
                    mediaAdapter.notifyItemRangeChanged(0, size)
                }
            }

            btnSelectedMessage.text = ProgressFragment.selectedCount.toString()
            bannerBottom.text = headerText
            // Reads the static folder counter kept by the scanner class for the chosen type.
            typeSize.text = when (fileType) {
                "select audios" -> MusicFileScanner.audioFolderCount.toString()
                "select videos" -> VideoScanner.videoFolderCount.toString()
                "select documents" -> FileScanner.documentFolderCount.toString()
                else -> MediaScanner.groupCount.toString()
            }

            // Replaced on every resume. The dispatcher receives the list view and this fragment.
            batteryBack.setOnClickListener(
                ClickDispatcher(
                    14,
                    btnSelectedRL,
                    this@RecoveredFilesFragment
                )
            )
        }
    }

    /**
     * Runs before onResume, which relies on the context set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context = requireContext()
        fileType = ResultActivity.resultType

        val viewBinding = binding

        viewBinding.apply {
            directoryTitle.text = when (fileType) {
                "select audios" -> context.getString(R.string.text_40)
                "select videos" -> context.getString(R.string.text_76)
                "select documents" -> context.getString(R.string.text_43)

                else -> context.getString(R.string.text_42)
            }

            val headerIcon = when (fileType) {
                "select audios" -> R.drawable.ic_dir_audio
                "select videos" -> R.drawable.ic_dir_video
                "select documents" -> R.drawable.ic_dir_document

                else -> R.drawable.ic_dir_image
            }
            directoryIcon.setImageResource(headerIcon)

            // Set once per view. onResume shows or hides this layout by count.
            swipeRefreshLayout.setOnRefreshListener(RefreshListener(10, this))
        }

        // The view is the lifecycle owner, so the callback goes with this view and a recreated view
        // adds only its own.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackCallback(2, this)
        )
    }
}
