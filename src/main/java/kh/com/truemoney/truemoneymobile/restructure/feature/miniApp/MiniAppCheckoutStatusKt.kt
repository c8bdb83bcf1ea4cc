/*
 * Maps a JSON object into a MiniAppCheckoutStatus, and JvmName fixes the class name that Java
 * callers see.
 */
@file:JvmName("MiniAppCheckoutStatusKt")

package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

import org.json.JSONObject

fun JSONObject.mapToMiniAppCheckoutStatus(): MiniAppCheckoutStatus {
    return MiniAppCheckoutStatus(
        status = optString("status"),
        merchantRef = optString("merchantRef"),
        transactionId = optString("orderId"),
        currency = optString("currency"),
        totalAmount = optString("totalAmount"),
        transactionDate = optString("time")
    )
}
