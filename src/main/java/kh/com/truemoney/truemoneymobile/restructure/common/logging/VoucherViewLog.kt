/*
 * Holds a voucher view's balance, user id, user type and upcoming expiry as strings, which Gson
 * serializes under spaced keys.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * Implementing CustomMixPanelPeopleProperty lets this log go wherever that type is accepted.
 */
data class VoucherViewLog(
    @SerializedName("Voucher Balance")
    val voucherBalance: String,
    @SerializedName("User id")
    val userId: String,
    @SerializedName("User Type")
    val userType: String,
    @SerializedName("Upcoming Voucher Expiry")
    val upComingVoucherExpiry: String
) : CustomMixPanelPeopleProperty
