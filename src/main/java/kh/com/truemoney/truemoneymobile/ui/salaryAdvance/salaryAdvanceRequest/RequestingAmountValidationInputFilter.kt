package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

/**
 * Only digit input is allowed, and the resulting number must be between 1 and maxAmount.
 */
class RequestingAmountValidationInputFilter(
    private val maxAmount : Int) : InputFilter {


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int): CharSequence {

        // Checked as if the typed text were appended at the end, e.g. "12" + "5" gives 125, tested
        // against maxAmount.
        val value = dest.toString() + source.toString()

        if (!TextUtils.isDigitsOnly(value)) {
            return ""
        }

        val digit = value.length

        if (digit > 0) {

            val finalValue = value.replace(",", "").replace(".", "").toInt()

            return when {

                // A lone leading "0" is refused, so amounts cannot start with zero.
                finalValue == 0 -> ""

                // An empty source is a deletion; returning "" lets it through.
                finalValue > maxAmount || source.isEmpty() -> ""
                else -> source
            }

        }
        return ""
    }
}
