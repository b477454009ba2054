/*
 * Shows a list of FileItem entries in one of two row layouts chosen by the adapter's fixed
 * mediaType: image and video get a media card, audio and documents get a path row. updateItems
 * swaps in a new list, search key and display mode, clears selectedItems and redraws everything.
 * Each row's check mark comes from the item's own isSelected flag. On media cards, displayMode
 * picks which icon slot holds the type badge and which text style shows the size. Path rows tint
 * the first case-insensitive match of the trimmed search key in the file path. Clicks go to
 * listener objects built from the adapter, the item and a row-kind flag.
 */
package app.picker

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.recovery.ui.DispatchCallback
import app.ui.ItemBinding
import app.ui.MediaItemBinding
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.tallelio.melbenex.screen.recovery.FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.tallelio.melbenex.R

/**
 * Constructor values are fixed for the adapter's life, so the view type and both icon choices
 * never change after creation.
 */
class FileAdapter(
    val mediaType: MediaType,
    val thumbnailOnly: Boolean,
    val onItemClick: DispatchCallback,
    val selectionListener: SelectionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<FileItem>()
    /**
     * Cleared on every updateItems; bind reads item.isSelected rather than this list.
     */
    val selectedItems = ArrayList<FileItem>()

    /**
     * Returned by getItemViewType and tested in onCreateViewHolder; no type uses 0.
     */
    val imageViewType = 1
    val documentViewType = 2
    /**
     * Small type icon used as Glide's placeholder and error image for thumbnails; DOCUMENT reuses
     * the image icon.
     */
    val iconRes = when (this.mediaType) {
        MediaType.IMAGE -> R.drawable.ic_source_image
        MediaType.VIDEO -> R.drawable.ic_source_video
        MediaType.AUDIO -> R.drawable.ic_source_audio
        MediaType.DOCUMENT -> R.drawable.ic_source_image
    }
    /**
     * Type badge drawn in whichever of the three icon slots displayMode picks.
     */
    val placeholderRes = when (this.mediaType) {
        MediaType.IMAGE -> R.drawable.ic_thumb_image
        MediaType.VIDEO -> R.drawable.ic_thumb_video
        MediaType.AUDIO -> R.drawable.ic_thumb_audio
        MediaType.DOCUMENT -> R.drawable.ic_thumb_document
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(mode: Int, key: String, list: List<FileItem>) {
        items.clear()
        items.addAll(list)
        // The selection list restarts empty, while items keep whatever isSelected flags they
        // arrive with.
        selectedItems.clear()
        searchKey = key
        displayMode = mode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MediaViewHolder) {
            val adapter = holder.adapter
            // There is no header, so adapter positions map directly to indices in items.
            val item = adapter.items[position]
            val isSelected = item.isSelected
            val binding = holder.binding
            // Selected cards get the check, a selection background and a visible overlay; the else
            // branch resets all three so a recycled view does not keep another item's look.
            if (isSelected) {
                binding.selectionIcon.setImageResource(R.drawable.ic_check_source)
                binding.container.setBackgroundResource(R.drawable.bg_white_item_picker_selection)
                binding.selectionOverlay.visibility = View.VISIBLE
            } else {
                binding.selectionIcon.setImageResource(R.drawable.ic_circle_ripple)
                binding.container.setBackgroundResource(R.drawable.bg_white_item)
                binding.selectionOverlay.visibility = View.GONE
            }
            // thumbnailOnly shows a fixed image resource instead of loading the file.
            if (adapter.thumbnailOnly) {
                Glide.with(adapter.context).load(R.drawable.ic_source_image)
                    .into(binding.thumbnailView)
            } else {
                // Loads the file path; while loading or on failure the type icon shows.
                Glide.with(adapter.context)
                    .load(item.filePath)
                    .placeholder(adapter.iconRes).error(adapter.iconRes)
                    .into(binding.thumbnailView)
                binding.thumbnailView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            val mode = adapter.displayMode
            val thumbnailRes = adapter.placeholderRes
            binding.relativeLayout.apply { setPadding(0, paddingTop, 0, paddingBottom) }
            // Mode 2 shows the type icon in the first slot, mode 4 in the third; any other mode uses the second.
            when (mode) {
                2 -> {
                    binding.firstImage.visibility = View.VISIBLE
                    Glide.with(adapter.context).load(thumbnailRes).into(binding.firstImage)
                    binding.secondImage.visibility = View.GONE
                    binding.thirdImage.visibility = View.GONE
                }
                4 -> {
                    // Only mode 4 widens this padding; it is taken back to the layout's none
                    // before the when, so the other modes on a reused view have none.
                    binding.relativeLayout.apply {
                        binding.firstImage.visibility = View.GONE
                        binding.secondImage.visibility = View.GONE
                        binding.thirdImage.apply {
                            visibility = View.VISIBLE
                            Glide.with(adapter.context).load(thumbnailRes).into(this)
                        }
                        // Example: at density 2.75 this is 5.5, and toInt truncates it to 5
                        // pixels.
                        val value = (2 * adapter.context.resources.displayMetrics.density).toInt()
                        setPadding(value, paddingTop, value, paddingBottom)
                    }
                }
                else -> {
                    binding.firstImage.visibility = View.GONE
                    binding.secondImage.visibility = View.VISIBLE
                    Glide.with(adapter.context).load(thumbnailRes).into(binding.secondImage)
                    binding.thirdImage.visibility = View.GONE
                }
            }
            // Same split as the icon slots: modes 2 and 4 get their own styles, while the default
            // mode 3 and any other value use the base style.
            val textAppearanceRes = when (adapter.displayMode) {
                2 -> R.style.TextAppearance_S3_Medium
                4 -> R.style.TextAppearance_L2_Regular
                else -> R.style.TextAppearance_S3
            }
            binding.titleText.setTextAppearance(textAppearanceRes)
            binding.titleText.apply {
                // The size text is right-aligned and shown as the item holds it.
                gravity = Gravity.END
                text = item.size
            }
            // The last argument is 1 for media cards and 0 for path rows in both listener types.
            binding.root.setOnClickListener(
                ItemClickListener(
                    adapter,
                    item,
                    1
                )
            )
            binding.selectionIcon.setOnClickListener(
                SelectionToggleListener(
                    item,
                    adapter, position, 1
                )
            )
        } else if (holder is DocumentViewHolder) {
            val adapter = holder.adapter
            val item = adapter.items[position]
            val uri = item.filePath
            // mediaType never changes within one adapter, so every path row takes the same branch.
            val isDocument = adapter.mediaType == MediaType.DOCUMENT
            val binding = holder.binding
            if (isDocument) {
                binding.inputView.visibility = View.GONE
                binding.secondImage.visibility = View.VISIBLE
                binding.firstImage.visibility = View.GONE
                // Example: "/x/report.final.pdf" gives "pdf"; a path with no dot yields the whole
                // path, as substringAfterLast does.
                val fileExt = item.filePath.substringAfterLast(".")
                binding.secondImage.setImageResource(
                    AppUtils.getFileIconRes(fileExt)
                )
            } else {
                binding.secondImage.visibility = View.GONE
                binding.firstImage.visibility = View.VISIBLE
            }
            (binding.panelView as TextView).text = item.filePath
            val isSelected = item.isSelected
            val selectionView = binding.searchLayout as ImageView
            if (isSelected) {
                selectionView.setImageResource(R.drawable.ic_check_source)
            } else {
                selectionView.setImageResource(R.drawable.ic_circle_blank)
            }
            binding.root.setOnClickListener(
                ItemClickListener(
                    adapter,
                    item,
                    0
                )
            )
            // Launched on the main dispatcher, this block runs after this bind returns rather than
            // inline.
            CoroutineScope(Dispatchers.Main).launch {
                // Audio rows show the duration text and its icon; other rows hide both and zero
                // the size view's margins.
                if (adapter.mediaType == MediaType.AUDIO) {
                    binding.titleText.visibility = View.VISIBLE
                    binding.thirdImage.visibility = View.VISIBLE
                    binding.titleText.text = item.duration
                } else {
                    binding.titleText.visibility = View.GONE
                    binding.thirdImage.visibility = View.GONE
                    val params = (binding.footerView.layoutParams as ConstraintLayout.LayoutParams)
                    params.setMargins(0, 0, 0, 0)
                    binding.footerView.layoutParams = params
                }
                (binding.footerView as TextView).text = item.size
            }
            selectionView.setOnClickListener(
                SelectionToggleListener(
                    item,
                    adapter,
                    position, 0
                )
            )
            // Example: path "/sdcard/DCIM/cat.jpg" with key " cat " trims to "cat", first matches
            // at index 13, and the span covers 13 until 16.
            val spannable = SpannableString(uri)
            val index = uri.indexOf(
                adapter.searchKey.trim(), ignoreCase = true
            )
            if (index >= 0) {
                val color = adapter.context.getColor(R.color.nb_primary)
                val colorSpan = ForegroundColorSpan(color)

                spannable.setSpan(
                    colorSpan, index, adapter.searchKey.trim().length + index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            (binding.panelView as TextView).text = spannable
        }
    }

    /**
     * The type depends only on mediaType, so every row in one adapter shares one layout.
     */
    override fun getItemViewType(position: Int): Int {
        // IMAGE and VIDEO use the media card; AUDIO and DOCUMENT fall through to the path row.
        val value = listOf(
            MediaType.IMAGE,
            MediaType.VIDEO
        )
        return if (value.contains(mediaType)) {
            imageViewType
        } else {
            documentViewType
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Captured here and used by bind for Glide and resources; RecyclerView creates a holder
        // before binding it, so the field is set in time.
        context = parent.context
        // Look up each required child view; the id of the first one missing is reported.
        if (viewType == imageViewType) {
            // Media cards inflate the file content layout, and every view found below goes into
            // MediaItemBinding in lookup order.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_file_content, parent, false)
            var missingId = 2131362541
            val ivMediaTypeFirst = AppUtils.findChildViewById<ImageView>(view, 2131362541)
            if (ivMediaTypeFirst != null) {
                missingId = 2131362542
                val ivMediaTypeSecond = AppUtils.findChildViewById<ImageView>(view, 2131362542)
                if (ivMediaTypeSecond != null) {
                    missingId = 2131362543
                    val ivMediaTypeThird = AppUtils.findChildViewById<ImageView>(view, 2131362543)
                    if (ivMediaTypeThird != null) {
                        missingId = 2131362544
                        val layout = AppUtils.findChildViewById<ConstraintLayout>(view, 2131362544)
                        if (layout != null) {
                            missingId = 2131362545
                            val tvMediaSize = AppUtils.findChildViewById<TextView>(view, 2131362545)
                            if (tvMediaSize != null) {
                                missingId = 2131362546
                                val ivMediaThumb = AppUtils.findChildViewById<ShapeableImageView>(view, 2131362546)
                                if (ivMediaThumb != null) {
                                    missingId = 2131362587
                                    val clMediaIcons = AppUtils.findChildViewById<ConstraintLayout>(view, 2131362587)
                                    if (clMediaIcons != null) {
                                        missingId = 2131362664
                                        val ivMediaSelect = AppUtils.findChildViewById<ImageView>(view, 2131362664)
                                        if (ivMediaSelect != null) {
                                            missingId = 2131362669
                                            val ivMediaOverlay = AppUtils.findChildViewById<ShapeableImageView>(view, 2131362669)
                                            if (ivMediaOverlay != null) {
                                                val binding = MediaItemBinding(
                                                    view as ConstraintLayout, ivMediaTypeFirst, ivMediaTypeSecond, ivMediaTypeThird, layout,
                                                    tvMediaSize, ivMediaThumb, clMediaIcons, ivMediaSelect, ivMediaOverlay
                                                )
                                                return MediaViewHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Any type other than the image type builds a path row from the document layout.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_file_document, parent, false)
        var missingId = 2131361904
        val ivFilePreview = AppUtils.findChildViewById<ImageView>(view, 2131361904)
        if (ivFilePreview != null) {
            missingId = 2131361913
            // This view is only checked for presence and not passed to the binding.
            if (AppUtils.findChildViewById<ConstraintLayout>(view, 2131361913) != null) {
                missingId = 2131362098
                val ivDocIcon = AppUtils.findChildViewById<ImageView>(view, 2131362098)
                if (ivDocIcon != null) {
                    missingId = 2131362208
                    val tvFileDuration = AppUtils.findChildViewById<TextView>(view, 2131362208)
                    if (tvFileDuration != null) {
                        missingId = 2131362212
                        val tvFilePath = AppUtils.findChildViewById<TextView>(view, 2131362212)
                        if (tvFilePath != null) {
                            missingId = 2131362215
                            val tvFileSize = AppUtils.findChildViewById<TextView>(view, 2131362215)
                            if (tvFileSize != null) {
                                missingId = 2131362291
                                val ivDurationIcon = AppUtils.findChildViewById<ImageView>(view, 2131362291)
                                if (ivDurationIcon != null) {
                                    missingId = 2131362548
                                    val ivDocPreview = AppUtils.findChildViewById<ImageView>(view, 2131362548)
                                    if (ivDocPreview != null) {
                                        missingId = 2131362663
                                        val ivDocSelect = AppUtils.findChildViewById<ImageView>(view, 2131362663)
                                        if (ivDocSelect != null) {
                                            // The root must be a ConstraintLayout or the cast
                                            // throws.
                                            val binding = ItemBinding(
                                                view as ConstraintLayout, ivFilePreview, ivDocIcon, tvFileDuration, tvFilePath,
                                                tvFileSize, ivDurationIcon, ivDocPreview, ivDocSelect
                                            )
                                            return DocumentViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Thrown when the inflated layout lacks any view in the chain, naming that view's
        // resource.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCount(): Int {
        // Unlike the contact list there is no extra header row.
        return items.size
    }

    /**
     * Only path rows highlight with it; media cards ignore it.
     */
    var searchKey: String = ""

    lateinit var context: Context

    /**
     * Starts at 3, which takes the default branch in both mode switches until updateItems sets
     * another value.
     */
    var displayMode = 3
}
