/*
 * A confirmation dialog that shows a title, a message and two text buttons, all taken from the
 * constructor and bound to the layout in onCreate. Taps on the buttons only forward to the
 * positive or negative listener property. Neither handler closes the dialog, so a listener must
 * dismiss it if needed.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutActionDialogBinding

class ActionDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val positiveActionText: String,
    private val negativeActionText: String
) : AlertDialog(context) {

    private lateinit var binding: LayoutActionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialog = Dialog(context, R.style.Theme_AppCompat_Dialog)
        // The transparent background lets the layout's own shape show, and WRAP_CONTENT sizes the
        // window to its content.
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            window!!.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        // binding is lateinit and is only usable once onCreate has run.
        binding = LayoutActionDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        with(binding) {
            textViewTitle.text = title
            textViewDescription.text = message
            textViewPositiveActon.text = positiveActionText
            textViewNegativeAction.text = negativeActionText
            textViewNegativeAction.setOnClickListener { it -> negativeClick(it) }
            textViewPositiveActon.setOnClickListener { it -> positiveClick(it) }
        }

        // With both flags false, back presses and outside touches do not close the dialog, so the
        // two buttons are the only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private fun positiveClick(view: View) {
        positiveActionListener?.invoke()
    }

    private fun negativeClick(view: View) {
        negativeActionListener?.invoke()
    }


    /**
     * Read at click time, so these can be assigned before or after show(); a null listener makes
     * its button do nothing.
     */
    var positiveActionListener : (()-> Unit)? = null

    var negativeActionListener : (()-> Unit)? = null
}
