/*
 * Lists languages as cards and marks the one equal to selectedLanguage with a visible footer and a
 * different background. Each tap hands the adapter and the tapped item to a ClickDispatcher.
 */
package app.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.ClickDispatcher
import app.recovery.ui.DispatchCallback
import app.ui.CardBinding
import com.tallelio.melbenex.adapter.LanguageItem

class LanguageAdapter(
    val onLanguageSelected: DispatchCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<LanguageItem>()
    /**
     * Starts as a default LanguageItem, and a row is marked only when its item equals this value
     * under LanguageItem's equals.
     */
    var selectedLanguage = LanguageItem()

    // ── RecyclerView.Adapter ─────────────────────────────────────────────────

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageViewHolder) {
            val adp   = holder.adapter
            val item  = adp.items[position]
            val b     = holder.binding
            b.titleText.text = item.name
            b.iconView.setImageResource(item.drawable)
            val isSelected = adp.selectedLanguage == item
            // Both branches set the footer and the background so a recycled card drops the
            // previous item's mark.
            if (isSelected) {
                b.footerView.visibility = View.VISIBLE
                b.root.setBackgroundResource(2131230925)
            } else {
                b.footerView.visibility = View.GONE
                b.root.setBackgroundResource(2131230909)
            }
            b.root.setOnClickListener(ClickDispatcher(8, adp, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LanguageViewHolder(this, CardBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
