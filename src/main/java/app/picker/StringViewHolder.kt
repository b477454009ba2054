package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.RelativeBinding

// One option row of StringOptionAdapter.
class StringViewHolder(val adapter: StringOptionAdapter, val binding: RelativeBinding) :
    RecyclerView.ViewHolder(binding.root)
