/*
 * Flips a shared expanded flag and applies it to a junk row through JunkViewHolder.updateToggle,
 * and both modes do the same thing.
 */
package app.picker

import android.view.View
import kotlin.jvm.internal.Ref

class ToggleClickListener(
    val toggled: Ref.BooleanRef,
    val holder: JunkViewHolder,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        when (mode) {
            0 -> {
                // The flag is a Ref shared with the row's other listener, so a tap on either
                // control keeps both in step.
                toggled.element = !toggled.element
                JunkViewHolder.updateToggle(toggled.element, holder.binding)
            }
            else -> {
                toggled.element = !toggled.element
                JunkViewHolder.updateToggle(toggled.element, holder.binding)
            }
        }
    }
}
