/*
 * Handles clicks for three kinds of control: kind picks the branch, and the four Any? slots are
 * cast to different types in each branch. Kind 0 flips a whole group of recovered files in a
 * FileGroupAdapter. Kind 1 flips a junk group's paths in a JunkAdapter. Any other kind applies a
 * track override to a Player. Both list branches update the adapter's selection list, pass the new
 * state to its detail adapter and callback, and then redraw the whole list.
 */
package app.picker

import com.google.common.collect.ImmutableList
import android.util.Log
import android.view.View
import app.util.AppUtils
import com.tallelio.melbenex.screen.recovery.DisplayedFile
import com.tallelio.melbenex.screen.recovery.FileItem
import androidx.media3.common.Player
import app.ui.FunctionCardBinding
import app.ui.JunkHolderBinding
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import y0.x_2
import L0.j
import L0.i
import z1.m_2
import z1.l_2

class ClickActionListener(
    val target: Any?,
    val holder: Any?,
    val items: Any?,
    val owner: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Fixes kind at 1 and puts each argument in the slot that the kind 1 branch casts it from.
     */
    constructor(
        items: List<String>,
        holder: JunkViewHolder,
        target: JunkAdapter,
        owner: JunkHolderBinding
    ) : this(target, holder, items, owner, 1)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val file = target as DisplayedFile
                // One unselected item is enough to select the whole group, and only a fully
                // selected group is cleared. With three items of which one is off, all three end
                // up on. With all three on, all three go off.
                var shouldSelectAll = false
                for (item in file.items) {
                    if (!item.isSelected) {
                        shouldSelectAll = true
                    }
                }
                for (item in file.items) {
                    item.isSelected = shouldSelectAll
                }
                val binding = holder as FunctionCardBinding
                if (file.items.any { !it.isSelected }) {
                    binding.selectIcon.setImageResource(2131231156)
                } else {
                    binding.selectIcon.setImageResource(2131231181)
                }

                // The rows bound by FileGroupAdapter pass an empty list here, so this first test
                // holds only for a group with no items.
                val selectedItems = items as List<FileItem>
                val target = owner as FileGroupAdapter
                if (selectedItems.containsAll(file.items) || target.selectedItems.containsAll(file.items)) {
                    target.selectedItems.removeAll(file.items)
                } else {
                    // Items of the group selected before are taken out first, so none is listed twice.
                    target.selectedItems.removeAll(file.items)
                    target.selectedItems.addAll(file.items)
                }
                target.detailAdapter.updateItems(target.columns, target.groupKey, file.items)
                target.onSelectionChanged.invoke(target.selectedItems)
                target.notifyDataSetChanged()
                return
            }

            1 -> {
                val target = target as JunkAdapter
                val selectedItems = target.selectedJunk
                val holderBinding = holder as JunkViewHolder
                val binding = owner as JunkHolderBinding
                val groupPaths = items as List<String>

                // The same toggle, applied to the set of paths. If every path is already selected
                // they are all removed, otherwise they are all added. The size label then shows
                // either the group's total or the total of an empty list.
                if (selectedItems.containsAll(groupPaths)) {
                    selectedItems.removeAll(groupPaths)
                    holderBinding.binding.selectAllView.setImageResource(2131231156)
                    binding.totalSizeView.text = AppUtils.formatTotalFileSize(target.context, emptyList<String>())
                } else {
                    selectedItems.addAll(groupPaths)
                    holderBinding.binding.selectAllView.setImageResource(2131231181)
                    binding.totalSizeView.text = AppUtils.formatTotalFileSize(target.context, groupPaths)
                }
                Log.d("RemoveJunkAdapter", "Select List: $selectedItems")
                target.junkInformationAdapter.updateData(groupPaths, selectedItems)
                target.onSelect.invoke(selectedItems.toList())
                target.notifyDataSetChanged()
                return
            }

            else -> {
                val target = target as m_2
                val page = holder as Player
                // Without this command on the player the click does nothing. Otherwise the
                // TrackSelectionOverride pairs the TrackGroup in items with a one-element index
                // list taken from owner's b.
                if (page.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    val activity = page as x_2
                    val builder = activity.L()
                    val transaction = i(builder)
                    val actionDialog = owner as l_2
                    val item = ImmutableList.of(actionDialog.b)
                    transaction.e(TrackSelectionOverride(items as TrackGroup, item))
                    transaction.g(actionDialog.a.mediaTrackGroup.type)
                    activity.Z(j(transaction))
                    target.c(actionDialog.c)
                    target.d.l.dismiss()
                }
                return
            }
        }
    }
}
