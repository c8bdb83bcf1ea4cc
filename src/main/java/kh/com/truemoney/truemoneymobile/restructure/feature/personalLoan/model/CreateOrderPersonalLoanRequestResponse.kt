/*
 * Holds the Gson-parsed result of creating a personal loan request order, with every field
 * nullable so absent JSON keys leave null.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

import com.google.gson.annotations.SerializedName

data class CreateOrderPersonalLoanRequestResponse(
    val currency:String?,
    @SerializedName("fee_amount")
    val feeAmount:Double?,
    @SerializedName("principle_amount")
    val principleAmount:Double?,
    @SerializedName("receive_amount")
    val receiveAmount:Double?,
    @SerializedName("session_id")
    val sessionId:String?
)
