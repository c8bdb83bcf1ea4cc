/*
 * Wraps one of two dismiss actions on SuccessBillPaymentActivity in a Runnable so it can be posted
 * or scheduled. Kind 0 closes the add-favourite dialog and any other kind closes the save popup.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

public final class SuccessBillPaymentRunnable implements Runnable {
    public final int kind;
    public final SuccessBillPaymentActivity activity;

    public SuccessBillPaymentRunnable(SuccessBillPaymentActivity successBillPaymentActivity, int i) {
        this.kind = i;
        this.activity = successBillPaymentActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        SuccessBillPaymentActivity successBillPaymentActivity = this.activity;
        switch (i) {
            case 0:
                successBillPaymentActivity.dismissAddFavoriteDialog();
                return;
            default:
                successBillPaymentActivity.dismissSavePopup();
                return;
        }
    }
}
