/*
 * Shows folders of media paths as RecyclerView rows, one row per group, bound in the order of
 * groupKeys. The adapter's mode picks the row layout: IMAGE and VIDEO rows load up to three
 * thumbnails with Glide, AUDIO rows show one to four list rows depending on how many paths the
 * group has, and DOCUMENT rows show only a styled title. onCreateViewHolder stores the parent's
 * context, and binding later reads it through the holder's adapter, so a holder must exist before
 * any bind. A click on a bound row passes the group's key to OpenDetailListener.
 */
package app.picker

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

import java.io.File

import app.media.picker.ListCallback
import app.ui.ContainerBinding
import app.ui.SettingsBinding
import app.util.AppUtils
import com.tallelio.melbenex.R

/**
 * mode is fixed for the adapter's life, so every row shares one view type and one placeholder.
 */
class GroupedMediaAdapter(
    val mode: MediaType,
    filesCallback: ListCallback,
    pathsCallback: ListCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Maps each group key to its paths, in insertion order. getItemCount counts these entries
     * while binding looks up keys by position in groupKeys, so both must hold the same keys in the
     * same order; otherwise a bind runs past the end of groupKeys or reads a missing group.
     */
    val groupedItems = linkedMapOf<String, List<String>>()
    val groupHeaders = arrayListOf<String>()
    val groupSizes = arrayListOf<Int>()
    /**
     * View type returned for DOCUMENT; onCreateViewHolder treats any type other than 0 as the text
     * row.
     */
    val defaultViewType = 1
    /**
     * This when covers every MediaType, so adding a new type will not compile until it picks a
     * placeholder. AUDIO and DOCUMENT share one.
     */
    val placeholderRes = when (mode) {
        MediaType.IMAGE -> R.drawable.sym_def_all
        MediaType.VIDEO -> R.drawable.sym_def_vid_all_light
        MediaType.AUDIO,
        MediaType.DOCUMENT,
        -> R.drawable.sym_def_audio
    }

    /**
     * Set from the parent in each onCreateViewHolder call and read during binding for Glide and
     * text styles; reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var groupKeys = emptyList<String>()
    lateinit var onSelectionChanged: (String) -> Unit
    /**
     * Must be assigned before an AUDIO row is clicked, because reading an unset lateinit lambda
     * throws.
     */
    lateinit var onGroupToggled: (String) -> Unit

    override fun getItemCount(): Int = groupedItems.size

    /**
     * IMAGE, VIDEO and AUDIO use the grouped thumbnail layout (type 0). DOCUMENT gets the plain text
     * row.
     */
    override fun getItemViewType(position: Int): Int = when (mode) {
        MediaType.IMAGE,
        MediaType.VIDEO,
        MediaType.AUDIO,
        -> 0

        else -> defaultViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupViewHolder -> {
                val adapter = holder.adapter
                val binding = holder.binding
                val key = adapter.groupKeys[position]
                val items = adapter.groupedItems[key]

                // Hidden first so that a recycled AUDIO holder whose new group is empty does not
                // keep the header from its previous group; only the non-empty AUDIO branch turns
                // it back on.
                binding.headerLayout.visibility = View.GONE

                // A missing group gives the text "null" for the count. Example: key "Camera" with
                // 12 paths yields "Camera (12)", where "(" is at 7 and ")" is at 10, so the span
                // runs from 7 up to 11 and covers "(12)".
                val title = "$key (${items?.size})"
                val span = SpannableString(title)
                // indexOf takes the first parenthesis, so a key that itself contains "(" and ")"
                // moves the styled range into the key.
                val firstIndex = title.indexOf("(", ignoreCase = true)
                val lastIndex = title.indexOf(")", ignoreCase = true)
                val textStyle = TextAppearanceSpan(adapter.context, R.style.TextAppearance_Material3_LabelMedium)

                if (firstIndex >= 0) {
                    // The span end is exclusive, hence lastIndex + 1 to include the closing
                    // parenthesis.
                    span.setSpan(textStyle, firstIndex, lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                binding.titleText.text = span

                if (items != null) {
                    when (adapter.mode) {
                        MediaType.AUDIO -> if (items.isNotEmpty()) {
                            binding.contentGroup.visibility = View.GONE
                            binding.headerLayout.visibility = View.VISIBLE

                            val count = items.size
                            val row = binding.switchRow
                            val footer = binding.thirdRow
                            val divider = binding.dividerLayout

                            // Every branch sets all four rows, because a recycled holder may still
                            // show the rows of a group with a different count. Example: 2 paths
                            // show switchRow and the divider and hide thirdRow and lastRow; 5
                            // paths show all four.
                            when (count) {
                                1 -> {
                                    row.visibility = View.VISIBLE
                                    divider.visibility = View.GONE
                                    footer.visibility = View.GONE
                                    binding.lastRow.visibility = View.GONE
                                }

                                2 -> {
                                    row.visibility = View.VISIBLE
                                    divider.visibility = View.VISIBLE
                                    footer.visibility = View.GONE
                                    binding.lastRow.visibility = View.GONE
                                }

                                3 -> {
                                    row.visibility = View.VISIBLE
                                    divider.visibility = View.VISIBLE
                                    footer.visibility = View.VISIBLE
                                    binding.lastRow.visibility = View.GONE
                                }

                                else -> {
                                    row.visibility = View.VISIBLE
                                    divider.visibility = View.VISIBLE
                                    footer.visibility = View.VISIBLE
                                    binding.lastRow.visibility = View.VISIBLE
                                }
                            }

                            binding.root.setOnClickListener {
                                adapter.onGroupToggled(key)
                            }
                        }

                        else -> {
                            val count = items.size

                            // The first three paths fill the thumbnail slots in order; a group
                            // emptied by a deletion shows the placeholder.
                            Glide.with(adapter.context)
                                .load(items.firstOrNull()?.let { File(it) })
                                .apply(RequestOptions().placeholder(adapter.placeholderRes).error(adapter.placeholderRes))
                                .into(binding.avatarView)

                            // Each extra slot is hidden when the group has too few paths and shown
                            // again when it has enough, so a recycled holder does not keep a stale
                            // second or third thumbnail. Example: 2 paths fill avatarView and
                            // iconView and hide thirdItem.
                            if (count >= 2) {
                                binding.secondItem.visibility = View.VISIBLE
                                Glide.with(adapter.context)
                                    .load(File(items[1]))
                                    .apply(RequestOptions().placeholder(adapter.placeholderRes).error(adapter.placeholderRes))
                                    .into(binding.iconView)
                            } else {
                                binding.secondItem.visibility = View.GONE
                            }

                            if (count >= 3) {
                                binding.thirdItem.visibility = View.VISIBLE
                                Glide.with(adapter.context)
                                    .load(File(items[2]))
                                    .apply(RequestOptions().placeholder(adapter.placeholderRes).error(adapter.placeholderRes))
                                    .into(binding.badgeView)
                            } else {
                                binding.thirdItem.visibility = View.GONE
                            }
                        }
                    }

                    // A new listener is made on each bind, so the click carries the key of the
                    // group this holder now shows.
                    binding.root.setOnClickListener {
                        OpenDetailListener(adapter, key, 0).onClick(it)
                    }
                }
            }

            is ItemViewHolder -> {
                // DOCUMENT rows build the same styled "key (count)" title, but leave the view as
                // it was when the key has no group.
                val adapter = holder.adapter
                val key = adapter.groupKeys[position]
                val items = adapter.groupedItems[key]
                if (items != null) {
                    val title = "$key (${items.size})"
                    val span = SpannableString(title)
                    val firstIndex = title.indexOf("(", ignoreCase = true)
                    val lastIndex = title.indexOf(")", ignoreCase = true)
                    val textStyle = TextAppearanceSpan(adapter.context, R.style.TextAppearance_Material3_LabelMedium)

                    if (firstIndex >= 0) {
                        span.setSpan(textStyle, firstIndex, lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    val binding = holder.binding
                    (binding.content as TextView).text = span
                    binding.container.setOnClickListener {
                        OpenDetailListener(adapter, key, 0).onClick(it)
                    }
                }
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context

        // Looks up a required child and fails the way generated view bindings do.
        fun <T : View> requireChild(view: View, id: Int): T =
            AppUtils.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lay_row_switch, parent, false)
            val audioGroup = requireChild<LinearLayout>(view, R.id.audio_group)
            val folderName = requireChild<TextView>(view, R.id.folder_name)
            // A lookup whose result is discarded still makes inflation fail if the layout lacks
            // that child.
            requireChild<ConstraintLayout>(view, R.id.first_item)
            val firstItemImage = requireChild<ShapeableImageView>(view, R.id.first_item_image)
            val secondItem = requireChild<ConstraintLayout>(view, R.id.second_item)
            val secondItemImage = requireChild<ShapeableImageView>(view, R.id.second_item_image)
            requireChild<ImageView>(view, R.id.select_icon)
            val songRow1 = requireChild<ConstraintLayout>(view, R.id.song_row_1)
            val songRow2 = requireChild<ConstraintLayout>(view, R.id.song_row_2)
            val songRow3 = requireChild<ConstraintLayout>(view, R.id.song_row_3)
            val songRow4 = requireChild<ConstraintLayout>(view, R.id.song_row_4)
            val thirdItem = requireChild<ConstraintLayout>(view, R.id.third_item)
            val thirdItemImage = requireChild<ShapeableImageView>(view, R.id.third_item_image)
            val thumbnailsGroup = requireChild<LinearLayout>(view, R.id.thumbnails_group)
            // The root is cast to ConstraintLayout, so the layout's root must be one; the children
            // reach SettingsBinding in the order of its constructor's parameters.
            val binding = SettingsBinding(
                view as ConstraintLayout,
                audioGroup,
                folderName,
                firstItemImage,
                secondItem,
                secondItemImage,
                songRow1,
                songRow2,
                songRow3,
                songRow4,
                thirdItem,
                thirdItemImage,
                thumbnailsGroup,
            )
            return GroupViewHolder(this, binding)
        }

        // Every other view type gets the text row; its two icons are checked for but not kept.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lay_text_item, parent, false)
        requireChild<ImageView>(view, R.id.arrow_icon)
        val folderName = requireChild<TextView>(view, R.id.folder_name)
        requireChild<ImageView>(view, R.id.select_icon)
        val binding = ContainerBinding(0, folderName, view as ConstraintLayout)
        return ItemViewHolder(this, binding)
    }
}
