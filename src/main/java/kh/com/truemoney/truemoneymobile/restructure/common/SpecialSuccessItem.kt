/*
 * Closed set of special row kinds; each subclass holds only the values its row shows.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

sealed class SpecialSuccessItem {
    data class ExchangeDeduction(val amount: String): SpecialSuccessItem()
    data class TrueCode(val code: String, val validity: String): SpecialSuccessItem()
    object AdditionalTrueCodeInfo: SpecialSuccessItem()
}
