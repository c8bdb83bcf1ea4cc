/*
 * Runs fingerprint authentication through a third-party helper and reports each result to one
 * registered delegate, closing the prompt dialog it opened. showWaitingForUserFingerprint starts
 * listening and then shows the prompt. The helper then calls onAuthSuccess or onAuthFailed, which
 * dismiss the prompt and pass the result to the delegate. Each unrecognized finger adds one to the
 * attempt count, which callers read to decide when to show the too-many-attempts alert, whose
 * button calls reset. Set the delegate before showing the prompt, since results that arrive with
 * no delegate are dropped.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.biometric

import android.app.AlertDialog
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.multidots.fingerprintauth.FingerPrintAuthCallback
import com.multidots.fingerprintauth.FingerPrintAuthHelper
import kh.com.truemoney.truemoneymobile.R
import javax.inject.Inject

class FingerPrintCompatAuthenticator @Inject constructor(
    context: Context
): FingerprintAuth, FingerPrintAuthCallback {

    private val fingerprintCompat = FingerprintManagerCompat.from(context)
    private val fingerprintAuthHelper = FingerPrintAuthHelper.getHelper(context, this)

    override val isDeviceHasFingerPrintHardware
        get() = fingerprintCompat.isHardwareDetected

    override val isEnrolledFingerprints
        get() = fingerprintCompat.hasEnrolledFingerprints()

    /**
     * 566 - non-recoverable error
     * 456 - fingerprint not recognized
     * */
    override fun onAuthFailed(errorCode: Int, errorMessage: String?) {
        // Any other error code is ignored, so the prompt stays open and the delegate hears
        // nothing.
        when (errorCode) {
            566 -> {
                promptDialog?.dismiss()
                delegate?.onFailure(FingerprintAuth.Failure.NonRecoverable)
            }

            456 -> {
                attempts += 1
                promptDialog?.dismiss()
                delegate?.onFailure(FingerprintAuth.Failure.Unrecognized)
            }
        }
    }

    /**
     * Success closes the prompt dialog, stops listening and leaves the attempt count as it is.
     */
    override fun onAuthSuccess(cryptoObject: FingerprintManager.CryptoObject?) {
        stopAuth()
        promptDialog?.dismiss()
        delegate?.onSuccess()
    }

    override fun onBelowMarshmallow() {}

    override fun onNoFingerPrintHardwareFound() {}

    override fun onNoFingerPrintRegistered() {}


    /**
     * Counts unrecognized fingers since the last reset; success leaves it unchanged, and
     * cancelling the prompt sets it to 1.
     */
    private var attempts: Int = 0

    override val fingerprintAttempts: Int
        get() = attempts

    override fun reset() {
        attempts = 0
        stopAuth()
    }

    private var promptDialog: FingerprintPromptView? = null
    private var delegate: FingerprintAuth.Delegate? = null
    override fun setOnAuthListener(delegate: FingerprintAuth.Delegate) {
        this.delegate = delegate
    }

    override fun showTooManyFingerprintAttempts(context: Context) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        dialogBuilder.setTitle(context.getString(R.string.allert_title))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage(R.string.message_error3)
        dialogBuilder.setPositiveButton(R.string.button_ok) { _, _ ->
            reset()
        }
        dialogBuilder.show()
    }

    override fun showWaitingForUserFingerprint(context: Context) {
        startAuth()
        // The cancel view stops listening and sets fingerprintAttempts to 1 rather than clearing
        // it.
        promptDialog = FingerprintPromptView(context).apply {
            showDialog {
                stopAuth()
                attempts = 1
            }
        }
    }

    override fun startAuth() {
        // Exceptions from the helper are caught here and go no further, so callers cannot tell
        // whether listening started.
        try {
            fingerprintAuthHelper.startAuth()
        } catch (exception: Exception) {
            exception.toString()
        }
    }

    override fun stopAuth() {
        try {
            fingerprintAuthHelper.stopAuth()
        } catch (exception: Exception) {
            exception.toString()
        }
    }
}
