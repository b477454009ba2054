package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.FunctionRowBinding

/**
 * A remove row of the home list (FunctionAdapter in row mode), with its size text.
 */
class FunctionDetailViewHolder(
    val adapter: FunctionAdapter,
    val binding: FunctionRowBinding
) : RecyclerView.ViewHolder(binding.root)
