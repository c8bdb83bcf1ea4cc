/*
 * Models a paged transaction-history response: paging state plus a list of entries whose fields
 * are all nullable and default to null. Each entry can carry lists of OrderHistory rows (field
 * name, value, remark, link and styling flags). getDateDisplay joins an entry's separate date and
 * time strings and reformats them for display through DateHelper.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.util.Calendar
import kh.com.truemoney.truemoneymobile.helper.DateHelper

data class TransactionHistoryResponse(
    val page: Page,
    val list: List<TransactionHistoryData>
) {
    data class TransactionHistoryData(
        val title: String? = null,
        val displayAmount: String? = null,
        val serviceName: String? = null,
        val imageUrl: String? = null,
        val time: String? = null,
        val shortOrderId: String? = null,
        val orderId: String? = null,
        val subTitle: String? = null,
        val amount: String? = null,
        val date: String? = null,
        val initiatorNote: String? = null,
        val repeatable: Boolean? = null,
        val favorable: Boolean? = null,
        val subGroupName: String? = null,
        val transferType: String? = null,
        val listField: List<OrderHistory>? = null,
        val orderHistoryIistFieldModelList: List<OrderHistory>? = null
    ) {
        data class OrderHistory(
            val fieldName: String? = null,
            val fieldValue: String? = null,
            val remark: String? = null,
            val appLink: String? = null,
            val isBold: Boolean? = null,
            val isHasBr: Boolean? = null
        )

        /**
         * Joins date and time as "date - time", adds the current year when date has only day and
         * month, then parses with "dd MMM yyyy - hh:mm a" and formats the resulting milliseconds
         * via DateHelper.
         */
        fun getDateDisplay(context: Context): String {
            var _date: String = "$date - $time"

            /**
             * A null date is treated as empty, so the fallback text is returned.
             * Splitting on single spaces, "05 Mar" gives two parts.
             */
            val arrSplit: Array<String> = (date ?: "").split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // A date without a year ("dd MMM") gets the current year appended
            if (arrSplit.size == 2) {
                val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                // Example: date "05 Mar" and time "09:30 AM" become "05 Mar <current year> - 09:30
                // AM", which matches the parse pattern.
                _date = "$date $currentYear - $time"
            }

            try {
                _date = DateHelper.getFormattedDate(
                    context,
                    DateHelper.convertStringToMilSec("dd MMM yyyy - hh:mm a", _date)
                )
            } catch (e: ParseException) {
                // If parsing fails, _date still holds the combined, unformatted text, and that
                // text is returned.
                e.toString()
            }

            return _date
        }
    }

    /**
     * Gson fills these from the snake_case JSON keys has_next and current_page.
     */
    data class Page(
        @SerializedName("has_next")
        val hasNext: Boolean,
        @SerializedName("current_page")
        val currentPage: Int
    )
}
