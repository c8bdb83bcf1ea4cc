/*
 * Request body that carries only the order id of a payment-status query.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

data class MiniAppPaymentStatusRequestBody(
    val orderId: String
)
