/*
 * Holds the details of a successful peer-to-peer transfer for logging, and Gson writes each field
 * under the key given in its SerializedName annotation instead of under the property name.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so a caller can fill in only the
 * fields it has.
 */
data class MoneyTransferP2PSuccessLog(

    @SerializedName("Transaction ID")
    val transactionId: String? = null,

    @SerializedName("is currency conversion")
    val isCurrencyConversion: String? = null,

    @SerializedName("Trxn Amount")
    val trxnAmount: String? = null,

    @SerializedName("Trxn Currency")
    val trxnCurrency: String? = null,

    @SerializedName("Send To")
    val sendTo: String? = null,

    @SerializedName("Method")
    val method: String? = null,

    @SerializedName("Reciever Wallet ID")
    val receiverPhone: String? = null,
)
