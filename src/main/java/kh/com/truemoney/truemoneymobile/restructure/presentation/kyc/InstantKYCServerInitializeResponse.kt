/*
 * Models the three string fields that Gson reads from a JSON object with snake_case keys.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null, so missing JSON keys leave them null.
 */
data class InstantKYCServerInitializeResponse(
    @SerializedName("client_config")
    val clientConfig: String? = null,
    @SerializedName("business_id")
    val businessId: String? = null,
    @SerializedName("ext_transaction_id")
    val extTransactionId: String? = null
)
