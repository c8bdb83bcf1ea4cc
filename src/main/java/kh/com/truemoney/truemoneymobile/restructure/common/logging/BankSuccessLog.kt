/*
 * Bank transfer result record whose Gson annotations map each field to a spaced JSON key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null; time has no annotation, so its key stays time.
 */
data class BankSuccessLog(
    @SerializedName("Transaction ID")
    val txn: String? = null,
    @SerializedName("Transfer Amount")
    val total: String? = null,
    @SerializedName("Trxn Currency")
    val currency: String? = null,
    @SerializedName("Method")
    val method: String? = null,
    @SerializedName("Bank name")
    val company: String? = null,
    val time: String? = null
)
