/*
 * Turns either a transaction-history entry or a payment's JSON success response into a
 * TransactionReceipt: a header (logo, name, amount, currency, direction), the allowed actions and
 * label/value rows. Both paths put a date row first when a date is present, followed by the
 * service's own fields. checkIsServiceCompatibleWithNewDesign tests a response's service name
 * against servicesCompatibleWithNewReceiptDesign.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory

import android.content.Context
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse.TransactionHistoryData
import org.json.JSONObject

/**
 * Builds the receipt of the new design from a history row or from a payment's success response.
 */
class TransactionReceiptMapper(private val context: Context) {

    fun map(transaction: TransactionHistoryData?): TransactionReceipt? {
        // A null entry yields no receipt.
        transaction ?: return null
        val items = mutableListOf<TransactionReceipt.Item>()
        if (transaction.date != null) {
            items.add(TransactionReceipt.Item(context.getString(R.string.transaction_date), transaction.getDateDisplay(context)))
        }
        // Each listed field becomes one row, in the order given. A null name or value is shown as
        // empty text.
        transaction.listField.orEmpty().forEach {
            items.add(TransactionReceipt.Item(it.fieldName.orEmpty(), it.fieldValue.orEmpty()))
        }
        val note = transaction.initiatorNote
        // A note that arrives as the literal text "null" is treated as absent, the same as an
        // empty note.
        if (!note.isNullOrEmpty() && note != "null") {
            items.add(TransactionReceipt.Item(context.getString(R.string.note), note))
        }
        // The history amount carries its direction as a leading sign, e.g. "-5.00".
        val amount = transaction.amount.orEmpty()
        // History entries carry no separate currency, so it stays empty, and the view trims the
        // resulting trailing space.
        return TransactionReceipt(
            logoUrl = transaction.imageUrl.orEmpty(),
            name = transaction.title.orEmpty(),
            isReceived = when {
                // Trace: "+5.00" gives isReceived true and amount "5.00". "-5.00" gives false.
                // "5.00" gives null, which hides the direction icon in the view.
                amount.startsWith("+") -> true
                amount.startsWith("-") -> false
                else -> null
            },
            amount = amount.removePrefix("+").removePrefix("-"),
            currency = "",
            orderId = transaction.orderId,
            actions = actions(transaction.favorable == true),
            items = items
        )
    }

    /**
     * The success response has a title object (image, company), sections whose keys read
     * "order#Label", total, currency and time. Null when the title cannot be read.
     */
    fun mapFromSuccessResponse(response: JSONObject, orderId: String?): TransactionReceipt? {
        val title = try {
            // optString returns the title's text whether it is a nested object or a string holding
            // JSON. A missing title gives "", which fails to parse, so the method returns null.
            JSONObject(response.optString("title"))
        } catch (e: Exception) {
            return null
        }
        val items = mutableListOf<TransactionReceipt.Item>()
        // optString gives "" for a missing time, and in that case no date row is added.
        response.optString("time").takeIf { it.isNotEmpty() }?.let {
            items.add(TransactionReceipt.Item(context.getString(R.string.transaction_date), it))
        }
        val sections = response.optJSONArray("sections")
        // A missing sections array counts as zero sections. Entries that are not objects are
        // skipped.
        for (i in 0 until (sections?.length() ?: 0)) {
            val section = sections?.optJSONObject(i) ?: continue
            // Each key becomes a row label made of its text after the first "#". For example,
            // "12#Amount" gives "Amount", and a key without "#" is used whole.
            section.keys().forEach { key ->
                items.add(TransactionReceipt.Item(key.substringAfter("#"), section.optString(key)))
            }
        }
        // A success response is always shown as money sent. AddFavorite is offered only when an
        // order id is known.
        return TransactionReceipt(
            logoUrl = title.optString("image"),
            name = title.optString("company"),
            isReceived = false,
            amount = response.optString("total"),
            currency = response.optString("currency"),
            orderId = orderId,
            actions = actions(orderId != null),
            items = items
        )
    }

    /**
     * optString gives "" when serviceName is missing, and the set is checked with that value.
     */
    fun checkIsServiceCompatibleWithNewDesign(response: JSONObject): Boolean =
        response.optString("serviceName") in servicesCompatibleWithNewReceiptDesign

    /**
     * Save and Share are always offered. AddFavorite is appended last only when the flag is true,
     * because listOfNotNull drops the null.
     */
    private fun actions(canAddFavorite: Boolean) =
        listOfNotNull(
            TransactionReceipt.AllowedAction.Save,
            TransactionReceipt.AllowedAction.Share,
            TransactionReceipt.AllowedAction.AddFavorite.takeIf { canAddFavorite }
        )
}
