package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.GeneralSecurityException
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.banktransfer.listOfMixpanel
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.CashOut
import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper
import kh.com.truemoney.truemoneymobile.restructure.common.logging.CodeRedeemedOnClickIconData
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.IrCodeRedeemedErrorOnStepCheckData
import kh.com.truemoney.truemoneymobile.restructure.common.logging.IrCodeRedeemedLogData
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter
import kh.com.truemoney.truemoneymobile.restructure.repository.FundInRepository
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyByCodeType
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kh.com.truemoney.truesdkrequest.requester.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Drives two add-money-by-code flows. TrueCode runs check then confirm through TrueRequestSDK
 * callbacks and publishes to LiveData; IrTh runs create then execute through FundInRepository and
 * publishes to flows. Both share the same loading flags and inputErrorMessage.
 */
@HiltViewModel
class AddMoneyByCodeInputViewModel @Inject constructor(
    private val fundInRepository: FundInRepository,
    private val languageHelper: LanguageHelper,
    private val trueProfile: TrueProfile,
    private val eventLogger: EventLogger,
    private val appDateFormatter: AppDateFormatter
) : ViewModel() {

    /**
     * Null until register() runs; while null, checkTrueCode still validates but sends no analytics
     * tag.
     */
    var addMoneyByCodeType: AddMoneyByCodeType? = null
        private set

    /**
     * Stays null if register() got a null string; createIrThOrder then stops without a message.
     */
    private val _addMoneyByCodeConfig = MutableStateFlow<AddMoneyByCodeConfig?>(null)
    val addMoneyByCodeConfig = _addMoneyByCodeConfig.asStateFlow()

    private val _isShowLoadingStepCheck = MutableStateFlow(false)
    val isShowLoadingStepCheck = _isShowLoadingStepCheck.asStateFlow()

    private val _isShowLoadingStepConfirm = MutableStateFlow(false)
    val isShowLoadingStepConfirm = _isShowLoadingStepConfirm.asStateFlow()

    /**
     * These SharedFlows have no replay, so a value emitted while no collector is active is dropped
     * rather than delivered later.
     */
    private val _inputErrorMessage = MutableSharedFlow<String>()
    val inputErrorMessage = _inputErrorMessage.asSharedFlow()

    private val _irThCreateOrderResponse = MutableSharedFlow<IrThCreateOrderResponse>()
    val irThCreateOrderResponse = _irThCreateOrderResponse.asSharedFlow()

    private val _irThExecuteOrderResponse = MutableSharedFlow<IrThExecuteOrderResponse>()
    val irThExecuteOrderResponse = _irThExecuteOrderResponse.asSharedFlow()

    private val _irThErrorKycLevel1 = MutableSharedFlow<Unit>()
    val irThErrorKycLevel1 = _irThErrorKycLevel1.asSharedFlow()

    private val _irThErrorKycLevel2 = MutableSharedFlow<Unit>()
    val irThErrorKycLevel2 = _irThErrorKycLevel2.asSharedFlow()

    private val _irThStepConfirmError = MutableSharedFlow<AppError>()
    val irThStepConfirmError = _irThStepConfirmError.asSharedFlow()

    /**
     * Assigned with .value, which LiveData accepts only on the main thread.
     */
    val stepCheckResponse = MutableLiveData<CashOut.StepCheckResponse>()

    val stepCheckErrorResponse = MutableLiveData<JSONObject?>()

    val openKycScreen = MutableLiveData<Boolean>()

    val confirmResponse = MutableLiveData<CashOut.ConfirmResponse>()

    val confirmErrorResponse = MutableLiveData<JSONObject?>()

    private fun logCodeRedeemedOnClickIcon(selectedType: String) {
        val userId = trueProfile.getUserId()
        val dateTimeNow = appDateFormatter.getCurrentDateTime(AppDateFormatter.AppDateFormat.Server(true))
        val logData =
            CodeRedeemedOnClickIconData(userId, selectedType, dateTimeNow)
        eventLogger.log(event = LogEvent.CodeRedeemedOnClickIcon(logData),
            listOfMixpanel(isFirebase = false)
        )
    }

    private fun logIrCodeRedeemed(
        transferAmount: String? = null,
        transactionId: String? = null,
        errorMessage: String? = null,
        redemptionStatus: String
    ) {
        val userId = trueProfile.getUserId()
        val dateTimeNow = appDateFormatter.getCurrentDateTime(AppDateFormatter.AppDateFormat.Server(true))
        // Currency, location and device type are fixed for every IrTh redemption event.
        val currency = "KHR"
        val eventLocation = "TH"
        val deviceType = "Mobile"
        val logData =
            IrCodeRedeemedLogData(
                userId,
                eventLocation,
                transferAmount,
                currency, deviceType,
                redemptionStatus, dateTimeNow,
                transactionId, errorMessage
            )
        eventLogger.log(LogEvent.IrCodeRedeemed(logData),
            listOfMixpanel(isFirebase = false)
        )
    }

    private fun logIrCodeRedeemedError(errorMessage: String) {
        val userId = trueProfile.getUserId()
        val dateTimeNow = appDateFormatter.getCurrentDateTime(AppDateFormatter.AppDateFormat.Server(true))
        val logData =
            IrCodeRedeemedErrorOnStepCheckData(userId, errorMessage, dateTimeNow)
        eventLogger.log(LogEvent.IrCodeRedeemedErrorOnStepCheck(logData),
            listOfMixpanel(isFirebase = false)
        )
    }

    /**
     * Input is rejected before any token read or network call; the message is emitted in a
     * coroutine because emit suspends.
     */
    fun checkTrueCode(context: Context, securityCode: String) {
        if (securityCode.isEmpty()) {
            viewModelScope.launch(Dispatchers.Default) {
                _inputErrorMessage.emit(context.getString(R.string.please_input_your_truecode))
            }
            if (addMoneyByCodeType == AddMoneyByCodeType.TrueCode) {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    context,
                    "fundIn_trueCodeDR_continue",
                    "errorCode",
                    "",
                    "errorMessage",
                    context.getString(R.string.please_input_your_truecode)
                )
            }
            return
        }

        // Exactly 8 characters are required, so "1234567" and "123456789" are both rejected;
        // length counts characters, not digits.
        if (securityCode.length != 8) {
            viewModelScope.launch(Dispatchers.Default) {
                _inputErrorMessage.emit(context.getString(R.string.truecode_is_8_digits_please_verify_and_try_again))
            }
            if (addMoneyByCodeType == AddMoneyByCodeType.TrueCode) {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    context,
                    "fundIn_trueCodeDR_continue",
                    "errorCode",
                    "",
                    "errorMessage",
                    context.getString(R.string.truecode_is_8_digits_please_verify_and_try_again)
                )

            }
            return
        }

        val trueIdToken = TrueToken(context)
        var clientKey: String? = null
        var accessToken: String? = null

        // If reading the tokens throws, both stay null and the request is still sent with null
        // keys.
        try {
            clientKey = trueIdToken.scCode
            accessToken = trueIdToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val trueRequestSDK = TrueRequestSDK(
            context, RequestConfig(
                context
            ).requestModelMap
        )

        val dataRequestBody = JSONObject()
        dataRequestBody.put("cash_out_by", "codeToWallet")
        dataRequestBody.put("security_code", securityCode)

        // Both callbacks clear this flag first, so it ends up false on either outcome.
        _isShowLoadingStepCheck.value = true

        trueRequestSDK.requestService(
            requestPath = "/internal/cash-out/mobile/check",
            maskData = dataRequestBody.toString(),
            clientKey = clientKey,
            accessToken = accessToken,
            responseHandler = object : Responses() {
                override fun onSuccess(obj: JSONObject?) {
                    _isShowLoadingStepCheck.value = false
                    val gson = Gson()
                    try {
                        val responseData = gson.fromJson(
                            obj.toString(),
                            CashOut.StepCheckResponse::class.java
                        )
                        val status = responseData.getStatus()
                        // The comparison is case-sensitive, and a missing status or code is not
                        // "success", so it takes the error branch.
                        if (status?.getCode().equals("success")) {
                            stepCheckResponse.value = responseData
                        } else {
                            // The status is re-serialized to a JSONObject so observers get the
                            // same type as the raw body passed by onFail.
                            val errorJSONObject = JSONObject(Gson().toJson(responseData.getStatus()))
                            stepCheckErrorResponse.value = errorJSONObject
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.toString()
                    }
                }

                // obj may be null here and is forwarded as is to observers and HandlerErrors.
                override fun onFail(obj: JSONObject?) {
                    _isShowLoadingStepCheck.value = false
                    stepCheckErrorResponse.value = obj
                    HandlerErrors.HandlerErrors(context, obj)
                }
            })
    }

    /**
     * Sends the orderId from a successful check; it uses the same null-key fallback and loading
     * handling as checkTrueCode.
     */
    fun confirmTrueCode(context: Context, orderId: String) {
        val trueIdToken = TrueToken(context)
        var clientKey: String? = null
        var accessToken: String? = null

        try {
            clientKey = trueIdToken.scCode
            accessToken = trueIdToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val dataRequestBody = JSONObject()
        dataRequestBody.put("cash_out_by", "codeToWallet")
        dataRequestBody.put("orderId", orderId)

        _isShowLoadingStepConfirm.value = true

        val trueRequestSDK = TrueRequestSDK(
            context, RequestConfig(
                context
            ).requestModelMap
        )

        trueRequestSDK.requestService(
            requestPath = "/internal/cash-out/mobile/confirm",
            maskData = dataRequestBody.toString(),
            clientKey = clientKey,
            accessToken = accessToken,
            responseHandler = object : Responses() {
                override fun onSuccess(obj: JSONObject?) {
                    _isShowLoadingStepConfirm.value = false
                    val gson = Gson()
                    try {
                        val responseData = gson.fromJson(
                            obj.toString(),
                            CashOut.ConfirmResponse::class.java
                        )

                        val status = responseData.getStatus()
                        if (status?.getCode().equals("success")) {
                            confirmResponse.value = responseData
                        } else {
                            // M02003 opens the KYC screen instead of publishing an error; other
                            // codes reach both confirmErrorResponse and HandlerErrors.
                            if (responseData.getStatus()?.getCode().equals("M02003")) {
                                openKycScreen.value = true
                            } else {
                                val errorJSONObject =
                                    JSONObject(Gson().toJson(responseData.getStatus()))
                                confirmErrorResponse.value = errorJSONObject
                                HandlerErrors.HandlerErrors(
                                    context,
                                    JSONObject(Gson().toJson(responseData.getStatus()))
                                )
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.toString()
                    }
                }

                override fun onFail(obj: JSONObject?) {
                    _isShowLoadingStepConfirm.value = false
                    confirmErrorResponse.value = obj
                    HandlerErrors.HandlerErrors(context, obj)
                }
            })
    }

    /**
     * Parses the config and type passed in; only TrueCode and IrTh log an icon-click event, and
     * other or unknown types log nothing.
     */
    fun register(addMoneyByCodeConfigJsonString: String?, addMoneyByCodeTypeName: String?) {
        _addMoneyByCodeConfig.value =
            addMoneyByCodeConfigJsonString?.toModel(AddMoneyByCodeConfig::class.java)
        val addMoneyByCodeType = AddMoneyByCodeType.getAddMoneyByCodeType(addMoneyByCodeTypeName)
        this.addMoneyByCodeType = addMoneyByCodeType
        when (addMoneyByCodeType) {
            AddMoneyByCodeType.TrueCode -> logCodeRedeemedOnClickIcon("True Code")
            AddMoneyByCodeType.IrTh -> logCodeRedeemedOnClickIcon("TrueMoney Thailand")
            else -> {}
        }
    }

    /**
     * Holds the last successful create result so a failed execute can still log the amount; it is
     * null if no create succeeded in this ViewModel.
     */
    private var irThCreateOrderResponseData: IrThCreateOrderResponse? = null

    /**
     * The whole body runs on Dispatchers.Default, including validation. Only codes shorter than 8
     * characters are rejected here; longer ones go to the server.
     */
    fun createIrThOrder(context: Context, irThCode: String) {
        viewModelScope.launch(Dispatchers.Default) {
            if (irThCode.isEmpty()) {
                _inputErrorMessage.emit(context.getString(R.string.please_input_your_passcode))
                logIrCodeRedeemedError(context.getString(R.string.please_input_your_passcode))
                return@launch
            }

            if (irThCode.length < 8) {
                _inputErrorMessage.emit(context.getString(R.string.passcode_is_8_digits_please_verify_and_try_again))
                logIrCodeRedeemedError(context.getString(R.string.passcode_is_8_digits_please_verify_and_try_again))
                return@launch
            }

            val config = addMoneyByCodeConfig.value
            // Without an mtoCode it returns before the loading flag is set and shows no message.
            val mtoCode = config?.mtoCode ?: return@launch

            _isShowLoadingStepCheck.value = true

            when (val result = fundInRepository.createIrThCodeOrder(irThCode, mtoCode)) {
                is AppDataSourceResult.Error -> {
                    _isShowLoadingStepCheck.value = false
                    // Compared ignoring case; a null code gives false and falls through.
                    if (result.error.code?.equals("IRS080008", ignoreCase = true) == true) {
                        logIrCodeRedeemedError(context.getString(R.string.passcode_is_not_correct_or_does_not_exist_please_verify_the_information_and_try_again))
                        _inputErrorMessage.emit(context.getString(R.string.passcode_is_not_correct_or_does_not_exist_please_verify_the_information_and_try_again))
                    } else if (result.error.code?.equals("payment_not_allow", ignoreCase = true) == true) {
                        logIrCodeRedeemedError(
                            languageHelper.getTranslation(
                                result.error.message ?: "",
                                result.error.messageKh ?: ""
                            )
                        )

                        // Only the exact string "1" counts as level 1; any other value, including
                        // null, is treated as level 2.
                        if (trueProfile.getKycLevel() == "1") {
                            // level 1
                            _irThErrorKycLevel1.emit(Unit)
                        } else {
                            // level 2
                            _irThErrorKycLevel2.emit(Unit)
                        }
                    } else {
                        // Uses the language-appropriate message; if both are null, an empty string
                        // is logged and shown.
                        logIrCodeRedeemedError(
                            languageHelper.getTranslation(
                                result.error.message ?: "",
                                result.error.messageKh ?: ""
                            )
                        )
                        _inputErrorMessage.emit(
                            languageHelper.getTranslation(
                                result.error.message ?: "",
                                result.error.messageKh ?: ""
                            )
                        )
                    }
                }

                is AppDataSourceResult.Success -> {
                    _isShowLoadingStepCheck.value = false
                    irThCreateOrderResponseData = result.data
                    _irThCreateOrderResponse.emit(result.data)
                }
            }
        }
    }

    /**
     * Takes the orderId returned by createIrThOrder.
     */
    fun executeIrThOrder(orderId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            _isShowLoadingStepConfirm.value = true
            when (val result = fundInRepository.executeIrThCodeOrder(orderId)) {
                is AppDataSourceResult.Error -> {
                    _isShowLoadingStepConfirm.value = false
                    // A failed execute has no amount of its own, so the amount comes from the
                    // stored create response.
                    val transferAmount = irThCreateOrderResponseData?.getDataDetail()?.getAmount()
                    logIrCodeRedeemed(
                        transferAmount = transferAmount,
                        errorMessage = languageHelper.getTranslation(
                            predefineValue = result.error.message ?: "",
                            predefineKhValue = result.error.messageKh ?: ""
                        ),
                        redemptionStatus = "failed"
                    )

                    // The failure is logged before routing, so every failed execute records a
                    // "failed" event whatever the error code.
                    if (result.error.code?.equals("payment_not_allow", ignoreCase = true) == true) {
                        if (trueProfile.getKycLevel() == "1") {
                            // level 1
                            _irThErrorKycLevel1.emit(Unit)
                        } else {
                            // level 2
                            _irThErrorKycLevel2.emit(Unit)
                        }
                    } else {
                        _irThStepConfirmError.emit(result.error)
                    }
                }

                is AppDataSourceResult.Success -> {
                    _isShowLoadingStepConfirm.value = false

                    // On success, the amount and transaction id come from the execute response,
                    // not from the stored create response.
                    logIrCodeRedeemed(
                        transferAmount = result.data.getTotalAmount(),
                        transactionId = result.data.getTxn(),
                        redemptionStatus = "success"
                    )

                    _irThExecuteOrderResponse.emit(result.data)
                }
            }
        }
    }
}
