/*
 * The binding is read in the initializer, so it is built during construction; the message and the
 * listeners are applied in onCreate, the first time the dialog is shown.
 */
package app.input

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.screens.FactoryInvoker
import app.ui.InputBinding

/**
 * Yes/no question before leaving a screen with a selection. An empty message keeps the text of
 * the layout. The callback gets true for the confirm button and false for cancel (the cancel
 * button, back, or a tap outside).
 */
class InputDialog(
    context: Context,
    private val message: String,
    private val callback: (Boolean) -> Any?
) : Dialog(context) {

    // The views of dialog_input, looked up by FactoryInvoker kind 24.
    val binding by lazy { FactoryInvoker(24, this).invoke() as InputBinding }

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (message.isNotEmpty()) {
            binding.messageText.text = message
        }
        binding.confirmButton.setOnClickListener {
            // dismiss() does not fire the cancel listener, so confirming calls back once, with
            // true.
            dismiss()
            callback(true)
        }
        // The button calls cancel() instead of the callback, so its false reaches the callback
        // through the single cancel listener.
        binding.cancelButton.setOnClickListener { cancel() }
        setOnCancelListener { callback(false) }
    }
}
