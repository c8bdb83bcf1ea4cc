/*
 * Lets DiffUtil match recent-loan rows across list updates: identity is referenceId and content is
 * equals(), so an equal id with differing data rebinds that row in place.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import androidx.recyclerview.widget.DiffUtil
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanResponse

/** One loan row per reference id. */
object RecentLoanItemComparator : DiffUtil.ItemCallback<RecentLoanResponse.RecentLoanData>() {
    override fun areItemsTheSame(
        oldItem: RecentLoanResponse.RecentLoanData,
        newItem: RecentLoanResponse.RecentLoanData
    ) = oldItem.referenceId == newItem.referenceId

    override fun areContentsTheSame(
        oldItem: RecentLoanResponse.RecentLoanData,
        newItem: RecentLoanResponse.RecentLoanData
    ) = oldItem == newItem
}
