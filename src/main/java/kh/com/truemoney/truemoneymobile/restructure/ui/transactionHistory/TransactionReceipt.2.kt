package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory

/**
 * Each entry is one complete service key string; there is currently one.
 */
val servicesCompatibleWithNewReceiptDesign = listOf(
    "merchant-payment_send-cross-border-payment_customer_khr",)
