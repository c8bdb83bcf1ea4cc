/*
 * Paged loan-history request, serialized with page_index and page_size keys plus a status string.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class RecentLoanHistoryParam(
    @SerializedName("page_index") val pageIndex: Int,
    @SerializedName("page_size") val pageSize: Int,
    val status: String
)
