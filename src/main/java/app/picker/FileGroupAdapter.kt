/*
 * Shows recovered files grouped by their modified date, with one row per DisplayedFile and a
 * nested list of the group's items inside each row. setData loads the groups and sets or clears
 * every item's selection. onCreateViewHolder inflates a row, and onBindViewHolder wires a
 * FileAdapter, a SelectionHandler and a ClickActionListener to it. Those handlers write back into
 * this adapter's selectedItems and detailAdapter and report the list through onSelectionChanged,
 * so selectedItems is the shared record of what is picked across all groups.
 */
package app.picker

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recovery.ui.DispatchCallback
import app.ui.FunctionCardBinding
import app.util.AppUtils
import app.util.DateFormatter
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.recovery.DisplayedFile
import com.tallelio.melbenex.screen.recovery.FileItem
import java.util.ArrayList
import java.util.Calendar

class FileGroupAdapter(
    val mediaType: MediaType,
    val onSelectionChanged: (List<FileItem>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * selectedItems can still hold items from groups that are no longer in files, because setData
     * removes only the items it loads.
     */
    val files = ArrayList<DisplayedFile>()
    val selectedItems = ArrayList<FileItem>()
    /**
     * Set in onCreateViewHolder and first read in onBindViewHolder, which runs on a holder only
     * after that holder has been created.
     */
    lateinit var context: Context
    var selectAll = false
    /**
     * Reassigned on every bind, so it holds the FileAdapter of the row bound last.
     * ClickActionListener reads it on click.
     */
    lateinit var detailAdapter: FileAdapter
    var columns = 0
    /**
     * The only view type this adapter reports.
     */
    val viewType = 1
    var todayLabel: String = ""
    var yesterdayLabel: String = ""
    var groupKey: String = ""

    init {
        // Only the first four media types are supported.
        when (mediaType.ordinal) {
            0, 1, 2, 3 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets isSelected on every loaded item to the value of selectAll, then adds all of those items
     * to selectedItems or removes all of them from it. The selectAll field is reset to false
     * whatever is passed, so each FileAdapter made in a later bind receives false.
     */
    fun setData(list: ArrayList<DisplayedFile>, selectAll: Boolean, columns: Int, key: String = "") {
        files.clear()
        files.addAll(list)
        if (selectAll) {
            val allItems = ArrayList<FileItem>()
            for (file in files) {
                for (item in file.items) {
                    item.isSelected = true
                }
                allItems.addAll(file.items)
            }
            // Items selected before are taken out first, so none is listed twice.
            selectedItems.removeAll(allItems)
            selectedItems.addAll(allItems)
        } else {
            val allItems = ArrayList<FileItem>()
            for (file in files) {
                for (item in file.items) {
                    item.isSelected = false
                }
                allItems.addAll(file.items)
            }
            selectedItems.removeAll(allItems)
        }
        this.columns = columns
        this.selectAll = false
        groupKey = key
        // Labels for today and yesterday, compared with each group's lastModified.
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        // Goes back one calendar day, so the end of a month or year still gives the correct
        // previous day.
        calendar.add(Calendar.DATE, -1)
        val yesterdayMillis = calendar.timeInMillis
        todayLabel = DateFormatter.formatDate(currentTimeMillis)
        yesterdayLabel = DateFormatter.formatDate(yesterdayMillis)
        notifyDataSetChanged()
    }

    // The name the list screens call setData by.
    fun submitFiles(list: List<DisplayedFile>, selectAll: Boolean, columns: Int, key: String = "") {
        // The copy matters when the caller passes this.files itself: setData clears files before
        // adding to it, which would otherwise empty the very list being read.
        setData(ArrayList(list), selectAll, columns, key)
    }

    companion object {
        // The static form some callers use; mask is unused and a null key counts as "".
        @JvmStatic
        fun submitFiles(
            adapter: FileGroupAdapter,
            list: List<DisplayedFile>,
            selectAll: Boolean,
            columns: Int,
            key: String?,
            mask: Int
        ) {
            adapter.submitFiles(list, selectAll, columns, key ?: "")
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }


    override fun getItemViewType(i: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder !is FileViewHolder) {
            return
        }

        // holder.adapter is the adapter passed in onCreateViewHolder, which is this one.
        val adapter = holder.adapter
        val file = adapter.files[i]
        val selectAll = adapter.selectAll
        val selectionChangedCallback = DispatchCallback(5, adapter)
        val selectionHandler = SelectionHandler(adapter, file, holder, 0)
        val mediaType = adapter.mediaType
        adapter.detailAdapter = FileAdapter(mediaType, selectAll, selectionChangedCallback, selectionHandler)

        val binding = holder.binding
        // lastModified is a formatted string. A match against today's or yesterday's label shows a
        // word in its place, and any other value is shown as it is.
        binding.dateText.text = if (file.lastModified == adapter.todayLabel) {
            adapter.context.getString(2131886619)
        } else if (file.lastModified == adapter.yesterdayLabel) {
            adapter.context.getString(2131886643)
        } else {
            file.lastModified
        }

        if (listOf(MediaType.AUDIO, MediaType.DOCUMENT).contains(mediaType)) {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        } else {
            // Sets the gap in dp between grid cells by column count. Two columns give 4 dp, which
            // becomes 8 px at a density of 2.0. A columns value of 0 falls to the else branch and
            // gets 2 dp, while the grid still gets 3 spans.
            val spacing = when (adapter.columns) {
                1 -> 2
                2 -> 4
                3 -> 3
                else -> 2
            }
            val spacingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacing.toFloat(),
                binding.recyclerView.context.resources.displayMetrics
            ).toInt()
            val spanCount = if (adapter.columns == 0) 3 else adapter.columns
            binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, spanCount)
            val columnCount = if (adapter.columns == 0) 3 else adapter.columns
            // A recycled row still has the decoration of its last bind, so it is replaced.
            while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(columnCount, spacingPx))
        }

        binding.recyclerView.adapter = adapter.detailAdapter
        // Fills the nested list with the group's items, using the current columns and groupKey.
        adapter.detailAdapter.updateItems(adapter.columns, adapter.groupKey, file.items)

        // The icon shows the unselected image while any item in the group is off. It shows the
        // selected image only when every item is on, which includes a group with no items.
        if (file.items.any { !it.isSelected }) {
            binding.selectIcon.setImageResource(2131231156)
        } else {
            binding.selectIcon.setImageResource(2131231181)
        }

        // The empty list in the items slot is what ClickActionListener kind 0 tests against first.
        val clickActionListener = ClickActionListener(
            file,
            binding,
            ArrayList<FileItem>(),
            adapter,
            0
        )
        binding.selectLayout.setOnClickListener(clickActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Each required child is looked up in turn. missingId tracks the id being checked, so the
        // exception names the first one that was not found.
        val view = LayoutInflater.from(parent.context).inflate(2131558515, parent, false)
        var missingId = 2131361881
        val recyclerView = AppUtils.findChildViewById(view, 2131361881) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.ivDeleteCard
            val textView = AppUtils.findChildViewById(view, R.id.ivDeleteCard) as TextView?
            if (textView != null) {
                missingId = R.id.tvBattery
                if (AppUtils.findChildViewById(view, R.id.tvBattery) as TextView? != null) {
                    missingId = R.id.tvFileTotalSize
                    val imageView = AppUtils.findChildViewById(view, R.id.tvFileTotalSize) as ImageView?
                    if (imageView != null) {
                        missingId = R.id.tvPercentage
                        val linearLayout = AppUtils.findChildViewById(view, R.id.tvPercentage) as LinearLayout?
                        if (linearLayout != null) {
                            return FileViewHolder(
                                this,
                                FunctionCardBinding(
                                    view as ConstraintLayout,
                                    recyclerView,
                                    textView,
                                    imageView,
                                    linearLayout
                                )
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
