/*
 * Toggles one contact's membership in the adapter's shared selectedItems and sets the row's icon
 * to match. It then passes the whole collection to adapter.callback and rebinds position 0.
 */
package app.picker

import android.view.View
import app.ui.TextPairBinding
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.setting.DeviceContact

/**
 * Tick of one contact row: adds the contact to the adapter's selection or removes it, then hands
 * the selection to the adapter's callback. The header is redrawn so its select-all tick follows.
 */
class ContactSelectListener(
    private val adapter: ContactAdapter,
    private val item: DeviceContact,
    private val binding: TextPairBinding,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selectedItems = adapter.selectedItems
        // Membership in the collection decides the state, so the contact is compared by equality
        // rather than by a flag on the item.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
            binding.iconView.setImageResource(R.drawable.ic_circle_blank)
        } else {
            selectedItems.add(item)
            binding.iconView.setImageResource(R.drawable.ic_check_source)
        }
        adapter.callback(selectedItems)
        // Only row 0 is rebound; the tapped row's icon was already set directly above.
        adapter.notifyItemChanged(0)
    }
}
