/*
 * Shows a list of FunctionItem entries either as compact cards or as detailed rows, with the
 * compact flag choosing one layout for every position. updateItems replaces the whole list and the
 * highlighted flag and then rebinds everything, and onBindViewHolder reads both back through the
 * holder's adapter. The Context is captured when a holder is created and is needed later for
 * colours and backgrounds, so binding relies on RecyclerView creating a holder before it binds
 * one. Each row gets a rounded GradientDrawable picked by the item's colour enum and a click
 * listener that carries its position.
 */
package app.picker

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.FunctionCardBinding
import app.ui.FunctionRowBinding
import com.tallelio.melbenex.R
import com.tallelio.melbenex.adapter.FunctionItem

class FunctionAdapter(
    val compact: Boolean,
    val onChange: (Int) -> Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, which is only ever replaced as a whole by updateItems.
     */
    val items = ArrayList<FunctionItem>()
    /**
     * When true, detailed rows show the third image and tint the size text; cards ignore it.
     */
    var highlighted = false
    /**
     * View type returned for detailed rows; cards use 0.
     */
    val altViewType = 1
    /**
     * Set in onCreateViewHolder, and reading it before any holder has been created throws.
     */
    lateinit var context: Context

    // ── RecyclerView.Adapter ─────────────────────────────────────────────────

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Card branch: the description is always set, even when empty, and there is no size field.
        if (holder is FunctionViewHolder) {
            val adp  = holder.adapter
            val item = adp.items[position]
            val b    = holder.binding
            b.titleText.text       = item.name
            b.descriptionView.text = item.description
            b.root.setOnClickListener(FunctionClickListener(adp, position, 0))
            b.iconView.setImageResource(item.icon)
            val bg = createBackground(adp, item.functionBackground)
            b.layoutView.background = bg
        } else if (holder is FunctionDetailViewHolder) {
            val adp      = holder.adapter
            val item     = adp.items[position]
            val sizeText = item.fileSize
            val isHighlighted = adp.highlighted
            val b        = holder.binding
            // Both branches set visibility and colour so a recycled row does not keep the previous
            // item's look.
            if (isHighlighted) {
                b.thirdImage.visibility = View.VISIBLE
                val green = adp.context.resources.getColor(2131100556)
                b.sizeView.setTextColor(green)
            } else {
                b.thirdImage.visibility = View.GONE
                b.sizeView.visibility   = View.VISIBLE
                // The layout's own colour, since a recycled row may still be green.
                b.sizeView.setTextColor(ContextCompat.getColor(adp.context, R.color.text_light))
            }
            b.titleText.text = item.name
            // An empty description hides the line instead of leaving a blank gap.
            if (item.description.isEmpty()) {
                b.descriptionView.visibility = View.GONE
            } else {
                b.descriptionView.visibility = View.VISIBLE
                b.descriptionView.text       = item.description
            }
            b.root.setOnClickListener(FunctionClickListener(adp, position, 1))
            b.iconView.setImageResource(item.icon)
            val bg = createBackground(adp, item.functionBackground)
            b.layoutView.background = bg
            // The size line shows only when fileSize is non-empty; this runs after the highlight
            // branch, so it decides the final visibility.
            val hasSize = sizeText != ""
            if (hasSize) {
                b.sizeView.visibility = View.VISIBLE
                b.sizeView.text       = sizeText
            } else {
                b.sizeView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        // viewType is not consulted here: compact alone picks the layout, which matches what
        // getItemViewType returns.
        if (compact) {
            val inflater = LayoutInflater.from(context)
            val binding  = FunctionCardBinding.inflate(inflater, parent, false)
            return FunctionViewHolder(this, binding)
        }
        val inflater = LayoutInflater.from(context)
        val binding  = FunctionRowBinding.inflate(inflater, parent, false)
        return FunctionDetailViewHolder(this, binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        if (compact) {
            return 0
        }
        return altViewType
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    private fun createBackground(
        adp: FunctionAdapter,
        type: ItemColor
    ): GradientDrawable {
        // Picks a background by enum ordinal. Ordinals 8 and above fall back to the default, and
        // reordering ItemColor changes which background each item gets.
        val drawableRes = when (type.ordinal) {
            0    -> 2131230896
            1    -> 2131230907
            2    -> 2131230920
            3    -> 2131230921
            4    -> 2131230918
            5    -> 2131230911
            6    -> 2131230912
            7    -> 2131230910
            else -> 2131230905
        }
        // The cast assumes every listed drawable inflates to a GradientDrawable; any other type
        // throws ClassCastException.
        val rawDrawable = ContextCompat.getDrawable(adp.context, drawableRes) as GradientDrawable
        // The 8 dp radius is converted to pixels, so at a density of 2.75 it becomes 22 px.
        val density = adp.context.resources.displayMetrics.density
        val radius = 8.0f
        rawDrawable.cornerRadius = radius * density
        return rawDrawable
    }

    // ── Public API ───────────────────────────────────────────────────────────

    fun updateItems(
        newItems: List<FunctionItem>,
        isHighlighted: Boolean
    ) {
        // The list is cleared and refilled rather than reassigned, since items is a val that each
        // holder reads through its adapter.
        items.clear()
        items.addAll(newItems)
        highlighted = isHighlighted
        // Every row is rebound because the highlighted flag can change how all rows look at once.
        notifyDataSetChanged()
    }
}
