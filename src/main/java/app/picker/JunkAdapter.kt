/*
 * Shows each junk group as a titled row with its own nested list of paths, and all groups share
 * one selection list. On bind, each row gets a fresh SelectableListAdapter that is seeded with the
 * shared selection and wired to a JunkUpdateHandler. That handler writes the group's picks back
 * into selectedJunk and passes the whole list to onSelect. The expanded state lives in a Ref
 * created at bind time and shared by the title and expand listeners.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.junk.RemoveResultCallback
import app.ui.JunkHolderBinding
import app.util.AppUtils
import com.tallelio.melbenex.screen.recovery.JunkHolders
import kotlin.jvm.internal.Ref

class JunkAdapter(
    val onSelect: RemoveResultCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One entry per group, indexed by adapter position.
     */
    val holders = ArrayList<JunkHolders>()
    /**
     * Paths selected across every group; the handler swaps out only the paths of the group that
     * changed.
     */
    val selectedJunk = ArrayList<String>()
    lateinit var junkInformationAdapter: SelectableListAdapter
    lateinit var context: Context

    // ── RecyclerView.Adapter ─────────────────────────────────────────────────

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JunkViewHolder) {
            // A new flag on each bind, starting false, so after a rebind the listeners treat the
            // row as collapsed.
            val isExpanded = Ref.BooleanRef()
            val adp        = holder.adapter
            val junkHolder = adp.holders[position]
            val allJunk    = junkHolder.allJunk
            val b          = holder.binding
            // Replaced on every bind, so this field refers to the list adapter of the group bound
            // most recently.
            adp.junkInformationAdapter = SelectableListAdapter(
                JunkUpdateHandler(allJunk, holder, adp, b)
            )
            b.titleView.text = junkHolder.name
            b.listView.adapter = adp.junkInformationAdapter
            b.listView.layoutManager = LinearLayoutManager(b.listView.context)
            // The seed is the full shared list, which is why the handler filters incoming lists
            // down to its own group.
            adp.junkInformationAdapter.updateData(allJunk, adp.selectedJunk)
            b.selectAllView.setOnClickListener(ClickActionListener(allJunk, holder, adp, b))
            // An empty group hides its controls and shows a fixed string in place of a size.
            if (allJunk.isEmpty()) {
                b.expandView.visibility = View.GONE
                b.totalSizeView.text = adp.context.getString(2131886511)
                b.selectAllView.visibility = View.GONE
            } else {
                // A recycled row shows this group's controls and the size of its ticked paths.
                b.expandView.visibility = View.VISIBLE
                b.selectAllView.visibility = View.VISIBLE
                // For a group of three paths with two of them in selectedJunk, only those two
                // sizes are summed.
                b.totalSizeView.text = AppUtils.formatTotalFileSize(adp.context, allJunk.filter { it in adp.selectedJunk })
            }
            b.expandView.setOnClickListener(ToggleClickListener(isExpanded, holder, 0))
            b.titleView.setOnClickListener(ToggleClickListener(isExpanded, holder, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding  = JunkHolderBinding.inflate(inflater, parent, false)
        return JunkViewHolder(this, binding)
    }

    override fun getItemCount(): Int {
        return holders.size
    }
}
