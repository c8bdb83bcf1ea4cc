/*
 * Wraps a plain Dialog that shows a non-cancelable loading layout. show and dismiss each launch on
 * a fresh Main-dispatcher scope, so callers on any thread reach the dialog on the UI thread.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.base

import android.app.Dialog
import android.content.Context
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingDialogLoader constructor(context: Context) {
    private val dialog: Dialog = Dialog(context)
    private val trueProfile = TrueProfile(context)

    fun dismiss() {
        CoroutineScope(Dispatchers.Main).launch {
            dialog.dismiss()
        }
    }

    fun show() {
        CoroutineScope(Dispatchers.Main).launch {
            // getVanndaMode is compared as the string "true"; any other value picks the default
            // loading layout.
            if (trueProfile.getVanndaMode() == "true") dialog.setContentView(R.layout.loading_vannda) else dialog.setContentView(R.layout.loading)
            dialog.setCancelable(false)
            dialog.show()
        }
    }
}
