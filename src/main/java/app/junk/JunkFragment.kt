/*
 * Shows the junk summary: the total size found, plus the combined sizes of image junk, duplicate
 * photos and video junk. Each row opens its list through a JunkClickListener. The lists live in
 * the companion object, so they outlast any single fragment instance and are read here and again
 * by the listener at tap time. onViewCreated fills every text and wires every tap, while onResume
 * asks for a banner ad each time the fragment returns to the front.
 */
package app.junk

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import ads.AdRegistry
import app.ads.BaseAdController
import app.recovery.ui.BannerLoadedListener
import app.ui.JunkBinding
import app.util.AppUtils
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.recovery.FileItem
import com.tallelio.melbenex.screen.recovery.JunkHolders
import ui.BaseFragment

class JunkFragment :
    BaseFragment<JunkBinding>(JunkBindingInflater) {

    /**
     * Companion fields are shared by all instances and are never cleared in this class. They must
     * be filled before the view is created for the rows to show their sizes.
     */
    companion object {
        @JvmField
        val imageJunk: ArrayList<FileItem> = ArrayList()
        @JvmField
        val duplicateJunk: ArrayList<List<FileItem>> = ArrayList()
        @JvmField
        val videoJunk: ArrayList<FileItem> = ArrayList()
        @JvmField
        val cachedFileList: ArrayList<JunkHolders> = ArrayList()
        @JvmField
        val scanResultList: ArrayList<FileItem> = ArrayList()
        @JvmField
        var pendingScanCount: Int = 0
        @JvmField
        var highlightedSize: String = ""
    }

    val videoSelection = ArrayList<FileItem>()
    lateinit var fragmentContext: Context

    override fun onResume() {
        super.onResume()

        // Looks up an ad controller under a fixed key. If there is no entry, or it is null, the
        // method returns without loading a banner. A stored value of another type makes the cast
        // throw.
        val adController =
            AdRegistry.ads.get("DC499C11E6869C3C9DF2A7F98E22C6AD") as BaseAdController? ?: return

        // The listener is attached before load(), so the result of this load can reach it.
        adController.listener = BannerLoadedListener(adController, this, 8)

        adController.load()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        this.fragmentContext = requireContext()

        // Cleared first so that a recreated view does not append a second copy. videoSelection is
        // its own list, so later changes to it leave videoJunk untouched.
        videoSelection.clear()
        videoSelection.addAll(videoJunk.toMutableList())

        val binding: JunkBinding =
            this.binding

        binding.btnBack.setOnClickListener(JunkClickListener(this, 0))

        val summaryText: String = fragmentContext.getString(
            R.string.total_size_found,
            highlightedSize
        )

        val spannable = SpannableString(summaryText)

        // Finds where highlightedSize sits inside the formatted text. For example, "120 MB" inside
        // "Found 120 MB" gives start 6, and the span covers 6 to 12. The string resource must
        // insert the argument unchanged, or start would be -1.
        val start: Int = summaryText.indexOf(
            highlightedSize,
            0,
            ignoreCase = true
        )

        spannable.setSpan(
            ForegroundColorSpan(
                fragmentContext.getColor(R.color.main)
            ),
            start,
            start + highlightedSize.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTotalSize.text = spannable

        binding.clTotalSize.setOnClickListener(
            JunkClickListener(this, 1)
        )

        // Duplicate groups are flattened into a single list of paths before their size is summed.
        val duplicatePaths = duplicateJunk.flatten().map { it.filePath }.toMutableList()

        val imageSize = AppUtils.formatTotalFileSize(
            fragmentContext,
            imageJunk.map { it.filePath }
        )

        binding.tvImageSelected.text = imageSize

        val duplicateSize = AppUtils.formatTotalFileSize(
            fragmentContext,
            duplicatePaths
        )

        binding.tvDuplicateSelected.text = duplicateSize

        val videoBinding: JunkBinding =
            binding

        // Each row shows the combined size of its paths, as formatted by
        // AppUtils.formatTotalFileSize.
        videoBinding.tvVideoJunkSelected.text = AppUtils.formatTotalFileSize(
            requireContext(),
            videoJunk.map { it.filePath }
        )

        videoBinding.tvVideoJunkSelected.setTextColor(
            requireContext().resources.getColor(R.color.main)
        )

        // The video row's progress bar is hidden once its total has been set above.
        videoBinding.progressVideo.visibility = View.GONE

        // Unlike the image and duplicate rows, this row gets its clickable and focusable flags in
        // code. Action 4 falls into JunkClickListener's video branch.
        videoBinding.clVideo.apply {
            isClickable = true
            isFocusable = true
            setOnClickListener(
                JunkClickListener(this@JunkFragment, 4)
            )
        }

        binding.clImage.setOnClickListener(
            JunkClickListener(this, 2)
        )

        binding.clDuplicate.setOnClickListener(
            JunkClickListener(this, 3)
        )
    }
}
