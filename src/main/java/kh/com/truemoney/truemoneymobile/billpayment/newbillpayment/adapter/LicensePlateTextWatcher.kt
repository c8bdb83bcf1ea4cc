/*
 * Formats a license-plate EditText as the user types, following a pattern in which "A" marks a
 * letter, "0" a digit and "-" a divider. applyTo must run first: it stores the pattern, binds the
 * field and attaches this watcher. On each typed insertion, onTextChanged passes only the new
 * characters to validateWithSpecialCase. That method appends them to validatedText, which is the
 * accepted text kept between calls, and the result overwrites the whole field. Deletions only
 * resync that state, and reset swaps the pattern and clears everything.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

class LicensePlateTextWatcher : TextWatcher {

    /**
     * Accepted text so far; its length is the index of the next pattern character expected, and it
     * is resynced to the whole field on deletion or clearing.
     */
    private var validatedText: String = ""
    private var format: String = ""
    private lateinit var editText: EditText
    private var clearanceImageView: ImageView? = null

    private companion object {
        const val LETTER_INDICATOR = "A"
        const val NUMBER_INDICATOR = "0"
        const val DIVIDER = "-"
        const val COUNTRY_EXCEPTION = "CAMBODIA"
    }

    fun applyTo(format: String, textEdit: EditText, clearance: ImageView? = null) {
        this.format = format
        this.editText = textEdit
        this.editText.addTextChangedListener(this)
        if (clearance != null) {
            this.clearanceImageView = clearance
            clearanceImageView?.visibility = View.INVISIBLE
            clearanceImageView?.setOnClickListener {
                this.editText.setText("")
                validatedText = this.editText.text.toString()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        chars: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Runs before the deletion branch, so the clear icon also hides when the last character is
        // deleted.
        checkWithClearance()
        // A deletion is accepted as typed, with no reformatting.
        if (before > count) {
            validatedText = chars.toString()
            return
        }
        // Detached so the replace below does not call this method again recursively.
        editText.removeTextChangedListener(this)
        // With the COUNTRY_EXCEPTION pattern the whole text passes through, cut to 8 characters
        // and uppercased once it reaches that length; this local value shadows the field.
        val validatedText = when (format) {
            COUNTRY_EXCEPTION -> {
                val current = chars.toString()
                if (current.length >= format.length) {
                    val substringCurrent = current.substring(0, format.length)
                    substringCurrent.uppercase()
                } else current
            }
            else -> validateWithSpecialCase(chars?.toString()?.substring(start, start + count) ?: "")
        }
        // The whole field is overwritten by the formatted text and the cursor is moved to its end,
        // so edits made mid-text come out appended.
        editText.text.replace(0, editText.text.length, validatedText)
        editText.setSelection(editText.text.length)
        editText.addTextChangedListener(this)
    }

    // Compares only the first two characters against the first segment of the format
    private fun checkIsFollowingExpectedFormat(currentString: String): Boolean {
        val userInputFormat = format.split(DIVIDER).first()
        var isInputFollowExpectedFormat = true

        var i = 0
        userInputFormat.forEach iter@{
            // Only the first two characters are compared. A currentString shorter than the
            // compared part does not follow the format.
            if (i == 2) return@iter
            // return@iter acts like continue, so once i stops advancing every later pattern
            // character is skipped too.
            if (i >= currentString.length) { isInputFollowExpectedFormat = false; return@iter }
            if (it.toString() != convertTextToFormatType(currentString[i].toString())) {
                isInputFollowExpectedFormat = false
            }

            i++
        }

        return isInputFollowExpectedFormat
    }

    /**
     * Example with pattern "AA-0000": typing P gives "P"; typing Q gives "PQ", and because the
     * next pattern character is "-" and "PQ" matches "AA", the result becomes "PQ-".
     */
    private fun validateWithSpecialCase(text: String): String {
        if (validatedText.length >= format.length) {
            return validatedText.substring(0, format.length)
        }

        when (val expectedType = format.substring(validatedText.length, validatedText.length + 1)) {
            LETTER_INDICATOR -> {
                // A digit where a letter is expected ends the letter run early with an inserted
                // divider (pattern "AAA-000", "PQ" plus "5" gives "PQ-5"), but only if the first
                // two characters match the pattern; otherwise it is dropped.
                if (TextUtils.isDigitsOnly(text) && validatedText.isNotEmpty() && format[(validatedText.length) - 1].isLetter()) {
                    if (checkIsFollowingExpectedFormat(validatedText)) validatedText += DIVIDER + text
                }
                else validatedText += text

                if (text.all { it.isLetter() } && format.length >= (validatedText.length) + 2) {
                    val next = format.substring(validatedText.length, validatedText.length+1)
                    if (next == DIVIDER) {
                        val isFollowingExpectedFormat = checkIsFollowingExpectedFormat(validatedText)
                        if (isFollowingExpectedFormat) validatedText += DIVIDER
                    }
                }
            }
            NUMBER_INDICATOR -> {
                validatedText += text
                // After a digit, a divider is added automatically when the pattern expects one
                // next.
                if (TextUtils.isDigitsOnly(text) && format.length >= (validatedText.length) + 2) {
                    val next = format.substring(validatedText.length, validatedText.length+1)
                    if (next == DIVIDER) validatedText += DIVIDER
                }
            }
            DIVIDER -> validatedText += text
        }
        // The stored state is uppercased too, so later comparisons see the same text as the field.
        validatedText = validatedText.uppercase()
        return validatedText
    }

    /**
     * Anything that is neither all digits nor all letters is classed as a divider.
     */
    private fun convertTextToFormatType(text: String) = when {
        TextUtils.isDigitsOnly(text) -> NUMBER_INDICATOR
        text.all { it.isLetter() } -> LETTER_INDICATOR
        else -> DIVIDER
    }

    private fun checkWithClearance() {
        val isEmpty = editText.text.toString().trim().isEmpty()
        if (isEmpty) clearanceImageView?.visibility = View.INVISIBLE
        if (editText.text.toString().trim().isNotEmpty()) clearanceImageView?.visibility = View.VISIBLE
    }

    /**
     * The listener is detached so the clearing does not go through onTextChanged, and
     * validatedText is then emptied by hand.
     */
    fun reset(format: String) {
        this.format = format
        editText.removeTextChangedListener(this)
        editText.setText("")
        validatedText = ""
        editText.addTextChangedListener(this)
    }
}
