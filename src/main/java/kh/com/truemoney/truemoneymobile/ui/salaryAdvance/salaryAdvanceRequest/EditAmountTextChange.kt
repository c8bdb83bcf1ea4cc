package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the custom amount field and hands each entered text to the view model as the requested
 * amount.
 */
class EditAmountTextChange(private val activity: SalaryAdvanceRequestActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.updateRequestedAmount(s?.toString().orEmpty())
    }
}
