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
     * Replaces this group's part of the adapter-wide selection with its paths in `list`, so the
     * other groups keep theirs. `list` may still hold other groups' paths seeded at bind time.
     */
    override fun invoke(list: List<String>) {
        val groupList = list.filter { it in junk }
        adapter.selectedJunk.removeAll(junk)
        adapter.selectedJunk.addAll(groupList)
        val allSelected = adapter.selectedJunk.containsAll(groupList)
        val selectAllIcon = holder.binding.selectAllView
        if (allSelected) {
            selectAllIcon.setImageResource(2131231181)
        } else {
            selectAllIcon.setImageResource(2131231156)
        }
        Log.d("RemoveJunkFragment", "list: ${adapter.selectedJunk.size}")
        // An empty selection shows "0 B" without calling the formatter.
        binding.totalSizeView.text =
            if (groupList.isNotEmpty()) AppUtils.formatTotalFileSize(adapter.context, groupList) else "0 B"
        val selectedCount = groupList.size
        val totalCount = junk.size
        val selectAllTick = holder.binding.selectAllView
        // The select-all icon ends up decided by this count comparison: full only when the
        // selected count equals the group's entry count.
        if (selectedCount == totalCount) {
            selectAllTick.setImageResource(2131231181)
        } else {
            selectAllTick.setImageResource(2131231156)
        }
        // The owner is notified last, after the views show the new selection.
        adapter.onSelect(adapter.selectedJunk)
    }
}
