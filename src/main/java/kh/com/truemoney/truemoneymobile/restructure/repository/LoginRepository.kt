/*
 * Login contract in which requestOTP and confirmPinCodeNew suspend and return wrapped results,
 * while confirmPinCode delivers its outcome through a Responses callback instead.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.ui.register.model.Otp
import kh.com.truemoney.truesdkrequest.Responses

interface LoginRepository {
    suspend fun requestOTP(phoneNumber: String): AppNetworkResult<Otp.OtpCheckData>
    fun confirmPinCode(pin: String, onResponse: Responses)
    suspend fun confirmPinCodeNew(pin: String): RepositoryResponse<Boolean>
}
