/*
 * Declares the suspending request contract: each call names an endpoint, a method and an encrypt
 * flag, and yields an AppDataSourceResult typed by responseType.
 */
package kh.com.truemoney.truesdkrequest.requester

import java.util.HashMap

interface AppRequester {

    enum class Method {
        POST, GET, PUT, PATCH, POST_PUBLIC
    }

    suspend fun <T, U> request(
        endPoint: String,
        method: Method,
        encrypt: Boolean,
        body: U? = null,
        responseType: Class<T>
    ): AppDataSourceResult<T>

    /**
     * Same as request, but the given headers are sent with this one call.
     */
    suspend fun <T, U> requestWithCustomHeaders(
        endPoint: String,
        method: Method,
        encrypt: Boolean,
        headers: HashMap<String, String>,
        body: U? = null,
        responseType: Class<T>
    ): AppDataSourceResult<T>
}
