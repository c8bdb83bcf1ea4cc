/*
 * Holds a loan request's timestamp, amount and fee as strings, under keys taken from the
 * annotations.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class PersonalLoanLogDataRequestLoan (

	@SerializedName("Datetime") val datetime : String,
	@SerializedName("amount") val amount : String,
	@SerializedName("fee") val fee : String
)
