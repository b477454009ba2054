/*
 * Supplies one of two values to a MainActivity, depending on kind: a fixed list of home-screen
 * function cards, or an activity result launcher. It implements () -> Any?, so the caller has to
 * cast the result to the type that its kind produces.
 */
package app.scan

import androidx.activity.result.contract.ActivityResultContracts
import app.refresh.RefreshListener
import app.picker.ItemColor
import com.tallelio.melbenex.adapter.FunctionItem
import com.tallelio.melbenex.screen.home.MainActivity

// kind 0 builds the function cards, any other kind registers the "registry_open" launcher
class FunctionListProvider(
    val kind: Int,
    val activity: MainActivity
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Four cards, each built from two string resources read through the activity, a
                // drawable resource id and a background color.
                listOf(
                    FunctionItem(
                        activity.getString(2131886085),
                        activity.getString(2131886343),
                        2131231174,
                        functionBackground = ItemColor.ORANGE
                    ),
                    FunctionItem(
                        activity.getString(2131886087),
                        activity.getString(2131886633),
                        2131231179,
                        functionBackground = ItemColor.BLUE
                    ),
                    FunctionItem(
                        activity.getString(2131886081),
                        activity.getString(2131886129),
                        2131231169,
                        functionBackground = ItemColor.PURPLE
                    ),
                    FunctionItem(
                        activity.getString(2131886083),
                        activity.getString(2131886247),
                        2131231171,
                        functionBackground = ItemColor.RED
                    )
                )
            }
            else -> {
                // A launcher registered without a lifecycle owner is not unregistered
                // automatically. The result of the activity it starts goes to RefreshListener with
                // kind 1.
                activity.activityResultRegistry.register("registry_open", ActivityResultContracts.StartActivityForResult(),
                    RefreshListener(1, activity)
                )
            }
        }
    }
}
