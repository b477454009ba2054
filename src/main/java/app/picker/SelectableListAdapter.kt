/*
 * One RecyclerView adapter serves two row kinds, chosen at construction by type. Type 0 lists file
 * paths with their total size and an icon that marks the paths in the selection list, which
 * ToggleSelectListener edits. Type 1 lists titles with optional summaries and icons, and collapses
 * the rows whose Player commands are unavailable. The fields titles, entries and selections are
 * typed Any and hold different things per type, so each method casts them by type, and a cast that
 * does not fit the type throws ClassCastException.
 */
package app.picker

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import app.ui.TextPairBinding
import app.util.AppUtils

import kotlin.jvm.internal.Ref
import com.tallelio.melbenex.R

@Suppress("UNCHECKED_CAST")
class SelectableListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * For type 0, titles holds the FileListSource, which ToggleSelectListener invokes as a
     * (List<String>) -> Unit, and entries and selections are path lists. For type 1, titles is an
     * Array<String>, entries an Array<String?> of summaries and selections an Array<Drawable?> of
     * icons.
     */
    val titles: Any
    val entries: Any
    val selections: Any
    val type: Int

    /**
     * Type 1 keeps the host passed in; type 0 replaces it with the parent's Context in
     * onCreateViewHolder.
     */
    var owner: Any? = null

    constructor(source: FileListSource) {
        this.type = 0
        this.titles = source
        this.entries = arrayListOf<String>()
        this.selections = arrayListOf<String>()
    }

    constructor(
        owner: z1.o_2,
        titles: Array<String>,
        icons: Array<Drawable?>,
    ) {
        this.type = 1
        this.owner = owner
        this.titles = titles
        // Starts as all nulls, so every summary view is hidden; for example, three titles give
        // three null entries.
        this.entries = arrayOfNulls<String>(titles.size)
        this.selections = icons
    }

    /**
     * Meaningful only for type 1, where owner is a z1.o_2; a null k0 hides every row. Position 0
     * needs COMMAND_SET_SPEED_AND_PITCH, position 1 needs both COMMAND_GET_TRACKS and
     * COMMAND_SET_TRACK_SELECTION_PARAMETERS, and every later position is shown whenever k0 is
     * set.
     */
    fun isItemEnabled(position: Int): Boolean {
        val host = owner as z1.o_2
        val capabilities = host.k0 ?: return false

        return when (position) {
            0 -> (capabilities as Player).isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)
            1 -> (capabilities as Player).isCommandAvailable(Player.COMMAND_GET_TRACKS) && (host.k0 as Player).isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)
            else -> true
        }
    }

    /**
     * For type 0 only: copies both lists into the adapter's own lists and redraws every row. The
     * selection list is the one ToggleSelectListener edits and passes to the callback.
     */
    fun updateData(
        input: List<String>,
        selects: List<String>,
    ) {
        val entries = this.entries as ArrayList<String>
        entries.clear()
        entries.addAll(input)
        val selections = this.selections as ArrayList<String>
        selections.clear()
        selections.addAll(selects)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = when (type) {
        0 -> (entries as ArrayList<String>).size
        else -> (titles as Array<String>).size
    }

    override fun getItemId(position: Int): Long = when (type) {
        // Type 1 uses the position as a fixed ID; type 0 keeps RecyclerView's default.
        1 -> position.toLong()
        else -> super.getItemId(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                if (holder is PathViewHolder) {
                    val adapter = holder.adapter
                    val item = (adapter.entries as ArrayList<String>)[position]
                    // The ref starts false on every bind and lives only inside this row's
                    // listener.
                    val isChecked = Ref.BooleanRef()
                    val binding = holder.binding
                    binding.subtitleText.text = item
                    // owner is the Context stored in onCreateViewHolder, so this cast needs a
                    // holder to have been created first.
                    // A path may be a cache folder: its size is that of the files inside it
                    val size = AppUtils.formatTotalFileSize(adapter.owner as Context, listOf(item))
                    binding.titleText.text = size
                    if ((adapter.selections as ArrayList<String>).contains(item)) {
                        binding.iconView.setImageResource(R.drawable.ic_expand_less)
                    } else {
                        binding.iconView.setImageResource(R.drawable.ic_expand_more)
                    }
                    val listener = ToggleSelectListener(isChecked, binding, adapter, item, position)
                    binding.root.setOnClickListener(listener)
                }
            }

            else -> {
                val viewHolder = holder as z1.j
                // Disabled rows stay in the count but get zero width and height, so positions
                // still index titles, entries and selections directly.
                if (isItemEnabled(position)) {
                    viewHolder.itemView.setLayoutParams(RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                } else {
                    viewHolder.itemView.setLayoutParams(RecyclerView.LayoutParams(0, 0))
                }
                viewHolder.l.text = (titles as Array<String>)[position]
                val summary = (entries as Array<String?>)[position]
                val summaryView = viewHolder.m
                // A null summary or icon hides its view and a non-null one makes it visible again,
                // so a recycled holder shows only this row's parts.
                if (summary == null) {
                    summaryView.visibility = View.GONE
                } else {
                    summaryView.visibility = View.VISIBLE
                    summaryView.text = summary
                }
                val icon = (selections as Array<Drawable?>)[position]
                val iconView = viewHolder.n
                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (type) {
        0 -> {
            this.owner = parent.context
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lay_file_item, parent, false)

            // Looks up a required child and fails the way generated view bindings do.
            fun <T : View> requireChild(id: Int): T =
                AppUtils.findChildViewById<T>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            // Inflation fails if file_icon is missing, even though the binding does not keep it.
            requireChild<ImageView>(R.id.file_icon)
            val iconView = requireChild<ImageView>(R.id.icon_view)
            val titleText = requireChild<TextView>(R.id.title_text)
            val subtitleText = requireChild<TextView>(R.id.subtitle_text)

            val binding =
                TextPairBinding(
                    view as ConstraintLayout,
                    iconView,
                    titleText,
                    subtitleText,
                    1,
                )

            PathViewHolder(this, binding)
        }

        else -> {
            // Type 1 inflates from the host's context rather than the parent's.
            val host = owner as z1.o_2
            z1.j(
                host,
                LayoutInflater.from(host.context)
                    .inflate(R.layout.fragment_detail, parent, false),
            )
        }
    }
}
