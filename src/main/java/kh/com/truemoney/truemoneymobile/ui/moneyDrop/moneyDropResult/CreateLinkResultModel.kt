/*
 * Nullable string fields for a created link; the result screen joins domain and batchId into its
 * link text.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult

class CreateLinkResultModel {
    var totalAmount: String? = null
    var txn: String? = null
    var domain: String? = null
    var batchId: String? = null
    var linkExpiredDate: String? = null
    var currency: String? = null
    var amount: String? = null
}
