/*
 * Holds exchange details for a transfer between a source and a target currency.
 */
package kh.com.truemoney.truemoneymobile.models

class CrossCurrencyModel {
    /**
     * Kept as a nullable string, not a boolean, and reached only through the two methods below.
     */
    private var is_cross_currency: String? = null
    var exchange_rate: Double? = null
    var sell_amount: Double? = null
    var target_currency: String? = null
    var source_currency: String? = null
    fun is_cross_currency(): String? {
        return is_cross_currency
    }

    fun set_cross_currency(cross_currency: String?) {
        is_cross_currency = cross_currency
    }
}
