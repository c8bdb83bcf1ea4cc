/*
 * Accepts an edit to the amount field only if the whole text it would produce is digits only,
 * parses to an Int, is not zero and does not exceed maxAmount; otherwise it returns "" so the
 * typed characters are dropped. Returning source keeps the edit. Because a deletion has an empty
 * source, it returns "" and the deletion goes through either way.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class RequestingAmountValidationInputFilter(
    private val maxAmount : Int) : InputFilter {


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int): CharSequence {

        // Checked as the text would read after the edit, e.g. "12" with "5" typed at the end gives 125,
        // tested against maxAmount.
        val value = dest.subSequence(0, dstart).toString() +
            source.subSequence(start, end).toString() +
            dest.subSequence(dend, dest.length).toString()

        if (!TextUtils.isDigitsOnly(value)) {
            return ""
        }

        val digit = value.length

        if (digit > 0) {

            // toIntOrNull gives null when the digits overflow Int, e.g. eleven nines, and that
            // input is refused.
            val finalValue = value.replace(",", "").replace(".", "").toIntOrNull() ?: return ""

            return when {

                // Refuses a first "0" in an empty field, while "0" typed after "1" gives 10 and is
                // kept.
                finalValue == 0 -> ""

                finalValue > maxAmount || source.isEmpty() -> ""
                else -> source
            }

        }
        return ""
    }
}
