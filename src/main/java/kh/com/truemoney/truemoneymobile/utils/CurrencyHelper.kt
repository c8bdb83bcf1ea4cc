/*
 * Turns amount strings and currency codes into display text for the two CurrencyType values. Codes
 * passed as strings are resolved through CurrencyType.getType. An unknown code gives an empty
 * string, except in formatGeneralCurrency, which returns the amount unchanged.
 * getInsufficientBalanceMessage builds its text from formatGeneralCurrency, and the USD/KHR
 * formatters share convertToDouble, so an unparsable amount gives an empty string instead of
 * throwing.
 */
package kh.com.truemoney.truemoneymobile.utils

import android.content.Context
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import kh.com.truemoney.truemoneymobile.R

fun String.displayWithCurrency(currency: String, useSymbol: Boolean = false): String {
    val currencyType = CurrencyType.getType(currency) ?: return ""
    // The symbol comes from java.util.Currency and follows the device's default locale, so USD may
    // show as "$" or "US$".
    return if (useSymbol)
        "${
            Currency.getInstance(currencyType.rawValue.uppercase()).symbol
        } $this"
    else
        "${currencyType.rawValue.uppercase()} $this"
}

fun formatGeneralCurrency(amount: String, currency: String): String {
    val currencyType = CurrencyType.getType(currency) ?: return amount
    // The separators are set by hand so the output always reads like 1,234.56, whatever the device
    // locale.
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','
    val df = DecimalFormat(currencyType.format, symbols)
    // DOWN truncates, so "1234.567" with USD's "#,###.##" gives "USD 1,234.56" and "4100.9" with
    // KHR's "#,###" gives "KHR 4,100". A non-numeric amount makes toBigDecimal throw, because
    // nothing here catches it.
    df.roundingMode = RoundingMode.DOWN
    return "${currencyType.rawValue.uppercase()} ${df.format(amount.toBigDecimal())}"
}

fun String.formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType(currency: String): String {
    val currencyType = CurrencyType.getType(currency) ?: return ""
    return convertToDouble()?.let {
        when (currencyType) {
            CurrencyType.USD -> {
                "${CurrencyFormat.TwoDecimalPointUsdFloor.convert(it)} ${currencyType.rawValue.uppercase()}"
            }

            CurrencyType.KHR -> {
                "${CurrencyFormat.NoDecimalPointKhr.convert(it)} ${currencyType.rawValue.uppercase()}"
            }
        }
    } ?: ""
}

fun String.formatTwoDecimalUsdOrNoDecimalKhrWithoutCurrencyType(currency: CurrencyType): String {

    return convertToDouble()?.let {
        when (currency) {
            CurrencyType.USD -> {
                CurrencyFormat.TwoDecimalPointUsdFloor.convert(it)
            }

            CurrencyType.KHR -> {
                CurrencyFormat.NoDecimalPointKhr.convert(it)
            }
        }
    } ?: ""
}

fun getInsufficientBalanceMessage(
    context: Context,
    sourceCurrency: String,
    sourceAmount: String,
    targetCurrency: String,
    exchangeRate: String
): String {
    val exchangeMessage = context.getString(
        R.string.exchange_currency_message,
        sourceCurrency.uppercase(),
        formatGeneralCurrency(sourceAmount, sourceCurrency),
        targetCurrency.uppercase()
    )
    val exchangeRateMessage = context.getString(
        R.string.exchange_currency_rate_message,
        formatGeneralCurrency("1.00", CurrencyType.USD.rawValue),
        formatGeneralCurrency(exchangeRate, CurrencyType.KHR.rawValue)
    )
    return "$exchangeMessage $exchangeRateMessage"
}

fun String.displayWithCurrency(currency: CurrencyType): String {
    return "${currency.rawValue.uppercase()} $this"
}

/**
 * Gives the same output as the string-code overload, but the enum is passed in directly, so no
 * lookup can fail and only an unparsable amount gives an empty string.
 */
fun String.formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType(currency: CurrencyType): String {

    return convertToDouble()?.let {
        when (currency) {
            CurrencyType.USD -> {
                "${CurrencyFormat.TwoDecimalPointUsdFloor.convert(it)} ${currency.rawValue.uppercase()}"
            }

            CurrencyType.KHR -> {
                "${CurrencyFormat.NoDecimalPointKhr.convert(it)} ${currency.rawValue.uppercase()}"

            }
        }
    } ?: ""

}

/**
 * Any parse failure, such as "abc" or a grouped "1,000", becomes null, so callers fall back to an
 * empty string.
 */
private fun String.convertToDouble(): Double? {
    return try {
        this.toDouble()
    } catch (e: Exception) {
        null
    }
}
