package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.CardBinding

/**
 * One row of the language list.
 */
class LanguageViewHolder(
    val adapter: LanguageAdapter,
    val binding: CardBinding
) : RecyclerView.ViewHolder(binding.root)
