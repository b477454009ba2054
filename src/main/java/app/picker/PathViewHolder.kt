package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.TextPairBinding

/** One path row of SelectableListAdapter type 0 (size, path, tick). */
class PathViewHolder(
    val adapter: SelectableListAdapter,
    val binding: TextPairBinding
) : RecyclerView.ViewHolder(binding.root)
