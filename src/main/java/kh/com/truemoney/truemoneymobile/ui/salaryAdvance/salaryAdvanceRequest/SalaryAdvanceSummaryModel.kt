/*
 * Holds a salary advance summary for Gson, where the fee, principle and receive amounts map from
 * snake_case JSON keys and the other fields keep their own names.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

import com.google.gson.annotations.SerializedName

data class SalaryAdvanceSummaryModel(
    var currency : String,
    @SerializedName("fee_amount")
    var feeAmount: Double,
    @SerializedName("principle_amount")
    var principleAmount : Double,
    @SerializedName("receive_amount")
    var receiveAmount : Double,
    var dueDate : String,
    var sessionId : String
) {
}
