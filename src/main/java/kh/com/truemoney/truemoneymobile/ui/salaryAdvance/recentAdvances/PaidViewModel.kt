/*
 * Loads pages of paid salary advance history from a remote endpoint and publishes the results
 * through LiveData for a screen to observe. init builds the request SDK and the token store, and
 * it must run before requestRecentPaid. Each request sends the current pageIndex, a fixed page
 * size of 10 and the status "paid". The callback clears the loading flags, then posts the parsed
 * page to paidAdvance, a failure status to failResponse, or the error body to requestError. The
 * flags isAlreadyShowShimmer, isLoadingMore and isLoading tell a first load, a load-more and a
 * later reload apart.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.utils.EndPoint
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONObject

class PaidViewModel : ViewModel() {
    /**
     * This is set in init, so calling requestRecentPaid first throws, because a lateinit field
     * can't be read before it is set.
     */
    private lateinit var trueRequestSDK: TrueRequestSDK
    /**
     * This is the 1-based page number sent as pageIndex; the caller raises it for load-more, and a
     * failure lowers it again, never below 1.
     */
    var pageIndex = MutableLiveData(1)
    var paidAdvance = MutableLiveData<RecentAdvance>()
    var failResponse = MutableLiveData<kh.com.truemoney.truemoneymobile.models.Status>()
    var requestError = MutableLiveData<JSONObject>()
    /**
     * This stays false until the first response of either kind, so the first load shows a shimmer
     * instead of setting isLoading.
     */
    var isAlreadyShowShimmer = MutableLiveData(false)
    var isLoadingMore = MutableLiveData(false)
    var isLoading = MutableLiveData(false)
    private lateinit var trueToken: TrueToken

    fun init(context : Context){
        // initial trueSDK
        trueRequestSDK =
            TrueRequestSDK(context, RequestConfig(context).requestModelMap)
        trueToken = TrueToken(context)
    }

    fun requestRecentPaid(){
        // Only a reload after the first response, and not a load-more, raises isLoading; for
        // example, with the shimmer already shown and isLoadingMore false, isLoading becomes true.
        if (isAlreadyShowShimmer.value == true && isLoadingMore.value == false){
            isLoading.value = true
        }
        var secretCode = ""
        var accessToken = ""
        // If reading either token throws, the request still goes out with whatever was read before
        // the throw.
        try {
            secretCode = trueToken.scCode
            accessToken = trueToken.accessToken
        }catch (err : Exception){
            err.toString()
        }

        // create body
        val body = JSONObject()
        body.put("pageIndex", pageIndex.value)
        body.put("status", "paid")
        body.put("pageSize", 10)
        //request
        trueRequestSDK.requestService(
            EndPoint.SalaryAdvanceHistoryList.generateEndpointString(),
            body.toString(),
            secretCode,
            accessToken,
            object : Responses {
                override fun onSuccess(response: JSONObject?) {
                    if (isAlreadyShowShimmer.value == true){
                        if (isLoadingMore.value == false){
                            isLoading.value = false
                        }
                    }
                    if (isAlreadyShowShimmer.value == false){
                        isAlreadyShowShimmer.value = true
                    }
                    if (isLoadingMore.value == true){
                        isLoadingMore.value = false
                    }
                    // A null parsed status fails the check below and takes the failure branch.
                    val status = response?.getJSONObject("status").toString().toModel(Status::class.java)
                    if (status?.code == "success"){
                        // Each page replaces the previous value here rather than being appended to
                        // it.
                        paidAdvance.value = response?.getJSONObject("data").toString().toModel(RecentAdvance::class.java)
                    }else{
                        // A failed load-more gives its page back, so the next scroll asks for it
                        // again; a failed first page stays at 1.
                        pageIndex.value = pageIndex.value?.minus(1)?.coerceAtLeast(1)
                        failResponse.value = response?.getJSONObject("status").toString().toModel(Status::class.java)
                    }

                }

                override fun onFail(volleyError: JSONObject?) {
                    // This repeats the onSuccess flag reset so the indicators also clear on
                    // failure, and gives a failed load-more's page back as onSuccess does.
                    if (isAlreadyShowShimmer.value == true){
                        if (isLoadingMore.value == false){
                            isLoading.value = false
                        }
                    }
                    if (isAlreadyShowShimmer.value == false){
                        isAlreadyShowShimmer.value = true
                    }
                    if (isLoadingMore.value == true){
                        isLoadingMore.value = false
                    }
                    pageIndex.value = pageIndex.value?.minus(1)?.coerceAtLeast(1)
                    requestError.value = volleyError
                }
            }
        )
    }
}
