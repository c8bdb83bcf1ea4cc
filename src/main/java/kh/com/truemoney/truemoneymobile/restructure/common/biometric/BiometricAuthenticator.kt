package kh.com.truemoney.truemoneymobile.restructure.common.biometric

import androidx.fragment.app.FragmentActivity

/**
 * Biometric check tied to one activity: register it first, then call authenticate.
 */
interface BiometricAuthenticator {
    /**
     * Register callback on current activity.
     * Return boolean value, means register success or not, if device not 100% ready, must return false.
     */
    fun register(fragmentActivity: FragmentActivity) : Boolean

    /**
     * Expects register to have returned true first; the result says whether authentication passed.
     */
    suspend fun authenticate() : Boolean
}
