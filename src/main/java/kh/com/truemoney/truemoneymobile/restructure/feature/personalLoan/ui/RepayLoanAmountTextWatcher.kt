/*
 * Limits a repayment amount field to the total amount due held in PersonalLoanManager. applyTo has
 * to run first, because it stores the EditText and registers the watcher. After that,
 * afterTextChanged parses the text, removes the last character when the value is over the amount
 * due, and calls the optional listener. Text that cannot be parsed clears the field.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.CustomTextWatcher

class RepayLoanAmountTextWatcher(private val listener: (() -> Unit)? = null) :
    TextWatcher, CustomTextWatcher {

    /**
     * Callbacks only begin after applyTo has assigned this field, so afterTextChanged never reads
     * it before it is set.
     */
    private lateinit var editText: EditText
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val strRepayAmount = editable.toString()

        if(strRepayAmount.isNotEmpty()) {
            var repayAmount= 0.0
            try {
                repayAmount = strRepayAmount.toDouble()
                // If there is no loan data, the limit becomes 0.0, so any positive amount counts
                // as too large.
                val amountDue = PersonalLoanManager.personalLoanData?.subTotalUnpaid?.totalAmountDue ?: 0.0
                // Drop the last typed character when the amount exceeds the total due
                if(repayAmount > amountDue){
                    val newStrRepayAmount = strRepayAmount.dropLast(1)
                    // setText runs afterTextChanged again on the shortened text, so the trimming
                    // repeats. For example, with 50.0 due, pasting "5000" becomes "500" and then
                    // "50", and the listener is called at each step.
                    editText.setText(newStrRepayAmount)
                    editText.setSelection(newStrRepayAmount.length)
                    listener?.invoke()
                }
            } catch (e: Exception){
                // Text such as "." cannot be parsed. Clearing the field runs the watcher again,
                // but empty text is skipped.
                editText.setText("")
            }
        }
    }

    override fun applyTo(editText: EditText) {
        this.editText = editText
        editText.addTextChangedListener(this)
    }
}
