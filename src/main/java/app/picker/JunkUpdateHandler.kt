package app.picker

import android.util.Log
import app.ui.JunkHolderBinding
import app.util.AppUtils

class JunkUpdateHandler(
    val junk: List<String>,
    val holder: JunkViewHolder,
    val adapter: JunkAdapter,
    val binding: JunkHolderBinding
) : (List<String>) -> Unit {

    /**
     * Replaces the adapter-wide selection with `list` rather than merging, so the shared selection
     * always equals the latest list passed in.
     */
    override fun invoke(list: List<String>) {
        adapter.selectedJunk.clear()
        adapter.selectedJunk.addAll(list)
        val allSelected = adapter.selectedJunk.containsAll(list)
        val expandView = holder.binding.selectAllView
        if (allSelected) {
            expandView.setImageResource(2131231181)
        } else {
            expandView.setImageResource(2131231156)
        }
        Log.d("RemoveJunkFragment", "list: ${adapter.selectedJunk.size}")
        // An empty selection shows "0 B" without calling the formatter.
        binding.totalSizeView.text =
            if (list.isNotEmpty()) AppUtils.formatTotalFileSize(adapter.context, list) else "0 B"
        val selectedCount = list.size
        val totalCount = junk.size
        val collapseView = holder.binding.selectAllView
        // The select-all icon ends up decided by this count comparison: full only when the
        // selected count equals the group's entry count.
        if (selectedCount == totalCount) {
            collapseView.setImageResource(2131231181)
        } else {
            collapseView.setImageResource(2131231156)
        }
        // The owner is notified last, after the views show the new selection.
        adapter.onSelect(adapter.selectedJunk)
    }
}
