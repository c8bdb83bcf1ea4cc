/*
 * Holds the error fields that TrueSDKAppRequester fills by parsing failure JSON with Gson; every
 * field defaults to null.
 */
package kh.com.truemoney.truesdkrequest.requester

data class AppError(
    val errorMessage: String? = null,
    val code: String? = null,
    val rawMessage: String? = null,
    val title: String? = null,
    val titleKh: String? = null,
    val message: String? = null,
    val messageKh: String? = null
)
