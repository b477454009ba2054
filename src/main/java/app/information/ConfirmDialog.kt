/*
 * The views come from the binding in the initializer, while the listeners are wired in onCreate,
 * so they exist once the dialog is first shown.
 */
package app.information

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.screens.FactoryInvoker
import app.ui.ConfirmBinding

/**
 * Asks once more before files are deleted. The callback gets true when the confirm text is
 * pressed and false when the dialog is cancelled (the cancel text of the button bar, back, or a
 * tap outside). Callers read the answer as a Boolean.
 */
class ConfirmDialog(
    context: Context,
    // Every caller passes it; nothing in the dialog depends on it.
    val flag: Boolean,
    private val callback: (Boolean) -> Any?
) : Dialog(context) {

    // The views of dialog_confirm, looked up by FactoryInvoker kind 18.
    val binding by lazy { FactoryInvoker(18, this).invoke() as ConfirmBinding }

    init {
        // binding is lazy, but reading it here builds it during construction.
        setContentView(binding.root)
        // The window's default background is replaced by a transparent one, so only the layout's
        // own views draw.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.confirmButton.setOnClickListener {
            // dismiss() does not fire the cancel listener, so confirming calls back only once,
            // with true.
            dismiss()
            callback(true)
        }
        // The cancel text has no listener of its own, so a tap on it lands on the button bar.
        binding.buttonBar.setOnClickListener { cancel() }
        setOnCancelListener { callback(false) }
    }
}
