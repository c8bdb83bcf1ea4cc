/*
 * Carries the raw JSON of a failed reply and a connection-error flag.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.base

import org.json.JSONObject

data class TrueError(
    val errorObject: JSONObject?,
    val isConnectionError: Boolean = false
)
