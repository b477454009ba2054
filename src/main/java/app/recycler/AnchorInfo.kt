/*
 * Records where a layout pass should start: an adapter position, a pixel coordinate along the
 * layout axis, and whether filling runs from the end. Every coordinate is computed through
 * orientationHelper, so that field must be set before any assign method runs. Callers fill the
 * anchor in one of three ways: from padding, from a child view, or from a child view while keeping
 * it on screen after the layout space has changed. reset returns it to the unset state of
 * NO_POSITION and Integer.MIN_VALUE.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The type value is used twice. In init, type 1 sets only position and coordinate, while other
 * types call reset, and both paths end with the same values. In toString it picks the output
 * format.
 */
class AnchorInfo(val type: Int) {
    var position = 0
    var coordinate = 0
    var layoutFromEnd = false
    var isValid = false
    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orientationHelper: OrientationHelper

    init {
        when (type) {
            1 -> {
                position = RecyclerView.NO_POSITION
                coordinate = Integer.MIN_VALUE
            }
            else -> {
                reset()
            }
        }
    }

    /**
     * Sets the coordinate to the end or start padding, depending on the layout direction
     */
    fun assignCoordinateFromPadding() {
        coordinate = if (layoutFromEnd) {
            orientationHelper.getEndAfterPadding()
        } else {
            orientationHelper.getStartAfterPadding()
        }
    }

    fun assignFromView(child: View, position: Int) {
        if (layoutFromEnd) {
            val viewSize = orientationHelper.getDecoratedEnd(child)
            // getTotalSpaceChange is how much the total layout space has changed since the
            // previous layout, so adding it moves the end coordinate by that change.
            this.coordinate = viewSize + orientationHelper.getTotalSpaceChange()
        } else {
            this.coordinate = orientationHelper.getDecoratedStart(child)
        }
        this.position = position
    }

    /**
     * A non-negative overhang means the space grew or stayed the same, which is handled by
     * assignFromView. A negative overhang means the space shrank, and the child is placed so that
     * it stays visible.
     */
    fun assignFromViewKeepVisible(child: View, position: Int) {
        val overhang = orientationHelper.getTotalSpaceChange()
        if (overhang >= 0) {
            assignFromView(child, position)
            return
        }
        this.position = position
        if (layoutFromEnd) {
            // Subtracting a negative overhang recovers the previous end. For example, with an end
            // of 1000, an overhang of -200 and a child end of 1100: prevLayoutEnd is 1200,
            // previousEndMargin is 100, and the coordinate becomes 900.
            val prevLayoutEnd = orientationHelper.getEndAfterPadding() - overhang
            val previousEndMargin: Int = prevLayoutEnd - orientationHelper.getDecoratedEnd(child)
            this.coordinate = orientationHelper.getEndAfterPadding() - previousEndMargin
            if (previousEndMargin > 0) {
                val estimatedChildStart: Int = this.coordinate - orientationHelper.getDecoratedMeasurement(child)
                // ensure we did not push child's top out of bounds because of this
                val layoutStart: Int = orientationHelper.getStartAfterPadding()
                val previousStartMargin: Int = orientationHelper.getDecoratedStart(child) - layoutStart
                // If the child already sat before the start (a negative margin), that overflow is
                // tolerated, so the reference moves back by the same amount.
                val startReference = layoutStart + Math.min(previousStartMargin, 0)
                val startOffset: Int = estimatedChildStart - startReference
                if (startOffset < 0) {
                    // re-balance
                    this.coordinate += Math.min(previousEndMargin, -startOffset)
                }
            }
        } else {
            val childStart: Int = orientationHelper.getDecoratedStart(child)
            // Worked case: start 0, childStart 50 and a measurement of 300 give an estimated end
            // of 350. With end 300, overhang -100 and a child end of 350, previousEndMargin is 50
            // and endReference is 300. endOffset is then -50, so the coordinate becomes 50 -
            // min(50, 50) = 0.
            val startMargin: Int = childStart - orientationHelper.getStartAfterPadding()
            this.coordinate = childStart
            if (startMargin > 0) {
                val estimatedChildEnd: Int = childStart + orientationHelper.getDecoratedMeasurement(child)
                // ensure we did not push child's bottom out of bounds because of this
                val layoutEnd: Int = orientationHelper.getEndAfterPadding() - overhang
                val previousEndMargin: Int = layoutEnd - orientationHelper.getDecoratedEnd(child)
                val endReference = orientationHelper.getEndAfterPadding() - Math.min(0, previousEndMargin)
                val endOffset: Int = endReference - estimatedChildEnd
                if (endOffset < 0) {
                    // The move toward the start is capped at startMargin, so the child's start
                    // never goes before the padding.
                    this.coordinate -= Math.min(startMargin, -endOffset)
                }
            }
        }
    }

    /**
     * Resets the AnchorInfo with default values
     */
    fun reset() {
        position = RecyclerView.NO_POSITION
        coordinate = Integer.MIN_VALUE
        layoutFromEnd = false
        isValid = false
    }

    /**
     * Type 0 prints m-prefixed names in braces. Every other type prints plain names in parentheses
     * and labels layoutFromEnd as layoutToLeftTop.
     */
    override fun toString(): String {
        return when (type) {
            0 -> {
                ("AnchorInfo{"
                        + "mPosition=" + position
                        + ", mCoordinate=" + coordinate
                        + ", mLayoutFromEnd=" + layoutFromEnd
                        + ", mValid=" + isValid
                        + '}'
                        )
            }
            else -> {
                ("AnchorInfo("
                        + "position=" + position
                        + ", coordinate=" + coordinate
                        + ", layoutToLeftTop=" + layoutFromEnd
                        + ", isValid=" + isValid
                        + ')'
                        )
            }
        }
    }
}
