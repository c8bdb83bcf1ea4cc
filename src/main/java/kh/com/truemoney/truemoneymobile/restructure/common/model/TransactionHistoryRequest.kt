/*
 * Request body holding a page index and a language string, serialized under page_index and
 * language.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class TransactionHistoryRequest(
    @SerializedName("page_index") val pageIndex: Int,
    @SerializedName("language") val language: String
)
