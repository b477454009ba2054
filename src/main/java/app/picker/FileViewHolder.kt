package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.FunctionCardBinding

// One date group row of FileGroupAdapter.
class FileViewHolder(val adapter: FileGroupAdapter, val binding: FunctionCardBinding) :
    RecyclerView.ViewHolder(binding.root)
