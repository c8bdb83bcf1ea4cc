/*
 * Plain mutable holders for a paged gift history: GiftHistoryModel pairs page metadata with a list
 * of Recipient rows, and every field is nullable except that list.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftHistory

object GiftHistory {
    class Recipient {
        var amount: String? = null
        var title: String? = null
        var subTitle: String? = null
        var date: String? = null
        var time: String? = null
        var imageUrl: String? = null
        var orderId: String? = null
        var shortOrderId: String? = null
        /**
         * The history screen asks for detail only when this is exactly true, so null counts as
         * false.
         */
        var isDetail: Boolean? = null
    }

    class HistoryMeta {
        var total_pages: Int? = null
        var total_elements: Int? = null
        var has_next: Boolean? = null
        var has_previous: Boolean? = null
        var current_page: Int? = null
    }

    class GiftHistoryModel {
        var page: HistoryMeta? = null
        /**
         * Starts empty, so the list is present before any rows are loaded.
         */
        var list: ArrayList<Recipient> = arrayListOf()
    }
}
