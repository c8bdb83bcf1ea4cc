/*
 * Wraps an outlined EditText with an error label below it for numeric entry such as phone numbers
 * and amounts. setup configures the length limit, input type, allowed characters and styling. The
 * properties and listener helpers read or write the inner field. showError and dismissError toggle
 * the label, and showError shakes it as it appears.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.databinding.LayoutTrueOutlineEditTextBinding
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.CustomTextWatcher
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.setBold

class TrueOutlineEditText(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val binding =
        DataBindingUtil.inflate<LayoutTrueOutlineEditTextBinding>(
            LayoutInflater.from(context),
            R.layout.layout_true_outline_edit_text,
            this,
            true
        )

    private var lastValueText = ""
    private var lastHintText = ""

    fun setup(
        maxInputLength: Int? = null,
        editTextInputType: EditTextInputType? = null,
        textColor: Int = R.color.black_less,
        textAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START,
        isBold: Boolean = false
    ) {
        with(binding.editText) {
            // Without a given limit, input is capped at 30 characters.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxInputLength ?: 30))
            // A null or unlisted type leaves the field's current inputType as it is.
            when (editTextInputType) {
                EditTextInputType.PhoneNumber -> inputType = InputType.TYPE_CLASS_NUMBER
                EditTextInputType.Amount -> inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else -> {

                }
            }
            // Limits typed characters to digits, dot and comma.
            keyListener = DigitsKeyListener.getInstance("0123456789.,")
            // textColor is a color resource id that is resolved here, not a color value.
            setTextColor(context.getColorCompat(textColor))
            setTextAlignment(textAlignment)
            if (isBold) setBold()
        }

    }

    /**
     * Drops grouping commas, so "1,250.50" becomes "1250.50".
     */
    val cleanText: String get() = binding.editText.text.toString().replace(",", "")

    fun includeCustomTextWatcher(customTextWatcher: CustomTextWatcher){
        with(binding){
            customTextWatcher.applyTo(editText)
        }
    }

    fun requestFocusOnEditText(){
        binding.editText.requestFocus()
    }

    fun clearEditTextFocus(){
        binding.editText.clearFocus()
    }

    /**
     * Every call adds another watcher, and each watcher receives the full current text on each
     * change.
     */
    fun setOnTextChanged(onTextChanged:(String) -> Unit){
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (sequence != null)
                onTextChanged.invoke(sequence.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    var hintText: String
        get() = binding.editText.hint.toString()
        set(value) {
            binding.editText.hint = value
            lastHintText = value
        }

    var valueText: String
        get() = binding.editText.text.toString()
        set(value) {
            binding.editText.apply {
                setText(value)
                setText(value)
                // Moves the cursor to the end, for example after "500" to position 3.
                setSelection(value.length)
            }
            lastValueText = value
        }

    /**
     * Exposes the inner field directly for callers that need more than these helpers.
     */
    val editText: EditText
        get() =  binding.editText

    fun dismissError(){
        with(binding){
            textViewError.visibility = View.GONE
            // The text is cleared as well, so a later showError starts from an empty label.
            textViewError.text = ""
        }
    }

    fun showError(text: String) {
        with(binding) {
            textViewError.text = text
            textViewError.visibility = View.VISIBLE
            // Shake the error text horizontally
            BankTransferHelpers.animateFloatProperty(
                binding.textViewError,
                "translationX",
                floatArrayOf(0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f),
                1000
            )
        }
    }
}
