/*
 * Maps the JSON body of a personal loan repayment order onto properties through Gson. Every
 * property is nullable, so a missing key leaves that property null.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

import com.google.gson.annotations.SerializedName

data class CreateOrderPersonalLoanRepaymentResponse(
    @SerializedName("partner_logo_link")
    val partnerLogoLink: String?,

    @SerializedName("partner_name")
    val partnerName: String?,

    @SerializedName("account_number")
    val accountNumber: String?,

    val currency: String?,

    @SerializedName("fee_amount")
    val feeAmount: Double?,

    @SerializedName("principle_amount")
    val principleAmount: Double?,

    @SerializedName("repay_amount")
    val repayAmount: Double?,

    @SerializedName("manual_repay_amount")
    val manualRepayAmount: Double?,

    @SerializedName("session_id")
    val sessionId: String?,

    val remark : String?
)
