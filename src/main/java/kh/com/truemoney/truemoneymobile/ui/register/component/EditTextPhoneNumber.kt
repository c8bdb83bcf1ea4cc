/*
 * A phone number field that wraps an inflated EditText and error label and rewrites the text as
 * the user types. One TextWatcher does the work in onTextChanged: it strips spaces to get the
 * digits, caps their count, forces a leading 0, blocks a 0 in second place and puts spaces after
 * the third and sixth digits. Each rewrite goes through setText, which re-enters the watcher, so
 * isTextChangeByUser is cleared around every rewrite to skip the typing rules on the nested call.
 */
package kh.com.truemoney.truemoneymobile.ui.register.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import kh.com.truemoney.truemoneymobile.databinding.LayoutEditTextPhoneNumberBinding
import kh.com.truemoney.truemoneymobile.utils.extension.performAsErrorMessage

class EditTextPhoneNumber(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var mBinding: LayoutEditTextPhoneNumberBinding
    /**
     * False only while the watcher writes its own text; it gates just the final typing rules,
     * because the over-length and paste branches run whatever its value.
     */
    private var isTextChangeByUser = true
    var maxLength = 10
    /**
     * Holds the text from before the latest change, so onTextChanged can tell a multi-character
     * insert from a single keystroke.
     */
    var beforeTextChangedStr: String = ""

    /**
     * getTransformation returns the source unchanged, so digits show as typed and are not masked,
     * even though the field carries a PasswordTransformationMethod.
     */
    class NumericKeyBoardTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View?): CharSequence {
            return source
        }
    }

    fun onError() {
        performAsErrorMessage(
            Pair(mBinding.etPhone, mBinding.tvError)
        )
    }

    /**
     * Gives the digits only, since the shown text has grouping spaces: "012 345 678" gives
     * "012345678".
     */
    val rawString: String
        get() = mBinding.etPhone.text.toString().replace(" ", "")

    private fun isOverMaxLength() = rawString.length > 11
    private fun isMaxLength() = rawString.length == 11

    /**
     * Rejects a "00" prefix only; zeros further into the number are allowed.
     */
    fun isValidFormat() = rawString.startsWith("00").not()
    /**
     * Counts digits after the spaces are removed, so "012 345 678" (nine) and "012 345 6789" (ten)
     * both pass.
     */
    fun isValidLength() = rawString.length in 9..10

    // Ensures a leading zero and keeps at most ten digits
    private fun handlePasteString(str: String) =
        str.mapIndexed { index, c ->
            when {
                // A first digit other than 0 becomes two characters, "5" to "05", which is why the
                // cutoff below is one lower when no 0 leads.
                index == 0 && c != '0' -> "0$c"
                index > (if (str.startsWith("0")) 9 else 8) -> ""
                else -> "$c"
            }
        }.joinToString("")

    // Inserts spaces before the fourth and seventh digits
    private fun getFormatPhone(rawStr: String): String {
        // For example "0123456789" becomes "012 345 6789"; three digits or fewer come back
        // unchanged.
        return rawStr.mapIndexed { i, char ->
            if (i == 3 || i == 6) " $char" else char
        }.joinToString("")
    }

    init {
        mBinding = LayoutEditTextPhoneNumberBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mBinding.root)

        mBinding.run {
            etPhone.hint = "0xx xxx xxx"
            etPhone.transformationMethod = NumericKeyBoardTransformationMethod()

            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeTextChangedStr = s?.toString()?:""
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        s?.let {

                            val rawStrFull: String = this@EditTextPhoneNumber.rawString
                            // More than 11 digits can only come from a paste or a programmatic
                            // set. handlePasteString keeps at most ten digits, counting a leading
                            // "0" if one is added, so "12345678901" becomes "012 345 678
                            // 9".
                            if (isOverMaxLength()) {
                                isTextChangeByUser = false
                                val maxRealStr = rawStrFull
                                val stringFormatted = this@EditTextPhoneNumber.getFormatPhone(handlePasteString(maxRealStr))
                                etPhone.setText(stringFormatted)
                                // The cursor is put after the new text so typing goes on at the
                                // end.
                                etPhone.setSelection(stringFormatted.length)
                                isTextChangeByUser = true
                                onError()
                                return
                            }

                            // Growth of more than one character means a paste or programmatic set;
                            // the digits go through handlePasteString for the same ten-digit cap
                            // and leading 0, and processing goes on with no error.
                            if (s.toString().length - beforeTextChangedStr.length > 1) {
                                isTextChangeByUser = false
                                val maxRealStr = rawStrFull
                                val stringFormatted = this@EditTextPhoneNumber.getFormatPhone(handlePasteString(maxRealStr))
                                etPhone.setText(stringFormatted)
                                etPhone.setSelection(stringFormatted.length)
                                isTextChangeByUser = true
                            } else if (isMaxLength()) {
                                isTextChangeByUser = false
                                // Eleven digits after a single-character change: the last digit is
                                // dropped, so "01234567891" goes back to "012 345 6789", and the
                                // error is shown.
                                val newStrFull = rawStrFull.substring(0, rawStrFull.lastIndex)
                                val stringFormatted = this@EditTextPhoneNumber.getFormatPhone(newStrFull)

                                etPhone.setText(stringFormatted)
                                etPhone.setSelection(stringFormatted.length)
                                isTextChangeByUser = true
                                onError()
                                return
                            }

                            if (rawStrFull.isNotEmpty()) {
                                if (isTextChangeByUser) {
                                    // A 0 in second place cuts the text back to its first digit,
                                    // so typing "00" leaves "0".
                                    if (rawStrFull.length > 1 && rawStrFull[1] == '0') {
                                        isTextChangeByUser = false
                                        val newStrFull = rawStrFull.substring(0, 1)
                                        etPhone.setText(newStrFull)
                                        etPhone.setSelection(newStrFull.length)
                                        isTextChangeByUser = true
                                    } else if (rawStrFull.first().toString() != "0" && rawStrFull.length == 1) {
                                        isTextChangeByUser = false
                                        val newStrFull = "0" + rawStrFull.first().toString()

                                        etPhone.setText(newStrFull)
                                        etPhone.setSelection(newStrFull.length)
                                        isTextChangeByUser = true

                                    } else {
                                        // Reaching four or seven digits puts the group space
                                        // before the newest digit, so "0123" becomes "012 3".
                                        if (rawStrFull.length == 4 || rawStrFull.length == 7) {
                                            isTextChangeByUser = false
                                            val newStrFull = this@EditTextPhoneNumber.getFormatPhone(rawStrFull)

                                            etPhone.setText(newStrFull)
                                            etPhone.setSelection(newStrFull.length)
                                            isTextChangeByUser = true
                                        } else {
                                            // When a deletion leaves a trailing group space, that
                                            // space is removed too, so backspacing "012 3" gives
                                            // "012" and not "012 ".
                                            if (s.last().toString() == " ") {
                                                isTextChangeByUser = false
                                                val newStrFull = s.subSequence(0, s.lastIndex).toString()

                                                etPhone.setText(newStrFull)
                                                etPhone.setSelection(newStrFull.length)
                                                isTextChangeByUser = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }catch (e: Exception){
                        // Any exception thrown while rewriting is caught and dropped here.
                        e.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }
}
