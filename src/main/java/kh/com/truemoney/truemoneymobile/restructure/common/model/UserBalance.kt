/*
 * Holds USD and KHR balances as nullable strings and works out defaults, numeric values and
 * display text from them each time a property is read.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import kh.com.truemoney.truemoneymobile.restructure.common.formatKhr
import kh.com.truemoney.truemoneymobile.restructure.common.formatUsd

data class UserBalance(val usd: String?, val riel: String?) {

    val usdWithDefault get() = usd ?: "0.0"
    /**
     * Null or non-numeric text falls back to 0.0; for example, "abc" gives 0.0.
     */
    val usdDouble get() = usd?.toDoubleOrNull() ?: 0.0
    val usdFormat get() = usd?.formatUsd()
    val usdWithCurrencyFormat get() = "USD $usdFormat"
    val rielWithDefault get() = riel ?: "0"
    val rielDouble get() = riel?.toDoubleOrNull() ?: 0.0
    val rielFormat get() = riel?.formatKhr()
    val rielWithCurrencyFormat get() = "KHR $rielFormat"
}
