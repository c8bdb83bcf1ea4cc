/*
 * Collects a PIN and finishes with RESULT_OK when the view model's uiState reports a successful
 * login result. Keypad taps feed the display, and a complete PIN goes through confirm to the view
 * model. The saved value unlocked by a fingerprint match takes the same path. The collected state
 * then closes the screen or shows an error. Fingerprint listening is started on each resume and
 * stopped on each pause.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLoginPinCodeBinding
import kh.com.truemoney.truemoneymobile.restructure.common.biometric.FingerprintAuth
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.view.PinInputView

/**
 * PIN check before showing virtual card details: returns RESULT_OK once the PIN, or the saved PIN
 * unlocked by fingerprint, is confirmed by the server.
 */
@AndroidEntryPoint
class VMCPinCodeActivity : Hilt_VMCPinCodeActivity<ActivityLoginPinCodeBinding>() {

    @Inject
    lateinit var fingerPrintManager: FingerprintAuth

    /**
     * Resolved through the default factory from the base class, which Hilt wraps.
     */
    override val viewModel: VMCPinCodeViewModel by viewModels()

    override val layoutResource: Int = R.layout.activity_login_pin_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes without calling setResult, so the caller receives the default RESULT_CANCELED.
        binding.toolbar.setActionClickListener { finish() }
        binding.viewPinInput.setDelegate(object : PinInputView.Delegate {
            override fun onPinTapped(pin: String) = binding.viewPinDisplay.addPin(pin)
            override fun onDeleteTapped() = deleteLastPinDigit()
        })
        binding.viewPinDisplay.onPinInputCompleted = { pin -> confirm(pin) }
        // A null result means no answer yet; every other branch first clears the loading indicator
        // that confirm showed, and any result besides Success or AuthFailure gets the generic
        // error text.
        launchAndCollectFlow(viewModel.uiState) { state ->
            when (state.loginResult) {
                null -> Unit
                LoginResult.Success -> {
                    dismissLoading()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is LoginResult.AuthFailure -> {
                    dismissLoading()
                    binding.viewPinDisplay.showError(getString(R.string.incorrect_pin))
                }
                else -> {
                    dismissLoading()
                    binding.viewPinDisplay.showError(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so coming back to the screen prompts for a fingerprint again.
        onFingerprintClick()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startAuth in onFingerprintClick so listening ends whenever the activity
        // leaves the foreground.
        fingerPrintManager.stopAuth()
    }

    private fun confirm(pin: String) {
        showLoading()
        viewModel.confirmCode(pin)
    }

    private fun onFingerprintClick() {
        val savedPin = viewModel.fingerprint
        // With no saved PIN, no sensor or no enrolled finger, nothing starts and only a typed PIN
        // can be used.
        if (savedPin.isEmpty() || !fingerPrintManager.isDeviceHasFingerPrintHardware ||
            !fingerPrintManager.isEnrolledFingerprints
        ) return
        fingerPrintManager.setOnAuthListener(object : FingerprintAuth.Delegate {
            // The saved PIN goes through the same confirm path as a typed one, so the view model
            // still checks it.
            override fun onSuccess() = confirm(savedPin)
            override fun onFailure(failure: FingerprintAuth.Failure) {
                // Only a NonRecoverable failure shows a dialog; other failures are ignored here,
                // so the user can retry or type the PIN.
                if (failure == FingerprintAuth.Failure.NonRecoverable) {
                    fingerPrintManager.showTooManyFingerprintAttempts(this@VMCPinCodeActivity)
                }
            }
        })
        fingerPrintManager.showWaitingForUserFingerprint(this)
        fingerPrintManager.startAuth()
    }

    private fun deleteLastPinDigit() {
        binding.viewPinDisplay.deleteLatestPin()
    }
}
