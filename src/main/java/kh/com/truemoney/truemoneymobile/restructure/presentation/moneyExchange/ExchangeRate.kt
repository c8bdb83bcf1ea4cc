/*
 * A dated exchange rate, with its sell and buy rates nested in DataDetail and kept as strings.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange

data class ExchangeRate(
    val date: String,
    val dataDetail: DataDetail
){
    data class DataDetail(
        val sellRate: String,
        val buyRate: String
    )
}
