/*
 * Handles RecyclerView scroll callbacks, with the type choosing what they drive. Type 1 forwards
 * both callbacks to the listeners registered on a WheelPicker, types 2 and 3 hide the soft
 * keyboard whenever the scroll state changes, and type 0 recomputes scrollbar visibility and thumb
 * geometry on a ScrollbarController after each scroll. Only type 1 tolerates a null scrollTarget.
 * For types 0, 2 and 3 the casts are non-null, so a missing or wrongly typed target throws. Type 0
 * only calls super on a state change, and types 2 and 3 do nothing in onScrolled.
 */
package app.recycler

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.melbenex.scan.FileUtils
import app.fragments.AllContactsFragment
import com.cheonjaeung.powerwheelpicker.android.WheelPicker
import com.tallelio.melbenex.screen.detail.DetailActivity
import kotlin.math.min

/**
 * scrollTarget is cast by type: a WheelPicker for 1, an AllContactsFragment for 2, a
 * DetailActivity for 3, and a ScrollbarController for 0 in onScrolled. The no-arg form uses type 1
 * with a null owner, so both callbacks do nothing.
 */
class ScrollListener(val type: Int, var scrollTarget: Any?) : RecyclerView.OnScrollListener() {

    constructor() : this(1, null)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            1 -> {
                val wheelPicker = scrollTarget as WheelPicker?
                if (wheelPicker != null) {
                    // Each registered listener is cast to OnScrollListener and gets the same
                    // recyclerView and state.
                    val iterator: Iterator<Any?> = wheelPicker.getOnScrollListeners().iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as RecyclerView.OnScrollListener).onScrollStateChanged(recyclerView, newState)
                    }
                }
            }
            2 -> {
                super.onScrollStateChanged(recyclerView, newState)
                val fragment: AllContactsFragment = scrollTarget as AllContactsFragment
                val context: Context = fragment.requireContext()

                val root: ConstraintLayout = fragment.binding.rootView
                // The keyboard is hidden on every state change, idle included, not only when a
                // drag starts.
                FileUtils.hideKeyboard(context, root)
            }
            3 -> {
                super.onScrollStateChanged(recyclerView, newState)

                val activity = scrollTarget as DetailActivity
                val root: ConstraintLayout = activity.binding.rootView
                FileUtils.hideKeyboard(activity, root)
            }
            else -> {
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                // The offsets come from the recyclerView argument, while the ranges below come
                // from the controller's own recyclerView field.
                val xOffset = recyclerView.computeHorizontalScrollOffset();
                val yOffset = recyclerView.computeVerticalScrollOffset();

                val that = scrollTarget as ScrollbarController
                val yRange = that.recyclerView.computeVerticalScrollRange();
                // A vertical bar is needed only when the content is taller than the view and the
                // view height is at least scrollbarMinimumRange. The horizontal check below
                // follows the same rule for width.
                that.needVerticalScrollbar = yRange - that.recyclerViewHeight > 0
                        && that.recyclerViewHeight >= that.scrollbarMinimumRange;
                val xRange = that.recyclerView.computeHorizontalScrollRange();
                that.needHorizontalScrollbar = xRange - that.recyclerViewWidth > 0
                        && that.recyclerViewWidth >= that.scrollbarMinimumRange;

                if (that.needVerticalScrollbar || that.needHorizontalScrollbar) {
                    if (that.needVerticalScrollbar) {
                        val height = that.recyclerViewHeight.toFloat()
                        // Example: with a height of 1000, a yRange of 4000 and a yOffset of 1500,
                        // the center is (500 + 1500) * 1000 / 4000 = 500. The thumb height is
                        // min(1000, 1000 * 1000 / 4000) = 250, computed with integer division.
                        that.verticalThumbCenterY = ((height / 2.0f + yOffset) * height / yRange).toInt();
                        that.verticalThumbHeight = min(that.recyclerViewHeight,
                            that.recyclerViewHeight * that.recyclerViewHeight / yRange);
                    }

                    if (that.needHorizontalScrollbar) {
                        val width = that.recyclerViewWidth.toFloat()
                        that.horizontalThumbCenterX = ((width / 2.0f + xOffset) * width / xRange).toInt();
                        that.horizontalThumbWidth = min(that.recyclerViewWidth,
                            that.recyclerViewWidth * that.recyclerViewWidth / xRange);
                    }
                    // Only states 0 and 1 are moved to 1, and any other state is left as it is
                    // while a bar is needed.
                    if (that.state == 0 || that.state == 1) {
                        that.setState(1);
                    }
                } else if (that.state != 0) {
                    // When neither bar is needed, any nonzero state drops to 0.
                    that.setState(0);
                }
            }
            1 -> {
                val wheelPicker = scrollTarget as WheelPicker?
                if (wheelPicker != null) {
                    // Forwards the scroll deltas to every registered listener, in the same way as
                    // the state forwarding in onScrollStateChanged.
                    val listIterator: Iterator<Any?> = wheelPicker.getOnScrollListeners().iterator()
                    while (listIterator.hasNext()) {
                        (listIterator.next() as RecyclerView.OnScrollListener).onScrolled(recyclerView, dx, dy)
                    }
                }
            }
            2 -> {

            }
            3 -> {

            }
        }
    }
}
