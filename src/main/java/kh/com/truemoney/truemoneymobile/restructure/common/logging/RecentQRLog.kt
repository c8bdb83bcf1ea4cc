/*
 * Carries a recent QR entry's type, biller id and bank name, which Gson writes under
 * space-separated keys.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

data class RecentQRLog (
    @SerializedName("QR Type")
    val qrType: String,
    @SerializedName("Biller Id")
    val billerId: String,
    @SerializedName("Bank Name")
    val bankName: String
)
