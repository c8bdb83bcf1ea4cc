/*
 * Picks the CurrencyFormatter implementation for a currency and passes it the matching digit cap
 * from MaxDigitCountByCurrency.
 */
@file:JvmName("CurrencyFormatterKt")

package kh.com.truemoney.truesdkrequest.moneyAmountFormat

fun generateFormatter(
    currency: CurrencyFormatter.Currency,
    maxDigitCountByCurrency: CurrencyFormatter.MaxDigitCountByCurrency
): CurrencyFormatter {
    return when (currency) {
        CurrencyFormatter.Currency.USD -> USDFormatter(maxDigitCountByCurrency.usd)
        CurrencyFormatter.Currency.KHR -> KHRFormatter(maxDigitCountByCurrency.khr)
        // THB reuses USDFormatter with the thb cap, so it gets the same grouping and two-decimal
        // handling.
        CurrencyFormatter.Currency.THB -> USDFormatter(maxDigitCountByCurrency.thb)
    }
}
