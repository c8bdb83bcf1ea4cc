/*
 * Pairs a currency with an amount, both kept as plain strings.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account

data class KYCUpgradeCashBack(
    val currency:String,
    val amount:String
)
