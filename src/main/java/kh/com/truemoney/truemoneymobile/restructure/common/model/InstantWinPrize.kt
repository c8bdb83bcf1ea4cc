/*
 * Pairs a prize amount, held as a Double, with its currency string.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class InstantWinPrize(
    val amount: Double,
    val currency: String,
)
