/*
 * Shows paged recent-loan records as rows, each with a formatted principal amount and a colored
 * status badge. The PagingDataAdapter takes items from a PagingData stream and uses the supplied
 * DiffUtil callback to work out which rows changed. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at that position to the holder. The click action set through
 * setActionOnItemClick is kept on the adapter and read only when a click happens, so it can be set
 * before or after rows are bound.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutItemRecentLoanBinding
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanStatus
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat

class RecentLoanItemAdapter(
    private val diffUtil: DiffUtil.ItemCallback<RecentLoanResponse.RecentLoanData>,
) :
    PagingDataAdapter<RecentLoanResponse.RecentLoanData, RecentLoanItemAdapter.RecentLoanItemHolder>(
        diffUtil
    ) {

    override fun onBindViewHolder(holder: RecentLoanItemHolder, position: Int) {
        // getItem also tells Paging that this position was accessed, which can start loading
        // nearby pages. It returns null for a position whose item has not loaded yet.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentLoanItemHolder {
        val binding = LayoutItemRecentLoanBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentLoanItemHolder(binding)
    }

    /**
     * The click listener looks this field up on every click, so replacing the action also changes
     * rows that are already bound.
     */
    private var actionOnItemClick: ((RecentLoanResponse.RecentLoanData) -> Unit)? = null

    fun setActionOnItemClick(action: (RecentLoanResponse.RecentLoanData) -> Unit) {
        actionOnItemClick = action
    }

    inner class RecentLoanItemHolder(private val binding: LayoutItemRecentLoanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecentLoanResponse.RecentLoanData?) {
            // When the item is null, nothing is set: no click listener, no amount and no badge.
            item?.let { item ->
                binding.root.setOnClickListener {
                    actionOnItemClick?.invoke(item)
                }
                binding.textViewSubTitle.text =
                    (CurrencyFormat.NoDecimalPointUsd.convert(item.principleAmount ?: 0.0)).displayUsdWithAmount()
                val recentLoanStatus = RecentLoanStatus.getLoanStatus(item.status)
                // If the status does not map to a RecentLoanStatus, the badge text and color keep
                // whatever they showed before.
                recentLoanStatus?.let {
                    val context = binding.root.context
                    // These defaults are used only if none of the branches below matches.
                    var color = Color.TRANSPARENT
                    var text = ""
                    when (recentLoanStatus) {
                        RecentLoanStatus.Unpaid -> {
                            // Kotlin's uppercase() does not depend on the locale, so the badge
                            // casing is the same on every device locale.
                            text = context.getString(R.string.unpaid).uppercase()
                            color = context.getColorCompat(R.color.tmw_orange)
                        }
                        RecentLoanStatus.UnderReview -> {
                            text = context.getString(R.string.under_review).uppercase()
                            color = context.getColorCompat(R.color.taupe_grey)
                        }
                        RecentLoanStatus.Overdue -> {
                            text = context.getString(R.string.overdue).uppercase()
                            color = context.getColorCompat(R.color.madder)
                        }
                        RecentLoanStatus.Rejected -> {
                            text = context.getString(R.string.rejected).uppercase()
                            color = context.getColorCompat(R.color.bright_red)
                        }
                        RecentLoanStatus.Paid -> {
                            text = context.getString(R.string.paid).uppercase()
                            color = context.getColorCompat(R.color.pigment_green)
                        }
                    }
                    binding.textViewLoanState.text = text
                    binding.cardViewLoanState.setCardBackgroundColor(color)
                }
            }
        }
    }
}
