/*
 * Supplies a view's outline as a rounded rectangle covering its full width and height, with a
 * radius fixed when the provider is built.
 */
package outline

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view (with clipToOutline) to a rectangle with rounded corners. The corner radius is
 * kind times 12 dp, so kind 1 (the player view of InformationActivity) gives 12 dp.
 */
class RoundedOutlineProvider(context: Context, kind: Int) : ViewOutlineProvider() {

    /**
     * Converted to pixels with the screen density: kind 1 on a density-2.0 screen gives 24 px, and
     * kind 0 gives square corners.
     */
    private val radius = kind * 12 * context.resources.displayMetrics.density

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
