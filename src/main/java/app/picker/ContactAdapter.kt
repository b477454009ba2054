/*
 * Feeds a RecyclerView with a header row followed by one row per contact, shifting adapter
 * positions by one so that position 0 is always the header. updateData replaces the list, search
 * key and modes, and resets the selection. In selection mode it refills the selection with every
 * contact. Binding then reads these fields through each holder's adapter reference. Each contact
 * row shows a check or an empty circle from selectedItems and tints the first case-insensitive
 * match of the trimmed search key in its name. The header's tick, title and click listeners are
 * rebuilt on every bind from the same fields.
 */
package app.picker

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemBinding
import app.ui.TextPairBinding
import app.util.AppUtils
import com.tallelio.melbenex.screen.setting.DeviceContact
import com.tallelio.melbenex.R

class ContactAdapter(val callback: (List<DeviceContact>) -> Any?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The lists that only show contacts (all contacts, backups) need no selection callback.
    constructor() : this({})

    /**
     * Set in onCreateViewHolder from the parent view, so it is ready before any bind; binding
     * reads it for strings and colors.
     */
    lateinit var context: Context
    /**
     * Contacts in display order; the contact row at adapter position p shows items[p - 1].
     */
    val items = ArrayList<DeviceContact>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        list: List<DeviceContact>, searchKey: String,
        selectionMode: Boolean, showCountLabel: Boolean
    ) {
        items.clear()
        items.addAll(list)
        // The selection is cleared and, only in selection mode, refilled with the whole new list,
        // so every contact starts checked there and none starts checked otherwise.
        selectedItems.clear()
        this.searchKey = searchKey
        this.selectionMode = selectionMode
        if (selectionMode) {
            selectedItems.addAll(list)
        }
        this.showCountLabel = showCountLabel
        // The header reads items.size and selectedItems.size, so any list change affects row 0 as
        // well as the contact rows.
        notifyDataSetChanged()
    }

    /**
     * Holds the same objects as items; rows test membership with contains, so this relies on
     * DeviceContact equality.
     */
    val selectedItems = ArrayList<DeviceContact>()

    override fun getItemCount(): Int {
        // One extra row for the header at position 0, so an empty list still yields a count of 1.
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactHeaderHolder) {
            if (position == 0) {
                val adapter = holder.adapter
                val selectedItems = adapter.selectedItems
                val items = adapter.items
                val binding = holder.binding
                // Example: not in selection mode, 5 items with 5 selected shows the check, while 5
                // with 3 shows the arrow; an empty list with nothing selected matches 0 == 0 and
                // also shows the check.
                if (adapter.selectionMode || items.size == selectedItems.size) {
                    binding.thirdImage.setImageResource(R.drawable.ic_check_source)
                } else {
                    binding.thirdImage.setImageResource(R.drawable.ic_arrow_default_source)
                }
                binding.secondImage.setOnClickListener(
                    HeaderClickListener(
                        binding, 0
                    )
                )
                // Once the search field is visible the footer is hidden, and this bind never sets
                // it back to visible.
                if (binding.searchLayout.visibility == View.VISIBLE) {
                    binding.footerView.visibility = View.GONE
                }
                binding.firstImage.setOnClickListener(
                    SearchClickListener(
                        binding,
                        adapter
                    )
                )
                binding.panelView.setOnClickListener(
                    SearchClickListener(
                        adapter,
                        binding
                    )
                )

                val showCountLabel = adapter.showCountLabel
                val tvTitle = binding.titleText
                val headerTick = binding.thirdImage

                // In count mode the tick is hidden and the title shows how many contacts the list
                // holds; otherwise the tick shows and the title is the plain contact label.
                if (showCountLabel) {
                    headerTick.visibility = View.GONE
                    // The singular or plural string is picked by the count it shows, items.size.
                    tvTitle.text = if (items.size <= 1) {
                        adapter.context.getString(R.string.text_selected_contact, items.size)
                    } else {
                        adapter.context.getString(R.string.text_selected_contact_2, items.size)
                    }
                } else {
                    headerTick.visibility = View.VISIBLE
                    tvTitle.text = adapter.context.getString(R.string.lbl_contact)
                }
            }
        } else if (holder is ContactViewHolder) {
            val adapter = holder.adapter
            // Minus one because position 0 belongs to the header.
            val item = adapter.items[position - 1]
            val name = item.name
            val binding = holder.binding
            binding.titleText.text = name
            binding.subtitleText.text = item.number
            if (adapter.selectedItems.contains(item)) {
                binding.iconView.setImageResource(R.drawable.ic_check_source)
            } else {
                binding.iconView.setImageResource(R.drawable.ic_circle_blank)
            }
            // Replaces the plain name set just above with a spannable that can carry the
            // highlight.
            val spannable = SpannableString(name)
            val matchIndex = name.indexOf(
                adapter.searchKey.trim(), ignoreCase = true
            )
            // Example: name "Anna Berg" with key " berg " trims to "berg", matches at index 5
            // ignoring case, and the span covers 5 until 9.
            if (matchIndex >= 0) {
                val color = adapter.context.getColor(R.color.nb_primary)
                val highlightColor = ForegroundColorSpan(color)

                spannable.setSpan(
                    highlightColor, matchIndex, adapter.searchKey.trim().length +
                            matchIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.titleText.text = spannable

            // Passes the adapter position, which is one more than the item's index in items.
            binding.iconView.setOnClickListener(ContactSelectListener(adapter, item, binding, position))
        }
    }

    /**
     * Position 0 is the header (0); every other position is a contact row (contactViewType, 1).
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else contactViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captured on every holder creation and read later by bind through the adapter.
        context = parent.context
        // View type 0 inflates the header layout; any other type is built as a contact row.
        if (viewType == 0) {
            val binding =
                ItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_action_header, parent, false)
                )
            return ContactHeaderHolder(this, binding)
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.text_pair, parent, false)
        // Look up each required child view; the id of the first one missing is reported.
        var missingId = 2131361998
        // missingId is set before each lookup, so on failure it holds exactly the id that failed;
        // the first two views are only checked for presence and are not kept.
        if (AppUtils.findChildViewById<ImageView>(view, 2131361998) != null) {
            missingId = 2131361999
            if (AppUtils.findChildViewById<ImageView>(view, 2131361999) != null) {
                missingId = 2131362000
                val imageView = AppUtils.findChildViewById<ImageView>(view, 2131362000)
                if (imageView != null) {
                    missingId = 2131362001
                    if (AppUtils.findChildViewById<ImageView>(view, 2131362001) != null) {
                        missingId = 2131362002
                        val firstText = AppUtils.findChildViewById<TextView>(view, 2131362002)
                        if (firstText != null) {
                            missingId = 2131362003
                            val secondText = AppUtils.findChildViewById<TextView>(view, 2131362003)
                            if (secondText != null) {
                                // The root must be a ConstraintLayout or the cast throws.
                                val binding = TextPairBinding(
                                    view as ConstraintLayout, imageView, firstText, secondText, 0
                                )
                                return ContactViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Fails at creation with the resource name of the missing view rather than later during
        // bind.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Read by bind for the header tick; updateData sets it together with the selection.
     */
    var selectionMode = false

    /**
     * Chooses between the count title and the plain label in the header.
     */
    var showCountLabel = false

    /**
     * Matches the value getItemViewType returns for contact rows.
     */
    val contactViewType = 1

    /**
     * Trimmed before each match, so surrounding spaces never affect highlighting.
     */
    var searchKey: String = ""

    /**
     * Select-all state flipped by the header's select-all tick (SearchClickListener).
     */
    var highlighted = false
}
