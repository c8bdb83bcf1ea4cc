/*
 * A compound amount field that inflates a layout holding an amount EditText, a USD/KHR currency
 * spinner, a clear icon and an error label. setValidationRange must be called before the field is
 * usable: it stores both currency limits, sets the hint and attaches the text watcher, the clear
 * click and the spinner adapter. As the user types, the watcher reformats the text, trims extra
 * characters and reports amounts over the maximum. The isTextChangeByUser flag stops the watcher's
 * own setText calls from running those rules again. Choosing a currency in the spinner clears the
 * text and swaps the hint through onItemSelected.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutEditTextAmountMoneyDropBinding
import kh.com.truemoney.truemoneymobile.restructure.common.model.MoneyDrop
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropValidation
import kh.com.truemoney.truemoneymobile.utils.extension.formatKhr
import kh.com.truemoney.truemoneymobile.utils.extension.formatUsd
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.pfError
import kh.com.truemoney.truemoneymobile.utils.extension.visible

/**
 * Implements OnItemSelectedListener so the spinner can report currency changes to onItemSelected;
 * the constructor takes a non-null AttributeSet, so the view is built from XML.
 */
class EditTextAmountMoneyDrop(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    AdapterView.OnItemSelectedListener {

    /**
     * Set once in init; every later access still goes through safe calls.
     */
    private var mBinding: LayoutEditTextAmountMoneyDropBinding? = null
    /**
     * The order must match the positions onItemSelected handles: 0 is USD and 1 is KHR.
     */
    private val currencies = arrayListOf("USD", "KHR")

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with attachToParent false and then added explicitly, so the binding root
        // becomes the single child of this RelativeLayout.
        mBinding = LayoutEditTextAmountMoneyDropBinding.inflate(layoutInflater, this, false)
        this.addView(mBinding?.root)
    }

    /**
     * setText calls onTextChanged synchronously, so the watcher sets this to false around its own
     * edits; the nested call then skips reformatting instead of recursing.
     */
    var isTextChangeByUser = true
    var khrValidation: MoneyDropValidation? = null
    var usdValidation: MoneyDropValidation? = null
    /**
     * Defaults to USD, which matches the spinner's first entry.
     */
    var selectedCurrency = Currency.USD

    enum class Currency {
        USD,
        KHR
    }

    /**
     * Groups the whole part and keeps at most two decimals, e.g. "1234567" gives "1,234,567" and
     * "1234.567" gives "1,234.57"; fixed symbols keep the device locale from changing the
     * separators.
     */
    private fun formatCurrency(value: String): String {
        // to view the value in amount text view
        val symbols = DecimalFormatSymbols().apply {
            decimalSeparator = '.'  // Set the decimal separator to point
            groupingSeparator = ','  // Set the grouping separator to comma
        }

        val decimalFormatter = DecimalFormat("#,###.##", symbols)
        val cleanString = value.replace(",", "")
        // Throws NumberFormatException for text such as "." or "", which the KHR branch of the
        // watcher catches.
        val parsed = cleanString.toDouble()
        return decimalFormatter.format(parsed)
    }

    /**
     * @return text when we check what user input
     * @see mBinding?.edtMoneyDropAmount?.text
     *
     * @return get text binding
     */
    fun getFormattedText(): Editable? = mBinding?.edtMoneyDropAmount?.text

    /**
     * @return text and replace comma (ex : 2200,00 to 220000)
     * @see mBinding?.edtMoneyDropAmount?.text.toString().replace(",", "")
     *
     * @return get text binding
     */
    fun getNormalText(): String = mBinding?.edtMoneyDropAmount?.text.toString().replace(",", "")

    /**
     * Get currently selected value from Spinner
     */
    fun getSelectedCurrency() = mBinding?.spCurrencyMoneyDrop?.selectedItem.toString()

    /**
     * a validation of error
     * @see pfError
     */
    fun onError() {
        // Passes the input container and the error label together to the pfError extension.
        mBinding?.let {
            Pair(it.relLytEdtMoneyDrop, it.tvErrorAmountMoneyDrop).pfError()
        }
    }

    /**
     * setErrorMessage in pfError's method
     * @see mBinding?.tvErrorAmountMoneyDrop?.text
     */
    fun setErrorMessage(errorMessage: String) {
        mBinding?.tvErrorAmountMoneyDrop?.text = errorMessage
    }

    /**
     * Set validation range for the amount text view
     */
    fun setValidationRange(moneyDrop: MoneyDrop) {
        // Stored first because the hint below and the watcher read these limits.
        khrValidation = moneyDrop.amountLimitKhr
        usdValidation = moneyDrop.amountLimitUsd
        mBinding?.let {
            // getTransformation returns the source unchanged, so the digits stay visible instead
            // of being masked.
            it.edtMoneyDropAmount.transformationMethod = NumericKeyBoardTransformationMethod()
            // For example, in USD the min is shown raw and the max goes through formatUsd; in KHR
            // both ends go through formatKhr.
            val amountRange =
                if (selectedCurrency == Currency.USD) "${usdValidation?.min} ${context.getString(R.string.x_to_y)} ${
                    usdValidation?.max.toString().formatUsd()
                }"
                else "${khrValidation?.min.toString().formatKhr()} ${context.getString(R.string.x_to_y)} ${
                    khrValidation?.max.toString().formatKhr()
                }"
            it.edtMoneyDropAmount.hint = amountRange
            it.edtMoneyDropAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(input: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (!input.isNullOrEmpty() && isTextChangeByUser) {
                        // Commas are stripped before counting digits. With a KHR max of 1000000.0,
                        // toInt().toString() has 7 characters, so an eighth digit exceeds the
                        // limit and the last character is dropped.
                        val numericInput = input.toString().replace(",", "")
                        // Limit the number of digits to those of the whole part of the maximum
                        if (selectedCurrency == Currency.KHR &&
                            numericInput.length > khrValidation?.max?.toInt().toString().length
                        ) {
                            isTextChangeByUser = false
                            // Removes the last character of the raw text, which is the newest
                            // digit when typing at the end.
                            val truncatedInput = input.subSequence(0, input.lastIndex).toString()
                            it.edtMoneyDropAmount.setText(truncatedInput)
                            it.edtMoneyDropAmount.setSelection(truncatedInput.length)
                            isTextChangeByUser = true
                        } else if (selectedCurrency == Currency.USD &&
                            numericInput.length > usdValidation?.max?.toInt().toString().length && !input.contains(".") // Handle decimal point
                        ) {
                            // With a USD max of 500.0 the limit is 3 digits, so "1234" is cut to
                            // "123"; once a point is present this length check no longer applies.
                            isTextChangeByUser = false
                            val truncatedInput = input.subSequence(0, input.lastIndex).toString()
                            it.edtMoneyDropAmount.setText(truncatedInput)
                            it.edtMoneyDropAmount.setSelection(truncatedInput.length)
                            isTextChangeByUser = true
                        } else if (selectedCurrency == Currency.KHR) {
                            // Regroups KHR text on every keystroke, e.g. "12345" becomes "12,345",
                            // and moves the cursor to the end; if parsing fails the text is left
                            // as it is.
                            isTextChangeByUser = false
                            try {
                                it.edtMoneyDropAmount.setText(formatCurrency(input.toString()))
                                it.edtMoneyDropAmount.setSelection(it.edtMoneyDropAmount.text?.length ?: 0)
                            } catch (e: NumberFormatException) {
                                e.message
                            }
                            isTextChangeByUser = true
                        } else if (selectedCurrency == Currency.USD && input.last().toString() != ".") {
                            // Skipped while the text ends in "." so the user can go on to type
                            // decimals.
                            try {
                                isTextChangeByUser = false
                                // Keeps at most two decimals: "12.345" becomes "12.34".
                                if (input.contains(".") && input.split(".")[1].length > 2) {
                                    val truncatedInput = input.subSequence(0, input.lastIndex).toString()
                                    it.edtMoneyDropAmount.setText(truncatedInput)
                                    it.edtMoneyDropAmount.setSelection(truncatedInput.length)
                                } else {
                                    // A double leading zero before a point loses one zero, so
                                    // "00.5" becomes "0.5"; otherwise the same text is set again
                                    // and the cursor moves to the end.
                                    it.edtMoneyDropAmount.setText(
                                        if (input.length > 1 && input.subSequence(0, 2).toString() == "00" && input.contains("."))
                                            input.subSequence(1, input.length).toString()
                                        else input
                                    )
                                    it.edtMoneyDropAmount.setSelection(it.edtMoneyDropAmount.text?.length ?: 0)
                                }
                                isTextChangeByUser = true
                            } catch (e: IllegalArgumentException) {
                                e.message
                            }
                        }

                        // Range check against the limits, using numericInput taken before the
                        // edits above.
                        try {
                            // A missing USD limit makes !! throw, and the outer catch swallows it.
                            if (selectedCurrency == Currency.USD &&
                                numericInput.toDouble() > usdValidation?.max!!
                                && numericInput.last().toString() != "."
                            ) {
                                // With a max of 500, "500.5" is over the limit and becomes "500."
                                // along with the maximum-amount error.
                                val truncatedInput = numericInput.substring(0, numericInput.length - 1)
                                isTextChangeByUser = false
                                it.edtMoneyDropAmount.setText(truncatedInput)
                                it.edtMoneyDropAmount.setSelection(truncatedInput.length)
                                it.tvErrorAmountMoneyDrop.text =
                                    "${context.getString(R.string.maximum_amount_is)} ${usdValidation?.max.toString().formatUsd()}"
                                onError()
                                isTextChangeByUser = true
                            } else if (selectedCurrency == Currency.USD &&
                                numericInput.toDouble() == usdValidation?.max!! &&
                                numericInput.last().toString() == "."
                            ) {
                                // Input equal to the max with a trailing point, e.g. "500.", is
                                // set to "500" so no decimals can follow the maximum.
                                val truncatedInput = numericInput.substring(0, numericInput.length - 1)
                                val intValue = truncatedInput.replace(".", "")
                                isTextChangeByUser = false
                                it.edtMoneyDropAmount.setText(intValue)
                                it.edtMoneyDropAmount.setSelection(intValue.length)
                                isTextChangeByUser = true
                            } else if (selectedCurrency == Currency.KHR) {
                                // With a max of 1000000, "1,200,000" strips to "1200000", loses
                                // its last digit to become "120000", and is passed through
                                // formatKhr before the error is shown.
                                if (numericInput.toDouble() > khrValidation?.max!!) {
                                    try {
                                        val truncatedInput = numericInput.substring(0, numericInput.length - 1)
                                        val finalInput = truncatedInput.formatKhr()
                                        isTextChangeByUser = false
                                        it.edtMoneyDropAmount.setText(finalInput)
                                        it.edtMoneyDropAmount.setSelection(finalInput.length)
                                        it.tvErrorAmountMoneyDrop.text =
                                            "${context.getString(R.string.maximum_amount_is)} ${khrValidation?.max.toString().formatKhr()}"
                                        onError()
                                        isTextChangeByUser = true
                                    } catch (e: Exception) {
                                        e.toString()
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            e.toString()
                        }
                    }

                    // Runs even during the watcher's own edits, so the clear icon always follows
                    // whether the text is empty.
                    if (!input.isNullOrEmpty()) it.imgMoneyDropClear.visible() else it.imgMoneyDropClear.gone()
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            // set event for image
            it.imgMoneyDropClear.setOnClickListener { _ ->
                it.edtMoneyDropAmount.setText("")
            }

            // Set up the spinner adapter
            it.spCurrencyMoneyDrop.onItemSelectedListener = this
            // The adapter is attached after the listener, so its first selection reaches
            // onItemSelected; position 0 with USD already selected leaves the text unchanged.
            val adapter = ArrayAdapter(context, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, currencies)
            it.spCurrencyMoneyDrop.adapter = adapter
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

    @SuppressLint("SetTextI18n")
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (position) {
            0 -> {
                // Clears only when the currency actually changes, because typed text follows the
                // rules of the old currency.
                if (selectedCurrency != Currency.USD) mBinding?.edtMoneyDropAmount?.setText("")
                selectedCurrency = Currency.USD
                mBinding?.edtMoneyDropAmount?.let {
                    it.hint = "${usdValidation?.min} ${context.getString(R.string.x_to_y)} ${
                        usdValidation?.max.toString().formatUsd()
                    }"
                }
            }
            1 ->  {
                // The same as the USD case: clear on change, then build the hint from the KHR
                // limits.
                if (selectedCurrency != Currency.KHR) mBinding?.edtMoneyDropAmount?.setText("")
                selectedCurrency = Currency.KHR
                mBinding?.edtMoneyDropAmount?.let {
                    it.hint = "${khrValidation?.min.toString().formatKhr()} ${
                        context.getString(R.string.x_to_y)
                    } ${
                        khrValidation?.max.toString().formatKhr()
                    }" }
                }
        }
    }

    /**
     * Subclasses PasswordTransformationMethod but shows every character as typed.
     */
    class NumericKeyBoardTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View?): CharSequence {
            return source
        }

    }
}
