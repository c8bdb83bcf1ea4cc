/*
 * Records a completed repayment with its timestamp; Gson writes each of the four strings under its
 * annotated key.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class PersonalLoanLogDataRepaySuccess (

	@SerializedName("Datetime") val datetime : String,
	@SerializedName("repay amount") val repayAmount : String,
	@SerializedName("remaining amount") val remainingAmount : String,
	@SerializedName("due date") val dueDate : String
)
