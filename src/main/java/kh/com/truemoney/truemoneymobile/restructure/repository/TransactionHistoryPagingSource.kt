/*
 * Supplies the Paging library with transaction history pages from TransactionRepository, keyed by
 * a 1-based page number and paging only forward. Each load fetches one page and fails the load
 * when the response carries an error. It asks for the next page until a page comes back empty.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse

class TransactionHistoryPagingSource @Inject constructor(
    private val transactionRepo: TransactionRepository,
) : PagingSource<Int, TransactionHistoryResponse.TransactionHistoryData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionHistoryResponse.TransactionHistoryData> {
        return try {
            // A null key marks the first load, so pages start at 1.
            val position = params.key ?: 1
            val response = transactionRepo.getTransactionHistory(position)
            // A server error fails the load rather than ending the list with an empty page.
            response.error?.let { throw Exception(it.errorMessage) }

            // A response with no data or no list becomes an empty page, which also ends paging.
            val responseList = response.data?.list ?: emptyList()

            LoadResult.Page(
                data = responseList,
                prevKey = null,
                nextKey = if (responseList.isEmpty()) null else position + 1,
            )

        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * With prevKey always null, the refresh key is the closest page's nextKey − 1, i.e. that page
     * itself; a null result makes load restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionHistoryResponse.TransactionHistoryData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
