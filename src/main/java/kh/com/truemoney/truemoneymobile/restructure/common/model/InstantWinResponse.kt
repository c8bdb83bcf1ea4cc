/*
 * Pairs a required InstantWinPlayResult with an optional status that defaults to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import kh.com.truemoney.truemoneymobile.models.Status

data class InstantWinResponse(
    val data: InstantWinPlayResult,
    val status: Status? = null
)
