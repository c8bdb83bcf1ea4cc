/*
 * Carries repayment details as four strings, so the amounts and due date are written as JSON
 * strings rather than numbers.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * Each key comes from its annotation.
 */
data class PersonalLoanLogDataRepayLoan (

	@SerializedName("repay back amount") val repayBackAmount : String,
	@SerializedName("remaining amount") val remainingAmount : String,
	@SerializedName("note") val note : String,
	@SerializedName("due date") val dueDate : String
)
