/*
 * Holds loan amount, fee and receive amount as strings; unlike the other request record, its keys
 * are capitalized and it has no timestamp.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class PersonalLoanLogDataRequestLoanFirebase (

    @SerializedName("Loan amount") val loanAmount : String,
    @SerializedName("Fee") val fee : String,
	@SerializedName("Receive amount") val receiveAmount : String
)
