/*
 * Holds one receipt as plain data: the logo URL, name, amount and currency, a nullable received
 * flag and order id, the actions the receipt offers, and ordered title/value rows.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory

data class TransactionReceipt(
    val logoUrl : String,
    val name: String,
    val isReceived : Boolean?,
    val amount: String,
    val currency: String,
    val orderId: String?,
    val actions: List<AllowedAction>,
    val items: List<Item>
) {
    enum class AllowedAction {
        Save, AddFavorite, Share
    }

    data class Item(
        val title: String,
        val value: String
    )
}

/**
 * Holds service identifiers as exact strings; with a single entry, a membership check matches only
 * that one identifier.
 */
val servicesCompatibleWithNewReceiptDesign = listOf(
    "merchant-payment_send-cross-border-payment_customer_khr",)
