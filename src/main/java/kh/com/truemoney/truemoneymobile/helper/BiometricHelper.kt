/*
 * Answers fingerprint questions for the given context through FingerprintManagerCompat, reporting
 * hardware presence and enrolment separately.
 */
package kh.com.truemoney.truemoneymobile.helper

import android.content.Context
import android.os.Build
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

class BiometricHelper(val context: Context) {

    fun isDeviceHasFingerPrint(): Boolean {
        return FingerprintManagerCompat.from(context).isHardwareDetected
    }

    /**
     * Reports false below API 23 and also when the enrolment query throws.
     */
    fun isEnrolledFingerPrint(): Boolean {
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && FingerprintManagerCompat.from(
                    context
                ).hasEnrolledFingerprints()
            ) {
                return true
            }
        }catch (e: Exception){
            e.toString()
        }
        return false
    }
}
