/*
 * Implements TransactionRepository by sending each operation through Requester.requestServiceClean
 * and re-wrapping the outcome. A result carries either the Requester's error or its data. The
 * history call reads the language setting from TrueSetting before building its request. The repeat
 * call puts the order ID straight into the endpoint path.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryRequest
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse
import org.json.JSONObject

class TransactionRepositoryImpl @Inject constructor(
    private val requester: Requester,
    private val trueSetting: TrueSetting
) : TransactionRepository {

    override suspend fun getTransactionHistory(pageIndex: Int): NewTrueResponse<TransactionHistoryResponse> {

        // Any setting that is not English maps to "KH", so there are only two language codes.
        val isEng = BankTransferHelpers.isLanguageEnglish(trueSetting, "trueSetting.isLanguageEnglish")

        val lang = if (isEng){
            "EN"
        } else {
            "KH"
        }

        val requestParams = TransactionHistoryRequest(
            pageIndex = pageIndex,
            language = lang
        )

        // The history list is posted without a signature, and the response is decoded into
        // TransactionHistoryResponse.
        val response = requester.requestServiceClean(
            endPoint = "/plain/user-profile/customers/v2/list-report",
            method = Requester.Method.POST,
            withSignature = false,
            body = requestParams,
            TransactionHistoryResponse::class.java
        )

        // An error takes priority, so any data that arrives alongside it is dropped.
        if (response.error != null) {
            return NewTrueResponse(error = response.error)
        }

        // With no error and no data, the result has neither set, so callers must handle an empty
        // success.
        val data = response.data ?: return NewTrueResponse(data = null)

        return NewTrueResponse(data = data)
    }

    override suspend fun repeatTransaction(orderId: String): NewTrueResponse<JSONObject> {
        // Signed GET with an empty JSON body. An empty orderId leaves the path ending in a slash.
        val response = requester.requestServiceClean(
            endPoint = "/internal/user-favorite/payload/create_order/" + orderId,
            method = Requester.Method.GET,
            withSignature = true,
            body = JSONObject(),
            responseType = JSONObject::class.java
        )

        if (response.error != null) {
            return NewTrueResponse(error = response.error)
        }

        val data = response.data ?: return NewTrueResponse(data = null)

        return NewTrueResponse(data = data)
    }
}
