/*
 * Holds a decoded reply or an error. A reply with a null status and no error counts as neither
 * success nor failure.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.base

import com.google.gson.Gson
import org.json.JSONObject

data class TrueResponse<T>(
    val status: TrueStatus? = null,
    val traceId: String? = null,
    val data: T? = null,
    private val error: TrueError? = null
) {
    fun getTrueError(): TrueError {
        this.error?.let {
            return it
        }

        // With no stored error, the response itself is serialized to JSON and wrapped as the
        // error.
        return Gson()
            .toJson(this)
            ?.let { it?.run { return TrueError(JSONObject(this)) } }
            ?: TrueError(null, false)
    }

    fun isFailure(): Boolean {
        return status?.type == TrueStatus.Status.Failure || error != null
    }

    fun isSuccess(): Boolean {
        return status?.type == TrueStatus.Status.Success
    }
}
