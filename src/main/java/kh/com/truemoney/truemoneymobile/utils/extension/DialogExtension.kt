/*
 * Helpers that build non-cancellable loading dialogs and close dialogs without throwing. The two
 * builders return the dialog unshown, except when showNow is set, so the caller decides when to
 * show it and later closes it with safeDismiss.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile

fun Context.getLoadingDialog(showNow: Boolean = false) =
    ProgressDialog(this).apply {
        // Any failure while setting up the dialog is caught, and the dialog is still returned.
        try {
            setMessage(getString(R.string.please_wait))
            setCancelable(false)
            if (showNow) show()
        } catch (ex: Exception) {
            ex.toString()
        }
    }

fun Context.getTmLoadingLottie(context: Context): Dialog {
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // The preference is read through the context argument, not the receiver.
    val trueProfile = context.let { it -> TrueProfile(it) }
    // Only the exact string "true" selects the alternate layout.
    if (trueProfile.getVanndaMode() == "true") {
        dialog.setContentView(R.layout.loading_vannda)
    } else {
        dialog.setContentView(R.layout.loading)
    }
    dialog.setCancelable(false)
    return dialog
}

fun ProgressDialog?.safeDismiss() {
    // A null receiver or a dialog that is not showing does nothing.
    try {
        if (this?.isShowing == true) {
            dismiss()
        }
    } catch (ex: IllegalArgumentException) {
        ex.toString()
    }
}

fun Dialog?.safeDismiss() {
    try {
        if (this?.isShowing == true) {
            dismiss()
        }
    } catch (ex: IllegalArgumentException) {
        ex.toString()
    }
}
