/*
 * Supplies the rows and the highlight for the number wheels of a date picker. WheelNumberAdapter
 * turns a list of ints into centred TextView rows. WheelTextColor recolours and resizes those same
 * rows as the WheelPicker scrolls or settles. The two meet only through those TextViews, since
 * paint leaves any other view untouched. resolveThemeColor hands a theme attribute to FileUtils
 * and returns its colour.
 */
package app.melbenex.ui

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.melbenex.scan.FileUtils
import com.cheonjaeung.powerwheelpicker.android.WheelPicker

/**
 * The numbers shown by one wheel of DatePickerDialog, one centred text row per number.
 */
class WheelNumberAdapter(list: List<Int>) : RecyclerView.Adapter<WheelNumberAdapter.NumberViewHolder>() {

    // Every number from min to max, both included.
    constructor(min: Int, max: Int) : this((min..max).toList())

    /**
     * This is a new mutable copy of the constructor list, so editing it never touches the caller's
     * list; getItemCount reads its size live.
     */
    val items: MutableList<Int> = list.toMutableList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
        }
        return NumberViewHolder(textView)
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        // The number is shown in plain decimal, so 5 appears as "5" with no leading zero.
        holder.textView.text = items[position].toString()
    }

    class NumberViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}

/**
 * Paints the row in the middle of the wheel in selectedTextColor and the other rows in
 * idleTextColor, all at the given text size (sp).
 */
class WheelTextColor(
    val wheelPicker: WheelPicker,
    val idleTextColor: Int,
    val selectedTextColor: Int,
    val size: Float
) : WheelPicker.ItemEffector() {

    /**
     * Math.abs treats both sides of the centre alike: an offset of -0.4 paints selected, while
     * exactly 0.5 paints idle because the test is strictly less than.
     */
    override fun applyEffectOnScrolled(view: View, delta: Int, positionOffset: Float, centerOffset: Int) {
        // Less than half a row from the middle counts as the middle row.
        paint(view, if (Math.abs(positionOffset) < 0.5f) selectedTextColor else idleTextColor)
    }

    override fun applyEffectOnItemSelected(view: View, position: Int) {
        paint(view, selectedTextColor)
    }

    private fun paint(view: View, color: Int) {
        if (view is TextView) {
            view.setTextColor(color)
            // The size is set on every paint, so a recycled row gets the same size whichever
            // colour it receives.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }
}

// The colour a theme attribute of the context's theme points at.
fun resolveThemeColor(context: Context, attr: Int): Int {
    return FileUtils.resolveThemeData(context, attr)
}
