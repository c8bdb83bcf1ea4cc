/*
 * Formats USD-style amounts with comma grouping and at most two decimals, returning null when the
 * input is rejected. format strips commas and passes partial entries such as ".", "0.0" or a
 * trailing ".0" through unchanged so typing isn't undone. It then checks the integer-part length
 * and numeric shape and reformats the value through DecimalFormat.
 */
package kh.com.truemoney.truesdkrequest.moneyAmountFormat

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.regex.Pattern

/**
 * Class to format field in USD currency format with the following patterns :
 * - A grouping separator is displayed every 3 digits "," = 1,234
 * - The dot '.' is always inserted for the cents part.
 * */
internal class USDFormatter(
    private val digitCount: Int
) : CurrencyFormatter {
    /**
     * Accepts digits with at most one dot, such as "12.", ".5" or "3"; rejects "1.2.3".
     */
    private val pattern: Pattern = Pattern.compile("[0-9]*\\.?[0-9]+|[0-9]+\\.?[0-9]*")

    private fun validateUSD(digitCount: Int, cleanString: String): Boolean {
        // Only the digits before the first dot count against digitCount.
        if (cleanString.split('.').first().length > digitCount) return false
        return pattern.matcher(cleanString).matches()
    }

    override fun format(text: String): String? {
        val cleanString = text.replace(",".toRegex(), "")

        if (cleanString.isEmpty()) {
            return ""
        }

        if (cleanString == ".") {
            return "0."
        }

        if (cleanString == "0.0") {
            return "0.0"
        }

        // Input like "5.0" is returned as typed, with its original commas, because DecimalFormat
        // would shorten it to "5".
        if (cleanString.length >= 2 && cleanString.last() == '0' && cleanString[cleanString.length - 2] == '.' &&
            validateUSD(digitCount, cleanString)
        ) {
            return text
        }

        if (!validateUSD(digitCount, cleanString)) {
            return null
        }

        try {
            val parsed = cleanString.toDouble()
            val symbols = DecimalFormatSymbols()

            symbols.decimalSeparator = '.'
            symbols.groupingSeparator = ','
            val formatter = DecimalFormat("#,###.##", symbols)
            // FLOOR truncates extra decimals: "1.239" becomes "1.23".
            formatter.roundingMode = RoundingMode.FLOOR
            val formatted = formatter.format(parsed)

            // A trailing dot is re-appended so "1234." shows as "1,234." while the cents are still
            // being typed.
            return when (text.lastOrNull()) {
                '.' -> "${formatted}."
                else -> formatted
            }
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }
}
