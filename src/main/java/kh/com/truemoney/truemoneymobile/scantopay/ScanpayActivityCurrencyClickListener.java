/*
 * Applies a currency picked in the amount spinner by clearing the amount field and setting
 * activity.currency from the clicked position.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmout.SpinneAmountClick;

class ScanpayActivityCurrencyClickListener implements SpinneAmountClick {
    private ScanpayActivity activity;
    ScanpayActivityCurrencyClickListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void spinneAmountclick(int amountClickPosition) {
        if (activity.currencies.get(amountClickPosition).equalsIgnoreCase("USD")) {
            activity.currency = "USD";
            activity.amountInput.edtInput.setText("");
        } else {
            activity.currency = "KHR";
            activity.amountInput.edtInput.setText("");
        }
        // Replaces the value set in the branch with the list entry itself, so activity.currency
        // keeps the list's own spelling.
        activity.currency = activity.currencies.get(amountClickPosition);
    }
}
