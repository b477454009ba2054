package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.ContainerBinding
import app.ui.SettingsBinding

// A GroupedMediaAdapter folder row with thumbnails (lay_row_switch): images, videos and audio.
class GroupViewHolder(val adapter: GroupedMediaAdapter, val binding: SettingsBinding) :
    RecyclerView.ViewHolder(binding.root)

// A GroupedMediaAdapter folder row as plain text (lay_text_item): documents.
class ItemViewHolder(val adapter: GroupedMediaAdapter, val binding: ContainerBinding) :
    RecyclerView.ViewHolder(binding.root)
