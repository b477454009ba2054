/*
 * Holds the mutable state for one fill pass along an axis: the pixel offset where the next item
 * goes, the room left to fill, the next adapter position and the direction positions step in. A
 * pass starts with setupFillToStart or setupFillToEnd, and both read orientationHelper, so it must
 * be assigned first. advance then moves to the next position and wraps past the adapter's ends
 * when circular is true.
 */
package layout

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class LayoutState {

    /**
     *    *   ------------------- Internal Layout Properties -----------------
     *     */
    var offset = 0


    var availableSpace = 0

    var extraSpace = 0
    var noRecycleSpace = 0
    lateinit var orientationHelper: OrientationHelper

    /** store scroll offset */
    var scrollingOffset: Int = Integer.MIN_VALUE

    var currentPosition: Int = -1


    /** layout from start/end */
    var layoutDirection = LAYOUT_END

    /** layout item from start/end*/
    var itemDirection: Int = 1

    var circular: Boolean = true

    fun advance(state: RecyclerView.State) {
        currentPosition += itemDirection
        wrapCurrentPosition(state)
    }

    fun setupFillToStart(
        currentPosition: Int, offset: Int, extraSpace: Int, noRecycleSpace: Int,
        directionFromStart: Boolean
    ) {
        this.currentPosition = currentPosition
        this.offset = offset
        this.scrollingOffset = Integer.MIN_VALUE
        this.layoutDirection = LAYOUT_START
        // Filling toward the start normally steps positions down, but directionFromStart true
        // makes them step up (LAYOUT_END is 1).
        itemDirection = if(directionFromStart) LAYOUT_END else LAYOUT_START
        // This is the room between offset and the padded start, e.g. offset 300 with
        // startAfterPadding 20 gives 280.
        availableSpace = this.offset - orientationHelper.startAfterPadding
        this.extraSpace = extraSpace
        this.noRecycleSpace = noRecycleSpace
    }

    fun setupFillToEnd(
        currentPosition: Int, offset: Int, extraSpace: Int, noRecycleSpace: Int,
        directionFromStart: Boolean
    ) {
        this.currentPosition = currentPosition
        this.offset = offset
        this.scrollingOffset = Integer.MIN_VALUE
        this.layoutDirection = LAYOUT_END
        // This mirrors setupFillToStart: directionFromStart true makes positions step down while
        // filling toward the end.
        itemDirection = if(directionFromStart) LAYOUT_START else LAYOUT_END
        // This is the room from offset to the padded end, e.g. endAfterPadding 1000 with offset
        // 700 gives 300.
        availableSpace = orientationHelper.endAfterPadding - this.offset
        this.extraSpace = extraSpace
        this.noRecycleSpace = noRecycleSpace
    }

    /**
     * Wrapping moves only one step past either end: with itemCount 5, -1 becomes 4 and 5 becomes
     * 0. When circular is false, out-of-range positions are left as they are.
     */
    fun wrapCurrentPosition(state: RecyclerView.State) {
        if (!circular) return
        if (this.currentPosition < 0) {
            this.currentPosition = state.itemCount - 1
        } else if (this.currentPosition > state.itemCount - 1) {
            this.currentPosition = 0
        }
    }

    override fun toString(): String {
        return "LayoutHelper(offset=${offset}, scrollingOffset=${scrollingOffset}, " +
                "currentPosition=${currentPosition}, availableSpace=${availableSpace}, " +
                "extraSpace=${extraSpace}, noRecycleSpace=${noRecycleSpace}, layoutDirection=${layoutDirection}, " +
                "itemDirection=${itemDirection}, circular=${circular})"
    }

    companion object {
        const val LAYOUT_START = -1
        const val LAYOUT_END = 1
    }
}
