package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.FunctionCardBinding

/**
 * A recover card of the home grid (FunctionAdapter in card mode).
 */
class FunctionViewHolder(
    val adapter: FunctionAdapter,
    val binding: FunctionCardBinding
) : RecyclerView.ViewHolder(binding.root)
