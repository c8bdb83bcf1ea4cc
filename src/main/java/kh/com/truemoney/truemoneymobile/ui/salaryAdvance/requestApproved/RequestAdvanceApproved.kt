/*
 * Gson-mapped reply for an approved salary advance request; two fields read JSON keys that differ
 * from their property names.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.requestApproved

import com.google.gson.annotations.SerializedName

data class RequestAdvanceApproved(
    val currency: String,
    @SerializedName("receive_amount") val receiveAmount : Double,
    val transactionDateTime : String,
    val orderId: String,
    @SerializedName("announcementBefore_X_days") val announcementBeforeXDays: Int
)
