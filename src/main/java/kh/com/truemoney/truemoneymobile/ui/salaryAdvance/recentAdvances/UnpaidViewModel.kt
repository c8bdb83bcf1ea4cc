/*
 * Loads one page of unpaid salary advance history and publishes the outcome through LiveData
 * fields for an observer. init must run before requestRecentUnpaid, because it creates the
 * lateinit request client and token store. Each request reads the SC code and access token, and
 * posts the current pageIndex with status unpaid. On any reply it first clears the loading flags,
 * then sets unpaidAdvance, failResponse or requestError. After a failure pageIndex is stepped
 * back, but not below 1.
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

class UnpaidViewModel : ViewModel() {
    private lateinit var trueRequestSDK: TrueRequestSDK
    private lateinit var trueToken: TrueToken
    var pageIndex = MutableLiveData(1)
    var unpaidAdvance = MutableLiveData<RecentAdvance>()
    var failResponse = MutableLiveData<Status>()
    var requestError = MutableLiveData<JSONObject>()
    /**
     * Stays false until the first reply, success or failure, arrives; from then on isLoading
     * signals refreshes instead of the shimmer.
     */
    var isAlreadyShowShimmer = MutableLiveData(false)
    var isLoadingMore = MutableLiveData(false)
    var isLoading = MutableLiveData(false)

    fun init(context: Context) {
        isLoading.value.toString()
        trueRequestSDK = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
        trueToken = TrueToken(context)
    }

    fun requestRecentUnpaid() {
        // Before the first reply the shimmer covers loading, and a load-more uses its own flag, so
        // isLoading is raised only for a non-load-more call after the first reply.
        if (isAlreadyShowShimmer.value == true && isLoadingMore.value == false) isLoading.value =
            true

        var sCCode = ""
        var token = ""

        // If the SC code cannot be read, the access token is left empty as well
        try {
            sCCode = trueToken.getSCCode()
            try {
                token = trueToken.getAccessToken()
            } catch (e: Exception) {
                e.toString()
            }
        } catch (e: Exception) {
            e.toString()
        }

        val jsonObject = JSONObject()
        jsonObject.put("pageIndex", pageIndex.value)
        jsonObject.put("status", "unpaid")
        // The page size is fixed at 10. This class only steps pageIndex back after a failed reply,
        // so it sends whatever page it currently holds.
        jsonObject.put("pageSize", 10)
        trueRequestSDK.requestService(EndPoint.SalaryAdvanceHistoryList.generateEndpointString(),
            jsonObject.toString(),
            sCCode,
            token,
            object : Responses {
                override fun onSuccess(response: JSONObject?) {
                    if (isAlreadyShowShimmer.value == true && isLoadingMore.value == false) isLoading.value =
                        false
                    // The first reply of any kind ends the shimmer phase.
                    if (isAlreadyShowShimmer.value == false) isAlreadyShowShimmer.value = true
                    if (isLoadingMore.value == true) isLoadingMore.value = false
                    val status = response?.getJSONObject("status").toString().toModel(Status::class.java)
                    // A missing status gives a null code, which does not equal "success", so it
                    // takes the failure branch.
                    if (status?.code.equals("success")) {
                        unpaidAdvance.value =
                            response?.getJSONObject("data").toString().toModel(RecentAdvance::class.java)
                    } else {
                        // A failed load-more gives its page back, so the next scroll asks for it
                        // again; a failed first page stays at 1.
                        pageIndex.value = pageIndex.value?.minus(1)?.coerceAtLeast(1)
                        failResponse.value = response?.getJSONObject("status").toString()
                            .toModel(Status::class.java)
                    }
                }

                override fun onFail(volleyError: JSONObject?) {
                    if (isAlreadyShowShimmer.value == true && isLoadingMore.value == false) isLoading.value =
                        false
                    if (isAlreadyShowShimmer.value == false) isAlreadyShowShimmer.value = true
                    if (isLoadingMore.value == true) isLoadingMore.value = false
                    // Same step back as a failed status: page 3 becomes 2, and page 1 stays 1.
                    pageIndex.value = pageIndex.value?.minus(1)?.coerceAtLeast(1)
                    // The raw error JSON is passed on unparsed, unlike failResponse, which is
                    // mapped to Status.
                    requestError.value = volleyError
                }
            })
    }
}
