/*
 * Mutable holder for a money drop check result, decoded from JSON and shown on the confirm screen.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm

class CreateLinkCheckModel {
    var orderId: String? = null
    var message: String? = null
    var quantity: Int? = null
    var totalAmount: Double? = null
    var amount: Double? = null
}
