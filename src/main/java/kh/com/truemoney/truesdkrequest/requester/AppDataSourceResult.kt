/*
 * Wraps a request outcome as either a typed Success value or an AppError.
 */
package kh.com.truemoney.truesdkrequest.requester

sealed class AppDataSourceResult<out T> {
    data class Success<T>(val data: T, ) : AppDataSourceResult<T>()
    data class Error(val error: AppError) : AppDataSourceResult<Nothing>()
}
