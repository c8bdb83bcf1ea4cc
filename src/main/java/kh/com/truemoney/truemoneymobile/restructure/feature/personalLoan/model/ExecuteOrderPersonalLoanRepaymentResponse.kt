/*
 * Carries the Gson-parsed result of executing a personal loan repayment order: partner details,
 * the amounts involved, and the order's reference and creation time.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

import com.google.gson.annotations.SerializedName

data class ExecuteOrderPersonalLoanRepaymentResponse(
    val currency:String?,
    @SerializedName("partner_logo_link")
    val partnerLogoLink:String?,
    @SerializedName("partner_name")
    val partnerName:String?,
    @SerializedName("account_number")
    val accountNumber:String?,
    @SerializedName("principle_amount")
    val principleAmount:Double?,
    @SerializedName("fee_amount")
    val feeAmount:Double?,
    @SerializedName("repay_amount")
    val repayAmount:Double?,
    @SerializedName("manual_repay_amount")
    val manualRepayAmount:Double?,
    @SerializedName("order_created_at")
    val orderCreatedAt:String?,
    @SerializedName("reference_id")
    val referenceId:String?,
    val remark:String?
)
