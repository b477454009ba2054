/*
 * Shows sort options in a RecyclerView, with a check mark on the row whose position equals
 * selectedPosition. submitList replaces both the rows and the selected position, then redraws
 * every row. Each row's click goes to an OptionClickListener built with this adapter, the row's
 * position and its option.
 */
package app.melbenex.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.picker.OptionClickListener
import app.ui.SortingOptionBinding

import com.tallelio.melbenex.screen.detail.BottomSortingOptions
import java.util.ArrayList

/**
 * Lists sort options and shows a check mark on the selected row. A click reports the option's
 * subName.

 */
class SortingOptionsAdapter(val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is a copy. submitList clears and refills it, so later changes to the caller's list do
     * not show.
     */
    private val options = ArrayList<BottomSortingOptions>()

    override fun getItemCount() = options.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (holder) {
            is SortingViewHolder -> holder.bind(options[position], position, selectedPosition)
        }
    }

    /**
     * The default is 0. BottomSortingDialog passes -1 when nothing is stored, which leaves every
     * check mark hidden.
     */
    var selectedPosition = 0

    fun submitList(list: List<BottomSortingOptions>, position: Int) {
        options.clear()
        options.addAll(list)
        Log.d("submitList", "submitList: $position")
        selectedPosition = position
        // Every row is redrawn because both the data and the check mark may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Set on the first onCreateViewHolder. Reading context before then throws
        // UninitializedPropertyAccessException.
        context = parent.context
        return SortingViewHolder(
            SortingOptionBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    lateinit var context: Context

    inner class SortingViewHolder(private val binding: SortingOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(option: BottomSortingOptions, itemPosition: Int, selected: Int) {
            binding.apply {
                icon.setImageResource(option.icon)
                subtitle.text = option.subName
                title.text = option.name
                // The mark is visible on exactly one row when selected is a valid position, and on
                // none otherwise.
                check.visibility = if (itemPosition == selected) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // itemPosition is captured at bind time. OptionClickListener mode 1 moves the
                // check mark, stores the position and reports the option's subName.
                button.setOnClickListener(
                    OptionClickListener(this@SortingOptionsAdapter, itemPosition, option, 1)
                )

            }
        }

    }
}
