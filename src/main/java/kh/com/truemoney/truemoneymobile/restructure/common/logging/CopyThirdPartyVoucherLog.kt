/*
 * Carries a voucher's ID and name, which Gson writes under the keys Voucher ID and Voucher name.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class CopyThirdPartyVoucherLog(
    @SerializedName("Voucher ID")
    val voucherId: String,
    @SerializedName("Voucher name")
    val voucherName: String
)
