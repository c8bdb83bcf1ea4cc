package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * IR Code Redeemed Log Structure
 */
data class IrCodeRedeemedErrorOnStepCheckData(
    @SerializedName("User ID")
    val userId: String,
    @SerializedName("Error Message")
    val errorMessage: String,
    @SerializedName("Date Time")
    val dateTime: String
)
