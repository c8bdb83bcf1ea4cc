/*
 * Pairs a business id with an external transaction id, serialized by Gson under snake_case keys.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import com.google.gson.annotations.SerializedName

data class KYCResultRequest(
    @SerializedName("business_id")
    val businessId: String?,
    @SerializedName("ext_transaction_id")
    val extTransactionId: String?
)
