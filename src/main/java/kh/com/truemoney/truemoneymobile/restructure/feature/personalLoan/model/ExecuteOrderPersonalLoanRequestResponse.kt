/*
 * Models the Gson-parsed response from executing a personal loan request order, reporting the fee,
 * received and principal amounts with a reference.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

import com.google.gson.annotations.SerializedName

/**
 * orderCreatedAt stays a raw String because nothing here parses it into a date.
 */
data class ExecuteOrderPersonalLoanRequestResponse(
    val currency:String?,
    @SerializedName("fee_amount")
    val feeAmount:Double?,
    @SerializedName("receive_amount")
    val receiveAmount:Double?,
    @SerializedName("principle_amount")
    val principleAmount:Double?,
    @SerializedName("order_created_at")
    val orderCreatedAt:String?,
    @SerializedName("reference_id")
    val referenceId:String?
)
