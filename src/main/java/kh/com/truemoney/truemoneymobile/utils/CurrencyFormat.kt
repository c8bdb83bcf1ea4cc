/*
 * Turns Double amounts into display strings, each nested object fixing one DecimalFormat pattern
 * and rounding rule behind the shared convert method. Objects built with a pattern pass it through
 * getFormat to formatWithPattern. The two built with an empty pattern ignore it and build their
 * own formatter.
 */
package kh.com.truemoney.truemoneymobile.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

abstract class CurrencyFormat private constructor(private val format: String) {

    companion object {
        fun formatWithPattern(format: String, d: Double): String {
            // Only the decimal separator is pinned; the grouping character for patterns with
            // commas comes from the default locale.
            val symbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
            val df = DecimalFormat(format, symbols)
            // FLOOR rounds toward negative infinity, so 1.239 with #,##0.00 gives 1.23 and -1.231
            // gives -1.24.
            df.roundingMode = RoundingMode.FLOOR
            return df.format(d)
        }
    }

    fun getFormat(): String {
        return format
    }

    abstract fun convert(amount: Double): String

    object TwoDecimalPointUsd : CurrencyFormat("") {
        override fun convert(amount: Double): String {
            val symbols = DecimalFormatSymbols().apply {
                decimalSeparator = '.'
                groupingSeparator = ','
            }
            val df = DecimalFormat("#,##0.00", symbols)
            // UP rounds away from zero, so 1.231 gives 1.24, where TwoDecimalPointUsdFloor gives
            // 1.23.
            df.roundingMode = RoundingMode.UP
            return df.format(amount)
        }
    }

    object TwoDecimalPointUsdFloor: CurrencyFormat("#,##0.00") {
        override fun convert(amount: Double): String {
            return formatWithPattern(getFormat(), amount)
        }
    }

    object NoDecimalPointKhr : CurrencyFormat("#,###") {
        override fun convert(amount: Double): String {
            return formatWithPattern(getFormat(), amount)
        }
    }

    object NoDecimalPointUsd : CurrencyFormat("") {
        override fun convert(amount: Double): String {
            val symbols = DecimalFormatSymbols().apply {
                decimalSeparator = '.'
                groupingSeparator = ','
            }
            // No rounding mode is set, so DecimalFormat's default HALF_EVEN applies, and trailing
            // fraction zeros are dropped: 1234.5 gives 1,234.5.
            val df = DecimalFormat("#,###.##", symbols)
            return df.format(amount)
        }
    }

    /**
     * The 0.0# pattern has no grouping and never switches to scientific notation: 5.0 gives 5.0
     * and 1.239 floors to 1.23.
     */
    object PreventExponentialReturnTwoDigits: CurrencyFormat("0.0#") {
        override fun convert(amount: Double): String {
            return formatWithPattern(getFormat(), amount)
        }
    }

    object NoDecimalPointUsdFloor: CurrencyFormat("#,###.##") {
        override fun convert(amount: Double): String {
            return formatWithPattern(getFormat(), amount)
        }
    }
}
