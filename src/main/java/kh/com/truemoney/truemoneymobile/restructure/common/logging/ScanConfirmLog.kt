/*
 * Holds an optional amount and currency, both kept as strings.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

data class ScanConfirmLog(
    val amount: String? = null,
    val currency: String? = null
)
