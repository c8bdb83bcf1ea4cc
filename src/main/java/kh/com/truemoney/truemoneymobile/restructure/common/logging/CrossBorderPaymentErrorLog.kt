/*
 * Holds the details of a failed cross-border payment as a flat record of strings, which Gson
 * writes and reads under the spaced keys given in each SerializedName rather than under the
 * property names.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.annotations.SerializedName

/**
 * Amount and exchange rate are kept as strings, so their format is whatever the caller passes in;
 * every field is declared non-null.
 */
data class CrossBorderPaymentErrorLog(
    @SerializedName("Error Code") val errorCode: String,
    @SerializedName("Error Message") val errorMessage: String,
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
