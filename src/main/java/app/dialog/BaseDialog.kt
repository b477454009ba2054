/*
 * An AppCompatDialog base with one constructor for any Context and one for a FragmentActivity; it
 * adds no state or behaviour.
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's own dialogs (ProgressCountDialog). The subclass sets its content view in
 * its constructor and does its work in onCreate.
 */
open class BaseDialog : AppCompatDialog {
    constructor(context: Context) : super(context)

    constructor(activity: FragmentActivity) : super(activity)
}
