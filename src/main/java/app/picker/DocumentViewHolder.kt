package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemBinding

// One audio or document row of FileAdapter.
class DocumentViewHolder(val adapter: FileAdapter, val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.root)
