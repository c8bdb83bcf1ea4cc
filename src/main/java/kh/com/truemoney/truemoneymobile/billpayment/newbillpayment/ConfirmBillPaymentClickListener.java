/*
 * Routes a view click to one of two ConfirmBillPayment actions, chosen by a kind fixed at
 * construction, so that one listener class serves both buttons.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.view.View;

public final class ConfirmBillPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmBillPayment payment;

    public ConfirmBillPaymentClickListener(ConfirmBillPayment confirmBillPayment, int i) {
        this.kind = i;
        this.payment = confirmBillPayment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ConfirmBillPayment confirmBillPayment = this.payment;
        // Kind 0 confirms the payment; any other value, not only 1, opens the security promise
        // screen.
        switch (i) {
            case 0:
                confirmBillPayment.confirmPayment(view);
                return;
            default:
                confirmBillPayment.openSecurityPromiseScreen(view);
                return;
        }
    }
}
