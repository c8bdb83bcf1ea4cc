package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;

/**
 * Hides the internet-status layout. With kind 0 the callback must be a
 * ConfirmBillPayment.NetworkStatusCallback; with any other kind it must be a
 * SuccessBillPaymentActivity.NetworkStatusCallback, or run throws ClassCastException.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final NetworkChangeReceiver.LocationCallBack callback;

    public CallbackRunnable(NetworkChangeReceiver.LocationCallBack locationCallBack, int i) {
        this.kind = i;
        this.callback = locationCallBack;
    }

    @Override
    public final void run() {
        int i = this.kind;
        NetworkChangeReceiver.LocationCallBack locationCallBack = this.callback;
        switch (i) {
            case 0:
                ConfirmBillPayment.NetworkStatusCallback.hideHaveInternetLayout((ConfirmBillPayment.NetworkStatusCallback) locationCallBack);
                return;
            default:
                SuccessBillPaymentActivity.NetworkStatusCallback.hideHaveInternetLayout((SuccessBillPaymentActivity.NetworkStatusCallback) locationCallBack);
                return;
        }
    }
}
