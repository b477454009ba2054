package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.TextPairBinding

/**
 * One contact row of ContactAdapter (view type 1): name, number and selection tick.
 */
class ContactViewHolder(val adapter: ContactAdapter, val binding: TextPairBinding) :
    RecyclerView.ViewHolder(binding.root)
