/*
 * Forwards a click on the success screen to share, add-favourite or save-receipt on
 * SuccessBillPaymentActivity, chosen by the kind fixed at construction.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.view.View;

public final class SuccessBillPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final SuccessBillPaymentActivity activity;

    public SuccessBillPaymentClickListener(SuccessBillPaymentActivity successBillPaymentActivity, int i) {
        this.kind = i;
        this.activity = successBillPaymentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SuccessBillPaymentActivity successBillPaymentActivity = this.activity;
        // Kind 0 shares and 1 adds a favourite; any other value, not just 2, saves the receipt.
        switch (i) {
            case 0:
                successBillPaymentActivity.onShareClick(view);
                return;
            case 1:
                successBillPaymentActivity.onAddFavoriteClick(view);
                return;
            default:
                successBillPaymentActivity.onSaveReceiptClick(view);
                return;
        }
    }
}
