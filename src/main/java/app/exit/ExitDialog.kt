/*
 * All setup runs in the initializer, so the dialog is ready to show as soon as it is constructed.
 */
package app.exit

import android.view.View
import app.audio.ClickDispatcher
import app.dialog.BaseDialog
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.home.MainActivity

/**
 * Asked when back is pressed on home (app.back.BackCallback kind 1). Exit sends the app's task to
 * the background (ClickDispatcher kind 11); cancel just closes the dialog.
 */
class ExitDialog(val activity: MainActivity) : BaseDialog(activity) {

    init {
        setContentView(R.layout.dialog_exit)
        // If the layout has no view with this id, findViewById returns null and the button gets no
        // listener.
        findViewById<View>(R.id.btnExit)?.setOnClickListener(ClickDispatcher(11, activity, this))
        findViewById<View>(R.id.btnExitCancel)?.setOnClickListener { dismiss() }
    }
}
