/*
 * Turns a payment-status JSON response into MiniAppPaymentStatus, taking orderId as transactionId
 * and time as transactionDate; other fields keep their names.
 */
@file:JvmName("MiniAppPaymentStatusKt")

package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

import org.json.JSONObject

fun JSONObject.mapToMiniAppPaymentStatus() =
    MiniAppPaymentStatus(
        status = this.optString("status"),
        transactionId = this.optString("orderId"),
        currency = this.optString("currency"),
        totalAmount = this.optString("totalAmount"),
        transactionDate = this.optString("time")
    )
