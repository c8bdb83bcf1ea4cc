/*
 * Declares the transaction operations: fetching one page of history and repeating an earlier order
 * by its ID, both returning results wrapped in NewTrueResponse.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse
import org.json.JSONObject

interface TransactionRepository {
    suspend fun getTransactionHistory(pageIndex: Int): NewTrueResponse<TransactionHistoryResponse>

    suspend fun repeatTransaction(orderId: String): NewTrueResponse<JSONObject>
}
