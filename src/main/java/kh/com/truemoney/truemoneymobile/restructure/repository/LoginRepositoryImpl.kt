/*
 * Logs a customer in with a PIN and checks OTP status for a phone number. Both login paths read
 * the stored phone number from TrueProfile, encrypt the PIN with Encryptor, serialize a
 * LoginRequest with Gson and post it to the public login endpoint. confirmPinCode hands the raw
 * JSON to a caller callback. confirmPinCodeNew waits for the result and, on success, writes the
 * returned tokens into TrueToken through storeToken before reporting true. requestOTP goes through
 * Requester instead and maps its outcome to AppNetworkResult.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import com.google.gson.Gson

import java.security.GeneralSecurityException

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.TokenModel
import kh.com.truemoney.truemoneymobile.restructure.common.encryption.Encryptor
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.common.helper.TrueRequestHelperImpl
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppError
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.toAppError
import kh.com.truemoney.truemoneymobile.restructure.presentation.pincode.LoginRequest
import kh.com.truemoney.truemoneymobile.ui.register.model.Otp
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONObject

class LoginRepositoryImpl @Inject constructor(
    private val trueRequestSDK: TrueRequestSDK,
    private val trueRequestHelper: TrueRequestHelperImpl,
    private val trueProfile: TrueProfile,
    private val encryptor: Encryptor,
    private val trueToken: TrueToken,
    private val requester: Requester

) : LoginRepository {
    override fun confirmPinCode(pin: String, onResponse: Responses) {

        val phoneNumber = trueProfile.getphonenumber()

        // If encryption yields null, the method returns at once: no request is sent and neither
        // onFail nor onSuccess of onResponse is called.
        val encryptPin = encryptor.encrypt(pin) ?: return
        val loginRequest = LoginRequest(
            phoneNumber,
            encryptPin,
            "password"
        )

        val gson = Gson()
        val mapData = gson.toJson(loginRequest)

        // The request goes through the SDK's public call with the key from NDK as the third
        // argument, and the anonymous Responses forwards each outcome unchanged to the caller's
        // callback.
        trueRequestSDK.requestServicePublic(
            "/public/user-profile/customers/login",
            mapData,
            NDK.getInstance().key,
            object : Responses {
                override fun onFail(volleyError: JSONObject) {
                    onResponse.onFail(volleyError)
                }

                override fun onSuccess(response: JSONObject) {
                    onResponse.onSuccess(response)
                }

            })
    }

    /**
     * The result has three shapes: (false, null) when the PIN cannot be encrypted, (true, null)
     * once the tokens are stored, and (null, error) in every other case.
     */
    override suspend fun confirmPinCodeNew(pin: String): RepositoryResponse<Boolean> {
        val phoneNumber = trueProfile.getphonenumber()
        val encryptPin = encryptor.encrypt(pin) ?: return RepositoryResponse(false, null)

        val loginRequest = LoginRequest(
            phoneNumber,
            encryptPin,
            "password"
        )

        val gson = Gson()
        val mapData = gson.toJson(loginRequest)

        val result = trueRequestHelper.requestServiceHandled(
            endPoint = "/public/user-profile/customers/login",
            method = Requester.Method.PostPublic,
            withSignature = true,
            body = JSONObject(mapData)

        )


        return if (result.data != null) {
            // A response with data still counts as a failure if storeToken rejects it, and in that
            // case result.error is passed on as it is.
            if (storeToken(result.data)) {
                RepositoryResponse(true, null)
            } else {
                RepositoryResponse(null, result.error)
            }
        } else {
            RepositoryResponse(null, result.error)
        }
    }

    /**
     * Returns true only when all four fields are non-empty strings and every save succeeds. All
     * fields are checked before anything is written, so a missing refresh_token, for example,
     * stores nothing, because optString gives an empty string for an absent key and that fails the
     * check. The saves run in order, so a GeneralSecurityException from a later save leaves the
     * earlier ones written.
     */
    private fun storeToken(dataObject: JSONObject): Boolean {
        val tokenModel = TokenModel()
        dataObject.optString("access_token").takeIf { it.isNotEmpty() }?.let {
            tokenModel.access_token = it
        } ?: run {
            return false
        }

        dataObject.optString("refresh_token").takeIf { it.isNotEmpty() }?.let {
            tokenModel.refresh_token = it
        } ?: run {
            return false
        }

        dataObject.optString("correlation_id").takeIf { it.isNotEmpty() }?.let {
            tokenModel.setCorrelationId(it)
        } ?: run {
            return false
        }

        dataObject.optString("access_token_expires_in").takeIf { it.isNotEmpty() }?.let {
            tokenModel.setExpires_in(it)
        } ?: run {
            return false
        }

        return try {
            trueToken.saveToken(tokenModel)
            trueToken.saveRefreshToken(tokenModel)
            trueToken.saveCorrelationId(tokenModel)
            trueToken.saveToken_expires_in(tokenModel)
            return true
        } catch (ex: GeneralSecurityException) {
            ex.toString()
            return false
        }
    }

    override suspend fun requestOTP(phoneNumber: String): AppNetworkResult<Otp.OtpCheckData> {

        val result = requester.requestServiceClean(
            endPoint = "/public/channel-adapter/customers/otp/check/${phoneNumber}",
            method = Requester.Method.PostPublic,
            body = JSONObject(),
            withSignature = false,
            responseType = Otp.OtpCheckData::class.java
        )

        // The error is checked first, so a response carrying both an error and data is reported as
        // an error, and one with neither gets a default AppError.
        return if (result.error != null) {
            AppNetworkResult.Error(error = result.error.toAppError())
        } else if (result.data != null) {
            AppNetworkResult.Success(result.data)
        } else {
            AppNetworkResult.Error(AppError())
        }

    }
}
