/*
 * Plain mutable holders filled from JSON. There is one detail object per money drop, with totals,
 * counts, link parts and a Claimer for each recipient. Every field is nullable except list, which
 * starts empty when constructed.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftReveal

object MoneyDropHistoryDetail {
    class MoneyDropHistoryDetailModel {
        var domain: String? = null
        var batchId: String? = null
        var currency: String? = null
        var message: String? = null
        var totalAmount: Double? = null
        var totalAmountClaimed: Double? = null
        var totalQty: Int? = null
        var numClaimed: Int? = null
        var list= arrayListOf<Claimer>()
    }

    class Claimer {
        var name: String? = null
        var phoneNumber: String? = null
        var amount: Double? = null
        var currency: String? = null
        var date: String? = null
    }
}
