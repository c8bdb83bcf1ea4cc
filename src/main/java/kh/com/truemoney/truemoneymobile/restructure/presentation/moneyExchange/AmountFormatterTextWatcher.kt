/*
 * Reformats an EditText's amount as the user types, using the rules of the current currency.
 * applyTo must run before any text change, because formatting writes back through the lateinit
 * editText. Each change first reports the raw text to the optional callback. For non-blank user
 * input, the text is then rebuilt and written back through updateText. updateText's flag stops the
 * nested change from being formatted again, but the callback still fires for it, so it sees the
 * raw text and then the formatted text.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.CustomTextWatcher
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.CurrencyType

/** Formats the amount in an EditText while the user types, according to the selected currency. */
class AmountFormatterTextWatcher : TextWatcher, CustomTextWatcher {

    /**
     * USD until updateCurrency is called.
     */
    private var currencyType: CurrencyType = CurrencyType.USD
    /**
     * Cleared only while updateText writes.
     */
    private var isTextChangeByUser = true
    private lateinit var editText: EditText
    private var actionOnTextChanged: ((String?) -> Unit)? = null

    override fun applyTo(editText: EditText) {
        this.editText = editText
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        charSequence?.let {
            actionOnTextChanged?.invoke(it.toString())
            // Blank text is reported to the callback but left as it is.
            if (charSequence.trim().isNotEmpty() && isTextChangeByUser) {
                val initialText = it.toString()
                when (currencyType) {
                    CurrencyType.KHR -> {
                        // Commas are removed before parsing, so "1,2345" becomes 12345.0 and is
                        // passed to NoDecimalPointKhr. Input that starts with '.' empties the
                        // field instead.
                        val value = it.trim().toString().replace(",", "")
                        val output =
                            if (value.first() == '.') ""
                            else CurrencyFormat.NoDecimalPointKhr.convert(value.toDouble())
                        updateText(output)
                    }
                    CurrencyType.USD -> {
                        val value = charSequence.trim().toString().replace(",", "")
                        // Only the parts before and after the first '.' are kept. For "1234.567",
                        // the integer part 1234.0 is formatted and the decimals are cut to "56".
                        // For ".5", the empty integer part becomes "0".
                        val output = if(value.contains(".")){
                            val integerSegment = value.split(".")[0]
                            val decimalSegment = value.split(".")[1]
                            // A trailing dot is kept, so "12." becomes the formatted 12 followed
                            // by ".", and "." alone becomes "0.", letting the user keep typing
                            // decimals.
                            if(decimalSegment.isEmpty()){
                                if(integerSegment.isNotEmpty()){
                                    "${CurrencyFormat.NoDecimalPointUsdFloor.convert(integerSegment.toDouble())}."
                                } else "0."
                            }else{
                                if (decimalSegment.length <= 2){
                                    val result = "${
                                        CurrencyFormat.NoDecimalPointUsdFloor.convert(
                                            integerSegment.ifEmpty { "0" }.toDouble()
                                        )
                                    }.$decimalSegment"
                                    result
                                } else{
                                    // Keep at most two decimal places
                                    val adjustedDecimalSegment = decimalSegment.substring(0, 2)
                                    "${CurrencyFormat.NoDecimalPointUsdFloor.convert(integerSegment.ifEmpty { "0" }.toDouble())}.${adjustedDecimalSegment}"
                                }
                            }
                        } else {
                            val result = CurrencyFormat.NoDecimalPointUsdFloor.convert(value.toDouble())
                            result
                        }
                        updateText(output)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    // Sets the text without treating it as user input
    private fun updateText(text: String) {
        isTextChangeByUser = false
        editText.setText(text)
        // setText moves the cursor, so it is put back at the end.
        editText.setSelection(text.length)
        isTextChangeByUser = true
    }

    fun setOnTextChanged(actionOnTextChanged: (String?) -> Unit) {
        this.actionOnTextChanged = actionOnTextChanged
    }

    /**
     * Only the next text change uses the new currency; text already in the field is not
     * reformatted.
     */
    fun updateCurrency(currencyType: CurrencyType) {
        this.currencyType = currencyType
    }
}
