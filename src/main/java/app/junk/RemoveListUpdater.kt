/*
 * Refreshes the remove-junk screen with a new list. It sets the title from the current selection,
 * replaces the adapter's holders with items, shows the found-junk label and stops the
 * pull-to-refresh spinner.
 */
package app.junk

import androidx.recyclerview.widget.LinearLayoutManager
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.recovery.JunkHolders

class RemoveListUpdater(
    private val fragment: RemoveJunkFragment,
    private val items: List<JunkHolders>
) {
    fun update() {
        val binding = fragment.binding

        val junk = fragment.selectedJunk
        // Both branches set the same buildSummary text, and only the alpha differs: 1.0 with a
        // selection, 0.4 when nothing is selected.
        if (junk.size > 0) {
            fragment.binding.tvTitle.alpha = 1.0f
            fragment.binding.tvTitle.text = fragment.buildSummary(junk)
        } else {
            fragment.binding.tvTitle.alpha = 0.4f
            fragment.binding.tvTitle.text = fragment.buildSummary(junk)
        }

        // The adapter and a new LinearLayoutManager are assigned on every update, not only the
        // first.
        binding.rcv.apply {
            adapter = fragment.junkAdapter
            layoutManager = LinearLayoutManager(fragment.requireContext())
        }

        val adapter = fragment.junkAdapter
        adapter.holders.apply {
            clear()
            addAll(items)
        }
        // notifyDataSetChanged redraws every row, because the whole holder list was replaced.
        adapter.notifyDataSetChanged()

        binding.refreshLayout.isRefreshing = false

        val text = fragment.requireContext().getString(R.string.junks_found)

        binding.tvDescriptionAdded.text = text
    }
}
