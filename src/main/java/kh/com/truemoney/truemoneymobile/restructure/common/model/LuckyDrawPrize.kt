/*
 * Holds a single required image string for a lucky draw prize.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class LuckyDrawPrize(
    val image: String
)
