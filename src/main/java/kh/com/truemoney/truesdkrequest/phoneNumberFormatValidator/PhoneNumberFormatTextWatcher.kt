/*
 * Enforces phone number input rules on an EditText as the user types. The text must start with a
 * single 0, its first three characters must match a prefix from the supplied formats, the fourth
 * character may not be 0, and the length is capped. Offending text is cut back through applyText,
 * and an optional callback runs. Prefix lookup and the minimum-length check go through a lazily
 * built PhoneNumberValidator, and the matched format is kept between edits.
 */
package kh.com.truemoney.truesdkrequest.phoneNumberFormatValidator

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class PhoneNumberFormatTextWatcher(
    private val editText: EditText,
    private val listOfPhoneNumberFormatData: List<PhoneNumberFormatData>,
) : TextWatcher {
    init {
        // The watcher registers itself when it is constructed, so callers need not add it to the
        // EditText again.
        editText.addTextChangedListener(this)
    }

    private val phoneNumberValidator by lazy {
        PhoneNumberValidator(
            listOfPhoneNumberFormatData
        )
    }

    private var selectedPhoneNumberFormat: PhoneNumberFormatData? = null
    /**
     * This stays true until a three-character prefix matches, and it is reset when the text drops
     * below three characters.
     */
    private var isPhoneNumberPrefixInvalid = true

    private var actionOnOverMaxDigit: (() -> Unit)? = null
    fun setActionOnOverMaxDigit(listener: () -> Unit) {
        actionOnOverMaxDigit = listener
    }

    private var actionOnFourthCharIsZero: (() -> Unit)? = null
    fun setActionOnFourthCharIsZero(listener: () -> Unit) {
        actionOnFourthCharIsZero = listener
    }

    private var actionOnPrefixInvalid: (() -> Unit)? = null
    fun setActionOnPrefixInvalid(listener: () -> Unit) {
        actionOnPrefixInvalid = listener
    }

    fun setActionOnNotReachMinLength(listener: () -> Unit) {
        // This replaces any focus listener already set on the EditText.
        editText.setOnFocusChangeListener { view, hasFocus ->
            checkMinLengthOnFocusLost(this, listener, view, hasFocus)
        }
    }

    private fun applyText(text: String) {
        // Detaching first keeps the replace call from re-entering afterTextChanged; the cursor is
        // then moved to the end.
        editText.removeTextChangedListener(this)
        editText.text.replace(0, editText.text.length, text)
        editText.setSelection(editText.text?.length?.coerceAtLeast(0) ?: 0)
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable.isNullOrEmpty()) return

        // Any text that does not start with 0 is cleared entirely.
        if (editable.first() != '0') {
            applyText(text = "")
            return
        }

        // Do not allow text start with two 0
        if (editable.length > 1 && editable[1] == '0') {
            applyText(text = editable.subSequence(0, 1).toString())
        }

        if (editable.length < 3) {
            isPhoneNumberPrefixInvalid = true
            selectedPhoneNumberFormat = null
            return
        }

        // Do not allow text length exceed max digit
        val maxLength = selectedPhoneNumberFormat?.maxDigit ?: DEFAULT_PHONE_NUMBER_SUB_DIGITS
        // The limit is the three prefix characters plus the format's maxDigit, or 7 when no format
        // has matched. With maxDigit 6, ten characters are cut back to nine.
        if (editable.length > maxLength + PREFIX_DIGITS) {
            applyText(text = editable.subSequence(0, maxLength + PREFIX_DIGITS).toString())
            actionOnOverMaxDigit?.invoke()
        }

        // Do not allow fourth char is 0
        if (editable.length > 3 && phoneNumberValidator.isFourthCharIsZero(editable.toString())) {
            applyText(text = editable.subSequence(0, 3).toString())
            actionOnFourthCharIsZero?.invoke()
        }

        // Once a prefix has matched, later edits skip the lookup.
        if (!isPhoneNumberPrefixInvalid) return

        // The lookup compares the first three characters, including the leading 0, with each
        // format's prefix.
        phoneNumberValidator.checkPhoneNumberPrefixValidity(editable.subSequence(0, 3).toString())
            .run {
                isPhoneNumberPrefixInvalid = !this.first
                selectedPhoneNumberFormat = this.second
            }

        // Do not allow prefix that is not in listOfPhoneNumberFormatData
        if (isPhoneNumberPrefixInvalid) {
            // An unmatched prefix keeps only the first three characters, so nothing after it can
            // be typed until the prefix changes.
            applyText(text = editable.subSequence(0, 3).toString())
            actionOnPrefixInvalid?.invoke()
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    companion object {
        private const val DEFAULT_PHONE_NUMBER_SUB_DIGITS = 7
        private const val PREFIX_DIGITS = 3

        fun checkMinLengthOnFocusLost(
            phoneNumberFormatTextWatcher: PhoneNumberFormatTextWatcher,
            actionOnNotReachMinLength: () -> Unit,
            view: View,
            hasFocus: Boolean
        ) {
            // The check runs only when focus is lost, and the callback fires when the validator
            // reports the text as too short.
            if (!hasFocus) {
                if (!phoneNumberFormatTextWatcher.phoneNumberValidator
                        .isPhoneNumberReachMinLength(
                            providedPhoneNumber = phoneNumberFormatTextWatcher.editText.text.toString()
                        )
                ) {
                    actionOnNotReachMinLength()
                }
            }
        }
    }
}
