/*
 * TextWatcher that upper-cases the first character of each space-separated word in an EditText
 * after every edit. applyTo must run first: it stores the field and registers the watcher.
 * afterTextChanged unregisters the watcher while rewriting, so its own replace does not trigger it
 * again, then registers it once more.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Locale

class CapitalizeTextWatcher : TextWatcher, CustomTextWatcher {

    private lateinit var editText: EditText

    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun afterTextChanged(p0: Editable?) {
        editText.removeTextChangedListener(this)
        val editable = editText.text
        val text = editable.toString()

        // Blank text, such as an empty field or only spaces, is left untouched.
        val formattedText = if (text.isBlank()) {
            text
        } else {
            capitalizeFirstLetters(text)
        }

        if (formattedText != text) {
            // The cursor is restored and clamped to the new length. For example, "ab cd" with the
            // cursor at 5 becomes "Ab Cd" with the cursor still at 5.
            val selection = editText.selectionStart
            editable.replace(0, editable.length, formattedText)
            editText.setSelection(selection.coerceIn(0, editable.length))
        }
        editText.addTextChangedListener(this)
    }

    override fun applyTo(editText: EditText) {
        this.editText = editText
        editText.addTextChangedListener(this)
    }

    /**
     * Splitting on single spaces keeps runs of spaces, so "a  b" yields ["a", "", "b"] and rejoins
     * as "A  B". Only first letters change, so "aBC" becomes "ABC".
     */
    private fun capitalizeFirstLetters(words: String): String =
        words.split(" ").joinToString(" ") { it.capitalizeFirstLetterOfAWord() }

    private fun String.capitalizeFirstLetterOfAWord(): String {
        return if (this.isNotEmpty()) {
            get(0).toString().uppercase(Locale.ROOT) + substring(1)
        } else {
            this
        }
    }
}
