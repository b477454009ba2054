/*
 * Finds the Activity behind the header's root view and finishes it, in the same way for both
 * kinds.
 */
package app.picker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.ui.ItemBinding

/**
 * Back arrow of the contacts search header (ItemBinding variant 1). Kind 0 is the header row of
 * ContactAdapter, kind 1 the header of AllContactsFragment; like the other back arrows of the
 * contacts screens, both close the host activity.
 */
class HeaderClickListener(private val binding: ItemBinding, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        var context: Context? = binding.root.context
        // Peels ContextWrapper layers until an Activity or a non-wrapper context is reached. If no
        // Activity turns up, the as? cast yields null and nothing is finished.
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        (context as? Activity)?.finish()
    }
}
