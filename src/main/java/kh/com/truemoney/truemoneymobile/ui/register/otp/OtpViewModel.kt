package kh.com.truemoney.truemoneymobile.ui.register.otp

import android.content.Context

import androidx.lifecycle.MutableLiveData

import java.util.HashMap

import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogError
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.WrongOTPLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.ui.register.model.Otp
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONObject

/**
 * setup must run before confirmOtp or resendOtp. Both eventLogger and otpCheckData are lateinit,
 * and reading them earlier throws UninitializedPropertyAccessException.
 */
class OtpViewModel : BaseViewModel() {
    // Data class holding otpCheckData response
    lateinit var otpCheckData: Otp.OtpCheckData
        private set

    // Log event of the user from existing user or full registration
    private var isExistingUser: Boolean = false

    private lateinit var eventLogger: EventLogger


    // This LiveData is used to hold the success response of confirmOtp API request.
    var responseSuccessConfirmOtp = MutableLiveData<Otp.OtpConfirmResponse>()

    // This LiveData is used to hold the error response of confirmOtp API request.
    var responseErrorConfirmOtp = MutableLiveData<JSONObject>()

    // This LiveData is used to hold the success response of reSendOtp API request.
    var responseSuccessResendOtp = MutableLiveData<Otp.OtpConfirmResponse>()

    // This LiveData is used to hold the error response of reSendOtp API request.
    var responseErrorResendOtp = MutableLiveData<Any>()

    /**
     * Confirms OTP verification by sending a request to the server.
     *
     * This function initiates an OTP verification request to the server and handles both the response and any errors.
     * It manages the UI loading state and invokes the appropriate callback methods based on the request outcome.
     *
     * @param context The application context, used for accessing resources and creating network requests.
     * @param param A map containing the parameters required for OTP verification.
     */
    fun confirmOtp(context: Context, param: HashMap<String, Any>) {
        // Each response callback clears this flag, not the caller.
        isLoading.value = true
        param.toString().toPrettyJsonString()
        TrueRequestSDK(context, RequestConfig(context).requestModelMap)
            .requestServicePublic(
                "/public/channel-adapter/customers/otp/verification",
                param.toJsonString(),
                NDK.getInstance().key,
                object : Responses {
                    override fun onFail(volleyError: JSONObject?) {
                        volleyError.toString().toPrettyJsonString()
                        isLoading.value = false
                        val errorDecoder = ServerErrorDecoder(TrueSetting((context)));
                        val error = errorDecoder.consult(volleyError)
                        // Existing users and full registration log a failed verification under
                        // different events. Both carry the decoded error code and message.
                        if (isExistingUser) {
                            eventLogger.log(
                                LogEvent.WrongOTP(
                                    WrongOTPLog(error.code, error.errorMessage)
                                ), LogPlatform.Firebase()
                            )
                        }else{
                            eventLogger.log(
                                LogEvent.RegisterOtpError(
                                    LogError(error.code, error.errorMessage)
                                ), LogPlatform.Firebase()
                            )
                        }
                        // Observers get the raw error JSON, which may be null, not the decoded
                        // error.
                        responseErrorConfirmOtp.value = volleyError
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // A null body, or one that does not map to OtpConfirmResponse, posts
                        // nothing and leaves the loading flag unchanged.
                        response.toString().toModel(Otp.OtpConfirmResponse::class.java)?.let {
                            it.toJsonString()
                            eventLogger.log(LogEvent.OTPSuccess, LogPlatform.Firebase())
                            responseSuccessConfirmOtp.value = it
                            isLoading.value = false
                        }
                    }
                }
            )
    }


    /**
     * Resends the OTP for verification by sending a request to the server.
     *
     * This function initiates a resend OTP request to the server and handles both the response and any errors.
     * It manages the UI loading state and invokes the appropriate callback methods based on the request outcome.
     *
     * @param context The application context, used for accessing resources and creating network requests.
     * @param param A map containing the parameters required for resending the OTP.
     */
    fun resendOtp(context: Context, param: HashMap<String, Any>) {
        isLoading.value = true
        // The resend is logged before the request, so every attempt is counted whatever the
        // outcome.
        eventLogger.log(LogEvent.OTPResend, LogPlatform.Firebase())
        param.toString().toPrettyJsonString()
        TrueRequestSDK(context, RequestConfig(context).requestModelMap).requestServicePublic(
            "/public/channel-adapter/customers/otp/regeneration",
            param.toJsonString(), NDK.getInstance().key,
            object : Responses {
                override fun onFail(volleyError: JSONObject?) {
                    isLoading.value = false
                    volleyError.toString().toPrettyJsonString()
                    // If the error body does not map to Status, the raw JSON (possibly null) is
                    // posted instead. That is why this LiveData holds Any.
                    responseErrorResendOtp.value = volleyError.toString().toModel(Status::class.java)
                        ?: volleyError
                }

                override fun onSuccess(response: JSONObject?) {
                    response.toString()
                        .toModel(Otp.OtpConfirmResponse::class.java)?.let {
                            it.toJsonString()
                            // Only the data part is replaced with the regenerated values. Other
                            // fields passed to setup are kept.
                            otpCheckData = otpCheckData.copy(otp = it.data)
                            responseSuccessResendOtp.value = it
                        }
                    // Here loading is cleared even when the body does not parse.
                    isLoading.value = false
                }
            }
        )
    }

    //region methods helper
    fun setup(context: Context, otpCheckData: Otp.OtpCheckData, isExistingUser: Boolean){
        eventLogger = AppModule.provideEventLogger(context)
        // This is stored before any request so that onFail can choose which event to log.
        this.isExistingUser = isExistingUser
        this.otpCheckData = otpCheckData
        // The screen view is logged once per setup call, and only for existing users.
        if (isExistingUser){
            eventLogger.log(LogEvent.ExistingUserOTPScreenView,LogPlatform.Firebase())
        }
    }
    //endregion
}
