/*
 * Holds the details of a cross-border payment as a flat record of strings; Gson maps each property
 * to the spaced key in its SerializedName.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * Shares its last eleven keys with CrossBorderPaymentErrorLog, but opens with service name and
 * service id where that class has error code and error message.
 */
data class CrossBorderPaymentLog(
    @SerializedName("Service Name") val serviceName: String,
    @SerializedName("Service Id") val serviceId: String,
    @SerializedName("Amount") val amount: String,
    @SerializedName("Currency code") val currencyCode: String,
    @SerializedName("Destination Country Code") val destinationCountryCode: String,
    @SerializedName("Merchant Name") val merchantName: String,
    @SerializedName("Merchant Id") val merchantId: String,
    @SerializedName("Merchant Bank Name") val merchantBankName: String,
    @SerializedName("Merchant City") val merchantCity: String,
    @SerializedName("MCC") val mcc: String,
    @SerializedName("QR Code Type") val qrCodeType: String,
    @SerializedName("Exchange Rate") val exchangeRate: String,
    @SerializedName("Scanning location") val scanningLocation: String,
)
