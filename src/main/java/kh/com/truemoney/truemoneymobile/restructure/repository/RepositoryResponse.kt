/*
 * Carries a repository result as optional data alongside an optional server error, both null by
 * default.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truesdkrequest.requester.TrueServerError

data class RepositoryResponse<T>(
    val data: T? = null,
    val error: TrueServerError? = null
)
