package kh.com.truemoney.truemoneymobile.scantopay;

import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmout.SpinneAmountClick;

class ScanpayActivity$23 implements SpinneAmountClick {
    private ScanpayActivity activity;
    ScanpayActivity$23(ScanpayActivity _this) { this.activity = _this; }
    @Override
    public void spinneAmountclick(int amountClickPosition) {
        if (activity.currencies.get(amountClickPosition).equalsIgnoreCase("USD")) {
            activity.currency = "USD";
            activity.amountInput.edtInput.setText("");
        } else {
            activity.currency = "KHR";
            activity.amountInput.edtInput.setText("");
        }
        activity.currency = activity.currencies.get(amountClickPosition);
    }
}
