package app.picker

import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemBinding

/**
 * The header row of ContactAdapter (view type 0): title or count, select-all tick and search box.
 */
class ContactHeaderHolder(val adapter: ContactAdapter, val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.root)
