/*
 * Shows a list of text options and marks one of them as selected by index. OptionClickListener
 * updates selected, saves it under prefKey and rebinds, and onBindViewHolder compares each row's
 * text with the option at that index.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.melbenex.scan.FileUtils
import app.melbenex.ui.DetailResultHandler
import app.ui.RelativeBinding
import com.tallelio.melbenex.R

class StringOptionAdapter(
    val onSelect: (String) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Option texts, which selected indexes into.
     */
    val options = ArrayList<String>()
    /**
     * Must be a valid index while rows are bound, because binding reads options[selected].
     */
    var selected = 0
    /**
     * Preference key under which OptionClickListener saves the selected index, so it needs to be
     * set before clicks arrive.
     */
    var prefKey = ""
    lateinit var context: Context

    // ── RecyclerView.Adapter ─────────────────────────────────────────────────

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StringViewHolder) {
            val adp      = holder.adapter
            val text     = adp.options[position]
            val b        = holder.binding
            b.titleText.text = text
            // Matching is by text, so if two options are the same string, both rows show as
            // selected.
            val isSelected = text == adp.options[adp.selected]
            val titleText  = b.titleText
            val iconView   = b.iconView
            // Both branches set the icon and the colour so recycled rows lose an earlier mark;
            // unselected text takes the theme's colorOnSurface.
            if (isSelected) {
                iconView.visibility = View.VISIBLE
                val color = adp.context.resources.getColor(2131099720)
                titleText.setTextColor(color)
            } else {
                iconView.visibility = View.GONE
                titleText.setTextColor(
                    FileUtils.resolveThemeData(adp.context, R.attr.colorOnSurface)
                )
            }
            val click = OptionClickListener(adp, position, text, 0)
            b.root.setOnClickListener(click)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding  = RelativeBinding.inflate(inflater, parent, false)
        return StringViewHolder(this, binding)
    }

    override fun getItemCount(): Int {
        return options.size
    }
}
