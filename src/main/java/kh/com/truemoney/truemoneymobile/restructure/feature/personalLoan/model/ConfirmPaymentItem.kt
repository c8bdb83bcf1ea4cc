/*
 * Defines the row kinds a payment confirmation list can hold: rows with an image, text-only rows,
 * and one shared divider instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

sealed class ConfirmPaymentItem {
    data class ItemWithImage(
        val image: Any,
        val title: String,
        val subTitle: String,
        val isSubTitleBold: Boolean = false,
        val subTitleTextSize: Float = 16f
    ) : ConfirmPaymentItem()

    data class ItemWithoutImage(
        val title: String,
        val subTitle: String,
        val isSubTitleBold: Boolean = false,
        val subTitleTextSize: Float = 16f
    ) : ConfirmPaymentItem()

    object Divider : ConfirmPaymentItem()
}
