/*
 * Drives a screen's loading dialog, error dialogs and return to PIN entry. register must come
 * first because it stores the Context and builds the MainDialogLoader, and all UI work is skipped
 * while the context is null. The state setter acts on the caller's thread, while setError,
 * setLoading and setReady launch on a new Main-dispatcher scope. Auth failures and token-expiry
 * codes lead to LoginPinCodeActivity, and the other handled cases close the loader and show the
 * message in a dialog.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorDialogBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.MainDialogLoader
import kh.com.truemoney.truesdkrequest.requester.TrueServerError
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity
import kh.com.truemoney.truesdkrequest.requester.AppError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UIStateChecker(private val isUseOldErrorDialogDesign: Boolean = true): UIStateLoader {

    /**
     * Stays null until register runs and is replaced on each later call, so the safe calls below
     * do nothing before registration.
     */
    internal var mainDialogLoader: MainDialogLoader? = null
    private var context: Context? = null

    private fun checkContext() = context != null

    /**
     * Casts the registered context to an Activity and shows the dialog only while that Activity is
     * not finishing. Either button dismisses it, but a touch outside does not.
     */
    internal fun displayServerError(messageText: String) {
        context?.run {
            val dialog = Dialog(this)

            val binding = LayoutErrorDialogBinding.inflate(LayoutInflater.from(this))
            binding.textViewSubTitle.text = messageText
            binding.buttonDismiss.setOnClickListener { dialog.dismiss() }
            binding.imageViewClose.setOnClickListener { dialog.dismiss() }

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.tran)
            dialog.setContentView(binding.root)
            if (!(this as Activity).isFinishing)
                dialog.show()
        }
    }

    /**
     * Returns true for any of these four codes, for example "access_token_expire", and false for
     * every other code.
     */
    private fun isTokenExpired(appError: AppError): Boolean {
        if(appError.code == "invalid_access_token") {
            return true
        }

        if(appError.code == "authentication_fail") {
            return true
        }

        if(appError.code == "Error call with token") {
            return true
        }

        if(appError.code == "access_token_expire") {
            return true
        }

        return false
    }

    /**
     * Opens PIN entry with Home as the next screen, then finishAffinity closes the task's
     * activities. With a non-Activity context, only the launch happens.
     */
    internal fun pushToReEnterPinCode() {
        context?.let {
            LoginPinCodeActivity.launch(it, Home::class.java)
            (context as? Activity).run { this?.finishAffinity() }
        }
    }

    /**
     * Stores the value even without a context, but has a UI effect only after register.
     * AuthFailure goes to PIN entry and UnHandledError shows its message. Every Error state ends
     * by closing the loader.
     */
    override var state: NewUIState = NewUIState.Ready
        set(_newValue) {
            field = _newValue
            if (context == null) return

            if (field is NewUIState.Loading) {
                mainDialogLoader?.show()
            } else if (field is NewUIState.Ready) {
                mainDialogLoader?.dismiss()
            } else if (field is NewUIState.Error) {
                (field as NewUIState.Error).run {
                    if (error is TrueServerError.AuthFailure) {
                        pushToReEnterPinCode()
                    } else if (error is TrueServerError.UnHandledError) {
                        displayServerError((field as NewUIState.Error).error.errorMessage)
                    }
                }
                mainDialogLoader?.dismiss()
            }
        }


    /**
     * Calling again swaps in a new context and a new loader.
     */
    override fun register(context: Context) {
        this.context = context
        mainDialogLoader = MainDialogLoader(context);
    }

    /**
     * Unlike the state setter, this also shows a dialog for HandledError.
     */
    fun setError(error: TrueServerError) {
        if (!checkContext()) return
        CoroutineScope(Dispatchers.Main).launch {
            when (error) {
                TrueServerError.AuthFailure -> {
                    pushToReEnterPinCode()
                }
                is TrueServerError.UnHandledError -> {
                    displayServerError(error.errorMessage)
                }
                is TrueServerError.HandledError -> {
                    displayServerError(error.errorMessage)
                }
                else -> { }
            }
            mainDialogLoader?.dismiss()
        }
    }

    fun setLoading() {
        if (!checkContext()) return
        CoroutineScope(Dispatchers.Main).launch {
            try {
                mainDialogLoader?.show();
            } catch (_: Exception) { }
        }
    }

    fun setReady() {
        if (!checkContext()) return
        CoroutineScope(Dispatchers.Main).launch {
            try {
                mainDialogLoader?.dismiss();
            } catch (_: Exception) { }
        }
    }

    /**
     * Checks the context inside the coroutine. The loader is closed before the token codes are
     * tested, so a PIN redirect also hides it.
     */
    fun setError(appError: AppError) {
        CoroutineScope(Dispatchers.Main).launch {
            (context ?: return@launch).let {  ctx ->
                mainDialogLoader?.dismiss()

                if(isTokenExpired(appError)) {
                    pushToReEnterPinCode()
                    return@launch
                }

                var message = ""

                // Creates a new TrueSetting on each call. A missing message in the chosen language
                // leaves the dialog with an empty subtitle.
                if(TrueSetting(ctx).isKhmerLanguage) {
                    message = appError.messageKh ?: ""
                } else {
                    message = appError.message ?: ""
                }
                displayServerError(message)
            }
        }

    }
}
