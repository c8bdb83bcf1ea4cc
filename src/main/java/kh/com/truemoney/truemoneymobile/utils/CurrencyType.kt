/*
 * Lists both supported currencies with their lowercase code and DecimalFormat pattern. getType
 * matches codes case-insensitively and returns null for anything else.
 */
package kh.com.truemoney.truemoneymobile.utils

enum class CurrencyType(val rawValue: String, val format: String) {
    KHR("khr", "#,###"),
    USD("usd", "#,###.##");

    companion object {
        fun getType(value: String): CurrencyType? {
            return when (value.lowercase()) {
                KHR.rawValue -> KHR
                USD.rawValue -> USD
                else -> null // Invalid currency
            }
        }
    }
}
