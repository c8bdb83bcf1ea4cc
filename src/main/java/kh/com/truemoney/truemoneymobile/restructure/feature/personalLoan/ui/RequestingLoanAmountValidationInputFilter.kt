package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

/**
 * maxAmount is inclusive. Only whole digit strings pass, so signs, separators and decimals are
 * refused.
 */
class RequestingLoanAmountValidationInputFilter(private val maxAmount: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        // Combine the existing text state and the new input
        val input = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() +
            dest.subSequence(dend, dest.length).toString()

        // Check if the entire input, after modification, is valid
        if (!TextUtils.isDigitsOnly(input)) {
            // Reject non-numeric input
            return ""
        }

        // Remove commas and dots if they exist
        val cleanInput = input.replace(",", "").replace(".", "")

        // Ensure cleanInput is not empty
        if (cleanInput.isEmpty()) {
            return ""
        }

        // Parse the cleaned input to an integer; values too large for an Int are rejected
        val result = cleanInput.toIntOrNull() ?: return ""

        // Reject a zero amount
        if (result == 0) {
            // Returning an empty string drops the typed text, so a lone "0" can't start the
            // amount.
            return ""
        }

        // Allow input if it's within the valid range
        return if (result <= maxAmount && source.isNotEmpty()) {
            source // Accept the input change
        } else {
            "" // Reject the input change
        }
    }
}
