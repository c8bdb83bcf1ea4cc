/*
 * Display form holding the date, sell rate and buy rate side by side, all as strings.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange

data class ExchangeRateViewData(
    val date: String,
    val sellRate: String,
    val buyRate: String
)
