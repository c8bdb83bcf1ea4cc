/*
 * Holds one page of advance history with its paging metadata.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances

import kh.com.truemoney.truemoneymobile.models.PageMeta

data class RecentAdvance(
    val history: List<RecentAdvanceHistory>,
    val page: PageMeta
)
