/*
 * Holds a list of transfer types, each with English and Khmer text, an icon URL, a selection flag
 * and a raw type code.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput

data class MoneyTransferTransferType(
    val transferTypes: List<TransferType>
) {

    data class TransferType(
        val titleKh: String,
        val isSelected: Boolean,
        val transferType : String,
        val contentKh: String,
        val iconUrl : String,
        val title: String,
        val content: String
    )
}
