/*
 * Shows a fingerprint waiting dialog that only its cancel view or dismiss can close, and runs the
 * caller's action when cancel is tapped.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.biometric

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import kh.com.truemoney.truemoneymobile.R

class FingerprintPromptView constructor(
    private val context: Context
) {

    /**
     * Null until showDialog runs, so dismiss does nothing before then; each showDialog call
     * replaces this reference with a new dialog.
     */
    private var dialog: Dialog? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    fun showDialog(onCancel: () -> Unit) {
        dialog = Dialog(context, R.style.Theme_AppCompat_Dialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.register_success_popup)

            (findViewById<View>(R.id.cancel) as LinearLayout).setOnClickListener {
                dismiss()
                onCancel()
            }

            setCanceledOnTouchOutside(false)

            setCanceledOnTouchOutside(false)
            // Back presses and outside touches are both disabled, so the cancel view or dismiss is
            // the only way out.
            setCancelable(false)

            window!!.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }

            show()
        }

    }
}
