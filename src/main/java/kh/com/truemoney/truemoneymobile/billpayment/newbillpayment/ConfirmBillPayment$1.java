package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.os.Handler;
import android.view.View;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;

/**
 * Network callback for ConfirmBillPayment: shows the offline banner, or a connected banner that hides itself
 * after 3 s.
 */
class ConfirmBillPayment$1 implements NetworkChangeReceiver.LocationCallBack {
    public final ConfirmBillPayment activity;

    public ConfirmBillPayment$1(ConfirmBillPayment activity) {
        this.activity = activity;
    }

    public static void hideHaveInternetLayout(ConfirmBillPayment$1 callback) {
        callback.activity.rllHaveInternet.setVisibility(View.GONE);
    }

    @Override
    public void turnedOn() {
        activity.rllNoInternet.setVisibility(View.GONE);
        new Handler().postDelayed(new CallbackRunnable(this, 0), 3000L);
        activity.rllHaveInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void turnedOff() {
        activity.rllNoInternet.setVisibility(View.VISIBLE);
    }
}
