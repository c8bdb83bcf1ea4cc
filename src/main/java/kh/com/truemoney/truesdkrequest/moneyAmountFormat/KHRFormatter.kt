/*
 * Formats KHR amounts as comma-grouped whole numbers. format returns "" for empty input, null when
 * the input is too long or unparsable (so the caller can restore its previous text), and otherwise
 * the grouped string, e.g. "12345" becomes "12,345".
 */
package kh.com.truemoney.truesdkrequest.moneyAmountFormat

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException

/**
 * Class to format field in KHR currency format with the following patterns :
 * - A grouping separator is displayed every 3 digits "," = 1,234
 * */
internal class KHRFormatter(private val digitCount: Int) :
    CurrencyFormatter {

    private fun validateKHR(digitCount: Int, cleanString: String): Boolean {
        // The length check counts every remaining character, including leading zeros.
        return (cleanString.length <= digitCount)
    }

    override fun format(text: String): String? {
        // Dots are removed together with commas, so "1.5" becomes "15": decimals are joined to the
        // integer part, not rounded.
        val cleanString = text.replace("[,.]".toRegex(), "")

        if (cleanString.isEmpty()) {
            return ""
        }

        if (!validateKHR(digitCount, cleanString)) {
            return null
        }

        try {
            // Any non-digit character left after cleaning throws NumberFormatException, which is
            // caught below and ends in null.
            val parsed = cleanString.toDouble()
            val symbols = DecimalFormatSymbols()

            symbols.groupingSeparator = ','
            val formatter = DecimalFormat("#,###", symbols)
            formatter.roundingMode = RoundingMode.FLOOR

            return formatter.format(parsed)
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }
}
