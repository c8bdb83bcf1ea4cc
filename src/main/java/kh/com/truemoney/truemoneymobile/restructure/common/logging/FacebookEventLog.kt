/*
 * Groups the optional string fields of one logged event; every field defaults to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

data class FacebookEventLog(
    val contents: String? = null,
    val contentType: String? = null,
    val currency: String? = null,
    val dataValue: String? = null
)
