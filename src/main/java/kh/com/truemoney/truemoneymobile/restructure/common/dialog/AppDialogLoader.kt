/*
 * Shows error popups and the session-expired login screen for one screen, using the Context given
 * at construction, which the code casts to Activity to start activities and to check isFinishing.
 * showFailure routes a TrueError by type. Errors that are not connection errors become a
 * one-button popup, with the message chosen by the language stored in TrueSetting. Connection
 * errors with an expired access token open LoginSessionExpireActivity, and any other connection
 * error goes to HandlerErrors. displayError and displayErrorWithResult take ready text and differ
 * in layout and in whether the callback runs before or after dismissal. Each call builds a new
 * dialog, so calls share no state.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorDialogBinding
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.helper.MessageError
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueError
import kh.com.truemoney.truemoneymobile.ui.login.expire.LoginSessionExpireActivity
import kh.com.truemoney.truesdkrequest.AccessTokenExpire

class AppDialogLoader(private val context: Context) {

    /**
     * Starts the login screen for a result, so the hosting activity gets the outcome in its own
     * result callback; the "login" extra is sent with an empty value.
     */
    private fun displayLoginScreen() {
        val intent = Intent(context, LoginSessionExpireActivity::class.java)
        intent.putExtra("login", "")
        (context as Activity).startActivityForResult(intent, 100)
    }

    /**
     * The context parameter shadows the class field, though showFailure passes that same field.
     * Both the button and the close icon only dismiss.
     */
    private fun displayServerError(context: Context, messageText: String) {
        val dialog = Dialog(context, android.R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.error_popup_one_button)
        val btnStart: Button = dialog.findViewById(R.id.btnStart)!!
        val title: TextView = dialog.findViewById(R.id.titlepopup)!!
        val subTitle: TextView = dialog.findViewById(R.id.subtitlepopup)!!
        val close: ImageView = dialog.findViewById(R.id.close)!!
        subTitle.text = messageText
        btnStart.setOnClickListener { dialog.dismiss() }
        close.setOnClickListener { dialog.dismiss() }
        // Tapping outside does not close the popup, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // Once the activity is finishing, the dialog is built but never shown.
        if (!(context as Activity).isFinishing) {
            dialog.show()
        }

    }

    /**
     * When action is given, it runs before the dialog closes, from either the dismiss button or
     * the close icon. Cancelling with the back key closes the dialog without calling it.
     */
    fun displayError(messageText: String, action: (() -> Unit)? = null) {
        val dialog = Dialog(context)
        val binder = LayoutErrorDialogBinding.inflate(LayoutInflater.from(context))
        binder.textViewSubTitle.text = messageText
        binder.buttonDismiss.setOnClickListener {
            action?.invoke()
            dialog.dismiss()
        }
        binder.imageViewClose.setOnClickListener {
            action?.invoke()
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.tran)
        dialog.setContentView(binder.root)
        if (!(context as Activity).isFinishing){
            dialog.show()
        }
    }

    /**
     * Uses the same popup as displayServerError, but onDismissed runs after the dialog is
     * dismissed from the button or the close icon. A back-key cancel skips it.
     */
    fun displayErrorWithResult(messageText: String, onDismissed: () -> Unit) {
        val dialog = Dialog(context, android.R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.error_popup_one_button)
        val btnStart: Button = dialog.findViewById(R.id.btnStart)!!
        val title: TextView = dialog.findViewById(R.id.titlepopup)!!
        val subTitle: TextView = dialog.findViewById(R.id.subtitlepopup)!!
        val close: ImageView = dialog.findViewById(R.id.close)!!
        subTitle.text = messageText
        btnStart.setOnClickListener {
            dialog.dismiss()
            onDismissed()
        }
        close.setOnClickListener {
            dialog.dismiss()
            onDismissed()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (!(context as Activity).isFinishing) {
            dialog.show()
        }
    }

    fun showFailure(error: TrueError) {

        if (!error.isConnectionError) {
            displayServerError(context, MessageError.messages(error.errorObject,
                TrueSetting(context).language
            ))
        } else {
            // Only connection errors are checked for an expired token. An expired token opens the
            // login screen instead of showing a message.
            if (AccessTokenExpire.accessTokenExpire(error.errorObject)) {
                displayLoginScreen()
            } else {
                HandlerErrors.HandlerErrors(context, error.errorObject)
                error.errorObject
            }
        }
    }


}
