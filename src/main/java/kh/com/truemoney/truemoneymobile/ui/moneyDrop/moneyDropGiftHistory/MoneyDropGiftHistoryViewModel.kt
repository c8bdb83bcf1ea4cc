/*
 * Loads a paged money-drop gift history and a single order's detail from the backend through
 * TrueRequestSDK, and exposes the results as LiveData for the screen to observe. onGetGiftHistory
 * sends the current pageIndex and a language code. It replaces the model on page 1 and appends
 * recipients on later pages, then advances pageIndex while the server reports more pages.
 * onGetHistoryDetail posts the detail's data object as a raw JSON string. Both clear the inherited
 * isLoading when a response arrives, send a non-success status code to failResponse and pass
 * transport failures to HandlerErrors.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftHistory

import android.content.Context

import androidx.lifecycle.MutableLiveData

import java.security.GeneralSecurityException

import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftHistory.GiftHistory.GiftHistoryModel
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftHistory.GiftHistory.HistoryMeta
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftHistory.GiftHistory.Recipient
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONObject

class MoneyDropGiftHistoryViewModel : BaseViewModel() {

    /**
     * Used only while appending a later page; it is set from giftHistories.value, so the new
     * recipients and page metadata are added to the model that is already loaded.
     */
    private var _giftHistories: GiftHistoryModel? = null
    var giftHistories: MutableLiveData<GiftHistoryModel> = MutableLiveData()
    /**
     * Stays false until the first history response, success or failure, so the first request does
     * not raise isLoading and every later request does.
     */
    var isAlreadyShowShimmer: MutableLiveData<Boolean> = MutableLiveData(false)
    var giftHistoryDetail: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at 1 and is sent as page_index; only a successful response whose page reports
     * has_next moves it forward.
     */
    var pageIndex: MutableLiveData<Int> = MutableLiveData(1)
    var failResponse: MutableLiveData<Status> = MutableLiveData()

    fun onGetGiftHistory(
        context: Context
    ) {
        if (isAlreadyShowShimmer.value == true) {
            isLoading.value = true
        }
        val trueToken = TrueToken(context)
        val trueSetting = TrueSetting(context)

        // If reading the stored credentials throws GeneralSecurityException, both stay null and
        // the request is still sent with null values.
        var mCCode: String? = null
        var mAccessToken: String? = null
        try {
            mCCode = trueToken.getSCCode()
            mAccessToken = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val jsonObject = JSONObject()
        jsonObject.put("page_index",pageIndex.value)

        // Only the exact value "en" selects EN; any other setting, null included, falls back to
        // KH.
        if (trueSetting.language.equals("en"))
            jsonObject.put("language","EN")
        else
            jsonObject.put("language","KH")

        val mTrueRequestSDK = TrueRequestSDK(
            context,
            RequestConfig(context).requestModelMap
        )

        var url: String = "/internal/local-game/money-drop/list-history"

        mTrueRequestSDK.requestService(
            url,
            jsonObject.toString(),
            mCCode,
            mAccessToken,
            object : Responses {
                // Clears loading and marks the shimmer as shown, just as success does, so a failed
                // first load still switches later calls to the isLoading indicator.
                override fun onFail(volleyError: JSONObject?) {
                    volleyError.toString()
                    isLoading.value = false
                    isAlreadyShowShimmer.value = true
                    HandlerErrors.HandlerErrors(context, volleyError)
                }

                override fun onSuccess(response: JSONObject?) {

                    isLoading.value = false
                    isAlreadyShowShimmer.value = true

                    response.toString()
                    pageIndex.value.toString()

                    // A null code makes the Kotlin nullable equals below return false, so the
                    // response is treated as a failure status.
                    val status = response?.getJSONObject("status")?.getString("code")
                    if (status.equals("success")) {
                        try {
                            // Page 1 replaces the whole model, including its list and page
                            // metadata.
                            if (pageIndex.value == 1) {
                                giftHistories.value = response?.getJSONObject("data").toString()
                                    .toModel(GiftHistoryModel::class.java)
                            } else {
                                // Later pages are appended to the list already loaded
                                _giftHistories = giftHistories.value
                                // The page metadata is overwritten with the newest page's, so
                                // has_next and current_page always describe the last page
                                // received.
                                _giftHistories?.page = response?.getJSONObject("data")?.getJSONObject(
                                    "page"
                                )?.toString()?.toModel(HistoryMeta::class.java)

                                val dataArray = response?.getJSONObject("data")
                                    ?.getJSONArray("list")
                                // A missing list array counts as zero items, so nothing is
                                // appended.
                                val dataLoop = dataArray?.length() ?: 0
                                for (i in 0 until dataLoop) {
                                     _giftHistories?.list?.add(
                                         dataArray?.getJSONObject(i).toString()
                                        .toModel(Recipient::class.java)!!
                                    )
                                }
                                // Reassigning the same model triggers observers so they see the
                                // appended recipients.
                                giftHistories.value = _giftHistories!!
                            }
                            // For example, a response with current_page 2 and has_next true sets
                            // pageIndex to 3 for the next call; when has_next is false, pageIndex
                            // is left as it is.
                            if (giftHistories.value?.page?.has_next == true) {
                                pageIndex.value =
                                    giftHistories.value?.page?.current_page!! + 1
                            }
                        } catch (e: Exception) {
                            // A parse error stops processing here: recipients already appended
                            // stay in the model and pageIndex is not advanced.
                            e.toString()
                        }
                    } else {
                        // The status object is parsed into Status so the observer can show the
                        // server's code and message.
                        failResponse.value =
                            response?.getJSONObject("status").toString().toModel(Status::class.java)
                    }

                }
            })
    }

    fun onGetHistoryDetail(
        context: Context,
        orderId: String
    ) {
        // Unlike the history call, the detail request always raises isLoading, whatever the
        // shimmer state.
        isLoading.value = true
        val trueToken = TrueToken(context)

        var mCCode: String? = null
        var mAccessToken: String? = null
        try {
            mCCode = trueToken.getSCCode()
            mAccessToken = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val jsonObject = JSONObject()
        jsonObject.put("orderId",orderId)

        val mTrueRequestSDK = TrueRequestSDK(
            context,
            RequestConfig(context).requestModelMap
        )

        var url: String = "/internal/local-game/money-drop/detail"

        mTrueRequestSDK.requestService(
            url,
            jsonObject.toString(),
            mCCode,
            mAccessToken,
            object : Responses {
                override fun onFail(volleyError: JSONObject?) {
                    volleyError.toString()
                    isLoading.value = false
                    HandlerErrors.HandlerErrors(context, volleyError)
                }

                override fun onSuccess(response: JSONObject?) {

                    isLoading.value = false

                    val status = response?.getJSONObject("status")?.getString("code")
                    if (status.equals("success")) {
                        try {
                            // Only the data object is passed on, as a string; the observer must
                            // parse it.
                            giftHistoryDetail.value =
                                response?.getJSONObject("data").toString()
                        } catch (e: Exception) {
                            e.toString()
                        }
                    } else {
                        failResponse.value =
                            response?.getJSONObject("status").toString().toModel(Status::class.java)
                    }

                    response?.toJsonString()

                }
            })
    }
}
