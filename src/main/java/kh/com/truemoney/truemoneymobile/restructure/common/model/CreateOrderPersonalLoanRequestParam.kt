/*
 * Loan order amount plus a flag that Gson writes as "is_partner_staff".
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class CreateOrderPersonalLoanRequestParam(
    val amount: Double,
    @SerializedName("is_partner_staff")
    val isPartnerStaff: Boolean)
