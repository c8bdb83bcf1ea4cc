/*
 * Holds a loan request's amount, fee and currency as strings, which Gson serializes under keys of
 * the same names.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class PersonalLoanLogDataRequestLoanSuccess(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("fee")
    val fee: String,
    @SerializedName("currency")
    val currency: String
)
