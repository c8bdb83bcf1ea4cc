/*
 * Holds a virtual card's details as Gson deserializes them, mapping JSON keys such as "pan" and
 * "expiry_date" onto readable properties, with nulls for any absent key.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import com.google.gson.annotations.SerializedName

data class VirtualCardDetail(
    @SerializedName("pan")
    val cardNumber: String? = null,

    @SerializedName("lastname")
    val lastName: String? = null,

    @SerializedName("firstname")
    val firstName: String? = null,

    @SerializedName("expiry_date")
    val expiryDate: String? = null,

    val cvv: String? = null,

    val settings: Setting? = null
) {
    /**
     * Read from the "settings" object, with both daily limits kept as strings rather than numbers.
     */
    data class Setting(

        @SerializedName("daily_limit_amount")
        val dailyLimitAmount: String? = null,

        @SerializedName("daily_limit_transaction")
        val dailyLimitTransaction: String? = null
    )
}
