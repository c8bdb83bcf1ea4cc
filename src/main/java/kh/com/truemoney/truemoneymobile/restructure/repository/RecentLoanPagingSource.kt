/*
 * Feeds the Paging library with recent loan entries for one history type, fetched page by page
 * from PersonalLoanRepository. load picks the current or completed list from the response
 * according to status and sets a next key only when a full page came back. Repository errors and
 * thrown exceptions both end up as LoadResult.Error. Paging only moves forward because prevKey is
 * always null.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanHistoryType
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanResponse
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

class RecentLoanPagingSource @Inject constructor(
    private val personalLoanRepository: PersonalLoanRepository,
    private val status : RecentLoanHistoryType,
    private val pageSize: Int,
) :  PagingSource<Int, RecentLoanResponse.RecentLoanData>(){

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecentLoanResponse.RecentLoanData> {
        return try {

            // A null key marks the first load, so page indexing starts at 1, not 0.
            val position = params.key ?: 1

            val response = personalLoanRepository.getRecentLoanHistory(pageSize = pageSize, pageIndex = position, status = status.rawString)

            when(response){
                is AppDataSourceResult.Success -> {
                    val responseList = when(status){
                        // A missing history object gives an empty page instead of a failure.
                        RecentLoanHistoryType.CurrentLoan ->  response.data.history?.currentLoanList ?: emptyList()
                        RecentLoanHistoryType.CompletedLoan ->  response.data.history?.completedLoanList ?: emptyList()
                    }

                    var nextPageNumber: Int? = null
                    // A short page is taken as the last one: with pageSize 20, a 20-item page sets
                    // nextKey to position + 1, while 19 items end the list.
                    if (responseList.isNotEmpty() && responseList.size >= pageSize) {
                        nextPageNumber = position + 1
                    }
                    LoadResult.Page(
                        data = responseList,
                        prevKey = null,
                        nextKey = nextPageNumber,
                    )
                }
                is AppDataSourceResult.Error -> {
                    // Thrown so the catch below turns the server error, with its code in brackets,
                    // into LoadResult.Error.
                    throw java.lang.Exception(response.error.message + " (" + response.error.code + ")")
                }
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Since prevKey is always null here, this falls through to nextKey − 1, so a page whose
     * nextKey is 4 reloads page 3; a last page with a null nextKey gives null, and load then
     * restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RecentLoanResponse.RecentLoanData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
