/*
 * Checks whether fingerprint login can be offered and, once an activity is registered, runs one
 * fingerprint check as a suspend call. register must come first: it stores the activity and a
 * FingerprintManagerCompat, and authenticate uses the stored activity to show a prompt dialog and
 * start the fingerprint helper. The helper's callbacks are bridged into a cancellable coroutine,
 * where success resumes with true and each other callback with false.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.hardware.fingerprint.FingerprintManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity
import com.multidots.fingerprintauth.FingerPrintAuthCallback
import com.multidots.fingerprintauth.FingerPrintAuthHelper
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.restructure.common.biometric.BiometricAuthenticator
import kh.com.truemoney.truemoneymobile.restructure.common.biometric.FingerprintPromptView
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class LegacyBiometricAuthenticator @Inject constructor(private val trueProfile: TrueProfile) :
    BiometricAuthenticator {

    /**
     * Set by register and read by authenticate; it stays null until register gets past the profile
     * check, and while null authenticate returns false without prompting.
     */
    private var fragmentActivity: FragmentActivity? = null
    private var fingerprintManager: FingerprintManagerCompat? = null

    override fun register(fragmentActivity: FragmentActivity): Boolean {
        // Fingerprint login has to be enabled in the profile first
        if (trueProfile.getfinger().isNullOrEmpty()) return false
        this.fragmentActivity = fragmentActivity
        val compat = FingerprintManagerCompat.from(fragmentActivity)
        fingerprintManager = compat
        // True only when hardware is detected and at least one fingerprint is enrolled; the
        // activity is stored even when this returns false.
        return if (compat.isHardwareDetected) compat.hasEnrolledFingerprints() else false
    }

    override suspend fun authenticate(): Boolean {
        // The prompt view is shown on the same stored activity before the helper starts listening.
        fragmentActivity?.let { activity ->
            FingerprintPromptView(activity).showDialog {

            }
        }

        return fragmentActivity?.let { activity ->
            suspendCancellableCoroutine { continuation ->
                FingerPrintAuthHelper.getHelper(activity, object : FingerPrintAuthCallback {
                    override fun onAuthSuccess(cryptoObject: FingerprintManager.CryptoObject?) {
                        continuation.safeResume(true) { false }
                    }

                    // A failed attempt ends the wait with false, so this call reports one result
                    // and no later attempt changes it.
                    override fun onAuthFailed(errorCode: Int, errorMessage: String?) {
                        continuation.safeResume(false) { false }
                    }

                    override fun onNoFingerPrintHardwareFound() {
                        continuation.safeResume(false) { false }
                    }

                    override fun onNoFingerPrintRegistered() {
                        continuation.safeResume(false) { false }
                    }

                    override fun onBelowMarshmallow() {
                        continuation.safeResume(false) { false }
                    }
                }).startAuth()
            }
        } ?: false
    }

    inline fun <T> CancellableContinuation<T>.safeResume(
        value: T,
        onExceptionCalled: () -> Unit
    ) {
        // isActive turns false once the continuation is resumed or cancelled, so a second
        // callback, or one arriving after cancellation, runs onExceptionCalled instead of resuming
        // again, which would throw IllegalStateException.
        if (isActive) {
            resume(value)
        } else {
            onExceptionCalled()
        }
    }

}
