package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.MediaItemBinding

// One image or video tile of FileAdapter.
class MediaViewHolder(val adapter: FileAdapter, val binding: MediaItemBinding) :
    RecyclerView.ViewHolder(binding.root)
