/*
 * Has the same shape as the repay-loan record, but with a due amount in place of the remaining
 * amount.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * All four values serialize as JSON strings.
 */
data class PersonalLoanLogDataRepayLoanApply (

	@SerializedName("repay back amount") val repayBackAmount : String,
	@SerializedName("due amount") val dueAmount : String,
	@SerializedName("note") val note : String,
	@SerializedName("due date") val dueDate : String
)
