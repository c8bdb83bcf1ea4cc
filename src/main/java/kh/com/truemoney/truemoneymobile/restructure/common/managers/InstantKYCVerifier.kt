/*
 * Declares a KYC verifier contract: an optional metadata string, plus a suspending verify call
 * that turns a server initialize response into success, user stop, an error message, or null.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.InstantKYCServerInitializeResponse

interface InstantKYCVerifier {

    sealed class InstantKYCVerificationState{
        object Success:InstantKYCVerificationState()
        object UserStopped:InstantKYCVerificationState()
        data class Error(val errorMessage: String):InstantKYCVerificationState()
    }

    fun getMetaInfo(): String?
    suspend fun verify(initializeResponse: InstantKYCServerInitializeResponse): InstantKYCVerificationState?
}
