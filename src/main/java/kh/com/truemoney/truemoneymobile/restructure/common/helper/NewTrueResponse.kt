/*
 * Holds either a payload of type T or a server error; both default to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper

import kh.com.truemoney.truesdkrequest.requester.TrueServerError

data class NewTrueResponse<T>(
    val data: T? = null,
    val error: TrueServerError? = null
)
