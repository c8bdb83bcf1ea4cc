/*
 * Describes a fingerprint authenticator: hardware and enrollment checks, an attempt count cleared
 * by reset, starting and stopping listening, prompt and alert dialogs, and a delegate that
 * receives success or one of two failure kinds.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.biometric

import android.content.Context

interface FingerprintAuth {
    val isDeviceHasFingerPrintHardware: Boolean
    val isEnrolledFingerprints: Boolean

    val fingerprintAttempts: Int
    fun reset()

    enum class Failure {
        Unrecognized,
        NonRecoverable
    }

    interface Delegate {
        fun onSuccess()
        fun onFailure(failure: Failure)
    }

    fun setOnAuthListener(delegate: Delegate)

    fun showWaitingForUserFingerprint(context: Context)
    fun showTooManyFingerprintAttempts(context: Context)

    fun startAuth()
    fun stopAuth()
}
