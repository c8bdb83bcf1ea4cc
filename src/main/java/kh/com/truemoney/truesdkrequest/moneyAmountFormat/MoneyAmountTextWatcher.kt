package kh.com.truemoney.truesdkrequest.moneyAmountFormat

import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.EditText
import kotlin.ranges.IntRange

/**
 * This TextWatcher aims to format a TextField in different currency format, it uses a currency formatter,
 * and draws a dividing line every thousandth of the currency.
 * We can limit a field value by instantiate an IntRange  of value to manage user input
 *
 * @property editText EditText, TextField to apply a currency format to.
 * @property currency Currency, enum of currency format (default is USD)
 * @property maxDigitCountByCurrency MaxDigitCountByCurrency, Maximum allowed characters for each currency format type to validate
 * @property validationRange IntRange?, range of Int value, to disallow user entry if the field value is not in the range.
 *
 * @see Currency
 * @see MaxDigitCountByCurrency
 * @see CurrencyFormatter
 */
class MoneyAmountTextWatcher(
    private val editText: EditText,
    currency: CurrencyFormatter.Currency,
    private val maxDigitCountByCurrency: CurrencyFormatter.MaxDigitCountByCurrency,
    private val validationRange: IntRange? = null
) : TextWatcher {
    /**
     * Only digits, '.' and ',' can be typed. Formatters still reject bad shapes by returning null.
     */
    private val digitsKeyListener = DigitsKeyListener.getInstance("0123456789.,")
    private var outLimitationRange: (() -> Unit)? = null

    /**
     * Clearing currentText prevents a later revert from restoring text formatted for the old
     * currency.
     */
    private var currency = currency
        set(value) {
            currentText = ""
            field = value
        }
    private var currencyFormatter: CurrencyFormatter =
        generateFormatter(currency, maxDigitCountByCurrency)
    private var currentText = ""

    /**
     * Property initializers run first, so currencyFormatter exists before the first callback.
     */
    init {
        editText.keyListener = digitsKeyListener
        editText.addTextChangedListener(this)
    }

    constructor(editText: EditText) : this(
        editText,
        CurrencyFormatter.Currency.USD,
        CurrencyFormatter.MaxDigitCountByCurrency()
    )

    constructor(
        editText: EditText,
        maxDigitCountByCurrency: CurrencyFormatter.MaxDigitCountByCurrency
    ) : this(editText, CurrencyFormatter.Currency.USD, maxDigitCountByCurrency)

    private fun applyText(newText: String) {
        // The listener is detached during the replace so that replace does not re-enter
        // afterTextChanged. It is reattached afterwards.
        editText.removeTextChangedListener(this)
        // Computed before the replace because it needs the old length and selection.
        val cursorPosition = getCursorPosition(
            newText.length,
            editText.text.length,
            editText.selectionEnd,
            newText
        )
        editText.text.replace(0, editText.text.length, newText)
        editText.setSelection(
            when {
                // Can be negative when the text shrinks by more than the cursor offset.
                cursorPosition < 0 -> 0
                else -> cursorPosition
            }
        )
        editText.addTextChangedListener(this)
        // This is the last accepted text, restored when the formatter returns null.
        currentText = newText
    }

    /**
     * This function aims to manage the cursor position. It fixes the issue with the cursor jumps.
     *
     * It calculates the new cursor position. If the thousandth separator has been added to the text, then
     * the cursor takes its previous position (here cursorPosition-1) ir order to line up to the ',' character.
     */
    private fun getCursorPosition(
        newTextLength: Int,
        currentTextLength: Int,
        currentCursorPosition: Int,
        newText: String
    ): Int {
        // Example: typing 4 at the start of "123" gives "4123" with cursor 1. The new text "4,123"
        // gives 5 - 4 + 1 = 2. newText[1] is ',', so the cursor stays at 1, just after the 4.
        val updatedCursorPosition: Int =
            (newTextLength - currentTextLength + currentCursorPosition)
        val hasSeparator = newTextLength > editText.text.length
        return when {
            hasSeparator && newText.getOrNull(updatedCursorPosition - 1) == ',' -> updatedCursorPosition - 1
            else -> updatedCursorPosition
        }
    }

    /**
     * Function to return the amount value without the separator.
     */
    fun getAmountValue(): String {
        return editText.text.toString().replace(",", "")
    }

    /**
     * Function to reset the value of the field
     */
    fun reset() {
        currentText = ""
        // setText triggers afterTextChanged with empty text, which applies "".
        editText.setText("")
    }

    /**
     * Function to listen for an event if the current value is out of the IntRange.
     *
     * If the field value is out of the IntRange we remove the last entry and
     * execute the function passed in parameter.
     *
     * If no function has been registered we keep the entry anyway.
     * @param action function to be executed when the value is out of the range
     */
    fun listenForOutLimitation(action: () -> Unit) {
        outLimitationRange = action
    }

    /**
     * Function to change the currency format of the field
     */
    fun changeCurrencyFormat(currency: CurrencyFormatter.Currency) {
        this.currency = currency
        currencyFormatter = generateFormatter(currency, maxDigitCountByCurrency)
        reset()
    }

    /**
     * For KHR the fraction is truncated: "1500.75" sets "1500". An unparsable amount leaves the
     * field unchanged.
     */
    fun setValue(amount: String) {
        if (currency == CurrencyFormatter.Currency.KHR) {
            val parsed = amount.toDoubleOrNull() ?: return
            return editText.setText(parsed.toInt().toString())
        }

        // setText triggers afterTextChanged, so the value is formatted there.
        editText.setText(amount)
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return

        val value = currencyFormatter.format(s.toString())

        when {
            value == null -> applyText(currentText)
            value.isEmpty() -> applyText(value)
            else -> when (val items = validationRange) {
                null -> applyText(value)
                else -> {
                    // The range is checked against the value without separators.
                    val parsed = value.replace(",", "").toDoubleOrNull()

                    when {
                        parsed == null || (parsed >= items.first && parsed <= items.last) -> applyText(value)
                        else -> {
                            // Out of range: the final character is dropped and the rest is
                            // reformatted. If that fails, the field is emptied.
                            val preListener = value.substring(0, value.length - 1)
                            val formatter = currencyFormatter.format(preListener)

                            applyText(formatter ?: "")
                            when (val listener = outLimitationRange) {
                                null -> applyText(value)
                                else -> listener()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
