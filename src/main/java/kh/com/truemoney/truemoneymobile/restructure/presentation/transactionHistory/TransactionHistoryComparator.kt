/*
 * Tells a RecyclerView list diff which history rows are the same entry and whether a row must be
 * redrawn.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory

import androidx.recyclerview.widget.DiffUtil
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse.TransactionHistoryData

/** One history row per order id. */
object TransactionHistoryComparator : DiffUtil.ItemCallback<TransactionHistoryData>() {
    /**
     * Rows with equal order ids count as one entry, so a changed entry is updated in place.
     */
    override fun areItemsTheSame(oldItem: TransactionHistoryData, newItem: TransactionHistoryData) =
        oldItem.orderId == newItem.orderId

    /**
     * Uses equals, so any difference it reports causes a rebind.
     */
    override fun areContentsTheSame(oldItem: TransactionHistoryData, newItem: TransactionHistoryData) =
        oldItem == newItem
}
