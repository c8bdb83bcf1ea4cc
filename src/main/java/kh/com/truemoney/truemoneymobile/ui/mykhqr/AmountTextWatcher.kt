/*
 * Keeps an amount field formatted as the user types, in US dollars or riel. Each edit is checked
 * in order: a leading zero or dot is removed, digits beyond the currency's length cap are cut, and
 * then the text is regrouped with commas. The flag below is set false around every setText call,
 * so the watcher skips the edit it makes itself.
 */
package kh.com.truemoney.truemoneymobile.ui.mykhqr

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class AmountTextWatcher (
    var et: EditText,
    var currency: Currency = Currency.USD,
    var maxUsdLength: Int = 5,
    var maxKhrLength: Int = 8
): TextWatcher {

    enum class Currency{
        USD, KHR
    }

    // Guards against reacting to text set by this watcher itself
    private var isTextChangeByUser = true

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Each branch that rewrites the field returns or finishes, so each keystroke gets at most one
     * rewrite.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s ?: return
        if(s.isNotEmpty() && isTextChangeByUser) {
            // Length is measured without commas, so "12,345,678" counts as 8 digits.
            val string: String = s.toString().replace(",", "")
            // A leading "0" or "." is dropped, so "05" becomes "5".
            if(s.first().toString() == "0" || s.first().toString() == "."){
                isTextChangeByUser = false
                var newText = s.subSequence(1, s.length).toString()
                et.setText(newText)
                et.setSelection(newText.length)
                isTextChangeByUser = true
                return
            }
            // With maxKhrLength 8, typing a ninth digit gives "12,345,6789", which is 9 digits
            // once commas are removed, so the last character is cut back to "12,345,678".
            if(currency == Currency.KHR && string.length > maxKhrLength){
                isTextChangeByUser = false
                var newText = s.subSequence(0, s.lastIndex).toString()
                et.setText(newText)
                et.setSelection(newText.length)
                isTextChangeByUser = true
                return
            }
            else if(currency == Currency.USD && string.length > maxUsdLength) {
                // Allow the "." decimal integer to be entered
                if (!s.contains(".")) {
                    isTextChangeByUser = false
                    var newText = s.subSequence(0, s.lastIndex).toString()
                    et.setText(newText)
                    et.setSelection(newText.length)
                    isTextChangeByUser = true
                    return
                }
            }
            // Parsing non-numeric text throws NumberFormatException, which is caught so the text
            // stays as it is.
            if (currency == Currency.KHR) {
                isTextChangeByUser = false
                try {
                    et.setText(formatCurrency(s.toString()))
                    et.setSelection(et.text.length)
                }catch (e: NumberFormatException){
                    e.printStackTrace()
                    e.message
                }
                isTextChangeByUser = true
            } else if (currency == Currency.USD && s.last().toString() != "."){
                try {
                    isTextChangeByUser = false
                    // A third decimal digit is removed, so "1.234" becomes "1.23".
                    if(s.contains(".") && s.split(".").get(1).length > 2) {
                        var newText = s.subSequence(0, s.lastIndex).toString()
                        et.setText(newText)
                        et.setSelection(newText.length)
                    } else if (!(s.contains(".") && s.last() == '0')) {
                        et.setText(formatCurrency(s.toString()))
                        et.setSelection(et.text.length)
                    }
                } catch (e: IllegalArgumentException){
                    e.printStackTrace()
                    e.message
                }
                isTextChangeByUser = true
            }
        }
    }

    /**
     * Commas are stripped and the text is parsed as a Double. It is then re-grouped, so "1234567"
     * becomes "1,234,567", with at most two decimals.
     */
    private fun formatCurrency(s: String): String {
        val unusualSymbols = DecimalFormatSymbols()
        unusualSymbols.decimalSeparator = '.'
        unusualSymbols.groupingSeparator = ','
        val decimalFormat = DecimalFormat("#,###.##", unusualSymbols)
        return decimalFormat.format(s.replace(",", "").toDouble())
    }
}
