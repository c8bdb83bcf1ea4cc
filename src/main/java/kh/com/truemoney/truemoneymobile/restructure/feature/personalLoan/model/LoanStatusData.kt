/*
 * Holds a loan status response as mapped by Gson: a rejection flag plus a nested detail.
 * SerializedName binds the snake_case JSON keys to these fields, and fields without it use their
 * own names.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

import com.google.gson.annotations.SerializedName

data class LoanStatusData(
    @SerializedName("is_rejected")
    val isRejected:Boolean,
    val detail: Detail,

) {
    /**
     * Every field is nullable, so callers must handle absent values. Amounts are Double, and dates
     * stay as unparsed strings.
     */
    data class Detail(
        val currency:String?,
        @SerializedName("principle_amount")
        val principleAmount:Double?,
        @SerializedName("receive_amount")
        val receiveAmount:Double?,
        val fees:Double?,
        @SerializedName("late_fee")
        val lateFee:Double?,
        @SerializedName("partial_paid")
        val partialPaid:Double?,
        @SerializedName("repay_amount")
        val repayAmount:Double?,
        @SerializedName("reference_id")
        val referenceId:String?,
        @SerializedName("due_date")
        val dueDate:String?,
        @SerializedName("order_created_at")
        val orderCreatedAt:String?,
        val reason:String?,
    )
}
