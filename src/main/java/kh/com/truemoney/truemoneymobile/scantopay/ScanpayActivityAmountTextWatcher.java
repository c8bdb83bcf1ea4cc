/*
 * Normalises the amount field of ScanpayActivity as the user types, based on activity.currency.
 * For USD, a leading "00" collapses to "0" and the field switches to a decimal input type. For any
 * other currency, a lone "0" is cleared. Both cases show the enter-amount error.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import kh.com.truemoney.truemoneymobile.R;

class ScanpayActivityAmountTextWatcher implements TextWatcher {
    private ScanpayActivity activity;
    ScanpayActivityAmountTextWatcher(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The currency is compared case-insensitively, so "usd" also takes this branch.
        if (activity.currency.equalsIgnoreCase("USD")) {
            if (activity.amountInput.edtInput.getText().toString().equalsIgnoreCase("00")) {
                // setText re-enters this watcher, but "0" no longer matches "00", so the nesting
                // stops after one pass.
                activity.amountInput.edtInput.setText("0");
                activity.amountInput.edtInput.setSelection(activity.amountInput.edtInput.getText().length());
                activity.amountInput.edtInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                activity.amountInput.setError(activity.context.getString(R.string.pleas_input_amout));
            }
        } else {
            if (activity.amountInput.edtInput.getText().toString().equalsIgnoreCase("0")) {
                // Clearing the field to "" re-enters the watcher once, and "" does not match "0",
                // so it stops there. For example, typing 0 in KHR leaves an empty field with the
                // error shown.
                activity.amountInput.edtInput.setText("");
                activity.amountInput.setError(activity.context.getString(R.string.pleas_input_amout));
            }
        }
    }
    @Override
    public void afterTextChanged(Editable editable) {
    }
}
