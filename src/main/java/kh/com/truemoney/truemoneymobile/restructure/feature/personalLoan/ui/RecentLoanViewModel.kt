/*
 * Exposes two paged streams of recent loans, one for current loans and one for completed loans.
 * Each stream comes from a RecentLoanPagingSource backed by the injected repository. cachedIn
 * keeps the loaded pages in viewModelScope, so a collector that subscribes again, for example
 * after a configuration change, reuses that data instead of fetching it again.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanHistoryType
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.RecentLoanPagingSource

@HiltViewModel
class RecentLoanViewModel @Inject constructor(private val personalLoanRepository: PersonalLoanRepository) :
    ViewModel() {

    /**
     * The factory builds a new source on every refresh, because a PagingSource cannot be reused
     * once it has been invalidated.
     */
    val currentLoanFLow = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE),
        pagingSourceFactory = {
            RecentLoanPagingSource(
                personalLoanRepository,
                RecentLoanHistoryType.CurrentLoan,
                pageSize = PAGE_SIZE
            )
        }
    ).flow.cachedIn(viewModelScope)

    val completedLoanFLow = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE),
        pagingSourceFactory = {
            RecentLoanPagingSource(
                personalLoanRepository,
                RecentLoanHistoryType.CompletedLoan,
                pageSize = PAGE_SIZE
            )
        }
    ).flow.cachedIn(viewModelScope)

    companion object {
        // PagingConfig's default first load is three times this size, so the first request asks
        // for 30 items. The same value of 10 is also passed to the source.
        private const val PAGE_SIZE = 10
    }
}
