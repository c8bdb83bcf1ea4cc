/*
 * Wraps a single InstantWinPrize, which is declared non-nullable.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class InstantWinPrizeHistory(
    val prize: InstantWinPrize
)
