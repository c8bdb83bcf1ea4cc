/*
 * Produces the user's KHQR payment image and keeps it in step with the chosen currency. getKHQR
 * renders a code passed in or read from the KHQR JSON cached in TrueProfile; when neither exists
 * it calls requestKHQR, which fetches the data, caches it and calls getKHQR again. setAmountKHQR
 * asks the server for an amount-specific code and sends the result back into getKHQR, or publishes
 * a localized error and then a reset signal. currentCurrency, set by setup and toggled by
 * switchCurrency, decides both the cached field read and the currency sent.
 */
package kh.com.truemoney.truemoneymobile.ui.mykhqr

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import java.security.GeneralSecurityException
import java.util.HashMap

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.app.AppController
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.KHQRConfig
import kh.com.truemoney.truemoneymobile.restructure.common.generatePaymentQR
import kh.com.truemoney.truemoneymobile.utils.CurrencyType
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class MyKHQRCodeViewModel @Inject constructor(
    private val trueProfileNew: TrueProfileNew
) : ViewModel() {

    /**
     * Read from KHQRConfig in setup and passed to generatePaymentQR; false until setup runs.
     */
    private var isDualCurrencyEnabled = false

    /**
     * Holds the last rendered QR bitmap; null until the first generation finishes.
     */
    private val _khqrImage = MutableStateFlow<Bitmap?>(null)
    val khqrImage = _khqrImage.asStateFlow()

    var shareLinkIntent = MutableLiveData<Intent>()

    /**
     * These strings are both the values of currentCurrency and the field names looked up in the
     * cached KHQR JSON, so they must match those keys.
     */
    val khr = "khqr_code_khr"
    val usd = "khqr_code_usd"
    var currentCurrency = MutableLiveData(usd)

    /**
     * No replay, so an error emitted while nothing collects is dropped.
     */
    private val _userExceedReceiveAmountKHQR = MutableSharedFlow<KHQRError>()
    val userExceedReceiveAmountKHQR = _userExceedReceiveAmountKHQR.asSharedFlow()

    private val _onReset = MutableSharedFlow<Boolean>()
    val onReset = _onReset.asSharedFlow()

    /**
     * Reset from the cache on every getKHQR call, so it becomes null when nothing is cached.
     */
    private val _banner = MutableStateFlow<PostLoad.KhqrBanner?>(null)
    val banner = _banner.asStateFlow()

    /**
     * Fetches KHQR data when none is cached, sending an empty khqrCode object without a signature.
     */
    private fun requestKHQR(context: Context) {
        val trueToken = TrueToken(context)
        var accessToken: String? = null
        try {
            // If reading the token throws, accessToken stays null and the request is still sent
            // with it.
            accessToken = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val dataRequestBody: MutableMap<String, Any> = HashMap()
        dataRequestBody["khqrCode"] = JSONObject()

        dataRequestBody.toPrettyJsonString()

        val api = TrueRequestSDK(
            AppController.getInstance(),
            RequestConfig(context).requestModelMap)
        api.requestServicesMethodPOSTNoSignature(
            context.getString(R.string.path_post_load),
            dataRequestBody.toJsonString(),
            accessToken,
            object : Responses {
                override fun onSuccess(response: JSONObject?) {
                    val gson = Gson()
                    val responseBodyModel =
                        gson.fromJson(response.toString(), PostLoad.PostLoadResponse::class.java)

                    if(responseBodyModel.data?.khqrCode != null) {
                        responseBodyModel.data?.khqrCode?.toPrettyJsonString()
                    }

                    if (responseBodyModel.data?.khqrCode != null) {
                        val khqrItem = responseBodyModel.data.khqrCode
                        // Caching before getKHQR runs lets it read the banner from the stored
                        // JSON.
                        TrueProfile(context).saveKHQR(gson.toJson(khqrItem))
                        getKHQR(khqrItem.khqr_code_usd, context)
                        if (responseBodyModel.data.khqrCode.account_name != null) {
                            val accountName = responseBodyModel.data.khqrCode.account_name
                            TrueProfile(context).saveAccountName(accountName)
                        }
                    }
                }

                override fun onFail(errorStatus: JSONObject?) {
                    HandlerErrors.HandlerErrors(context, errorStatus)
                }
            })
    }

    /**
     * Uses khqr when given, otherwise the cached field named by currentCurrency; for example, with
     * khqr_code_khr and no argument, the cached khqr_code_khr string is rendered. Any exception,
     * such as a missing field, is swallowed and leaves the image unchanged.
     */
    fun getKHQR(khqr: String? = null, context: Context) {
        try {
            val khqrResponse = TrueProfile(context).khqr
            _banner.value =
                Gson().fromJson(khqrResponse, PostLoad.Khqr::class.java)?.banner

            // A blank or missing cache yields null here, which triggers the network fallback
            // below.
            val s_qr = khqr ?: khqrResponse?.takeIf { it.isNotBlank() }
                ?.let { JSONObject(it).getString(currentCurrency.value.toString()) }

            // An unknown currency key returns Unit from let, which is non-null, so the fallback
            // does not run and no image is made.
            s_qr?.let { raw ->
                val currency = when (currentCurrency.value) {
                    usd -> CurrencyFormatter.Currency.USD
                    khr -> CurrencyFormatter.Currency.KHR
                    else -> return@let
                }

                // Generation runs in viewModelScope, so it is cancelled with the ViewModel.
                viewModelScope.launch {
                    _khqrImage.value = generatePaymentQR(context, raw, 500, isDualCurrencyEnabled, currency)
                }
            } ?: requestKHQR(context)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Requests a code for a fixed amount; getString throws JSONException before any request if
     * uniqueReference is missing, and the currency comes from currentCurrency.
     */
    @Throws(JSONException::class)
    fun setAmountKHQR(context: Context, amount: String, khqr: JSONObject) {
        val trueToken = TrueToken(context)
        var SCCODE: String? = null
        var accessToken: String? = null

        try {
            SCCODE = trueToken.scCode
            accessToken = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val jsonBody = JSONObject()
        jsonBody.put("uniqueReference", khqr.getString("uniqueReference"))
        jsonBody.put("currency", if (currentCurrency.value == usd) "USD" else "KHR")
        jsonBody.put("amount", amount)
        jsonBody.put("userType", "customer")
        val s_json = jsonBody.toString()

        val path = context.getString(R.string.path_kh_qr_code)
        val api = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
        api.requestService(path, s_json, SCCODE, accessToken, object : Responses {
            override fun onSuccess(response: JSONObject?) {
                try {
                    // A null response gives null == false, which is false, so it falls to the
                    // status branch and returns there.
                    val hasData = response?.isNull("data") == false

                    if (hasData) {
                        val data = response?.getJSONObject("data")
                        if (data?.isNull("khqr_code") == false)
                            getKHQR(data.getString("khqr_code"), context)
                    } else {

                        // A missing status field makes getJSONObject throw, which the catch below
                        // swallows.
                        val status = response?.getJSONObject("status") ?: return
                        // Handle the case where the status is "payment_not_allow"

                        if (status.getString("code") == "payment_not_allow") {
                            val title = if (TrueSetting(context).isLanguageEnglish)
                                status.optString("title") else status.optString("titleKh")
                            val message = if (TrueSetting(context).isLanguageEnglish)
                                status.optString("message") else status.optString("messageKh")
                            val error = KHQRError(title, message)
                            // The error is emitted before the reset signal, so a collector sees
                            // the message first.
                            viewModelScope.launch {
                                _userExceedReceiveAmountKHQR.emit(error)
                                _onReset.emit(true)
                            }
                        } else {
                            HandlerErrors.HandlerErrors(context, response!!.getJSONObject("status"))
                        }
                    }
                } catch (e: Exception) {
                    e.toString()
                }
            }

            override fun onFail(errorStatus: JSONObject?) {
                HandlerErrors.HandlerErrors(context, errorStatus)
            }
        })
    }

    /**
     * Any currency other than CurrencyType.KHR selects usd; this does not redraw an image already
     * shown.
     */
    fun setup() {
        val khqrConfig = KHQRConfig
        isDualCurrencyEnabled = khqrConfig.isDualCurrencyEnabled
        currentCurrency.value = if (khqrConfig.khqrCurrency == CurrencyType.KHR) khr else usd
    }

    /**
     * Only flips the key; the image changes when getKHQR next runs and reads the other cached
     * field.
     */
    fun switchCurrency() {
        currentCurrency.value = if (currentCurrency.value.toString() == usd) khr else usd
    }
}
