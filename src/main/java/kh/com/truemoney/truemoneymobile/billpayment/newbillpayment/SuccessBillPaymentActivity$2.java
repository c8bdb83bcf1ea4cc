package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment;

import android.os.Handler;
import android.view.View;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;

/**
 * Network callback for SuccessBillPaymentActivity: shows the offline banner, or a connected banner that hides itself
 * after 3 s.
 */
class SuccessBillPaymentActivity$2 implements NetworkChangeReceiver.LocationCallBack {
    public final SuccessBillPaymentActivity activity;

    public SuccessBillPaymentActivity$2(SuccessBillPaymentActivity activity) {
        this.activity = activity;
    }

    public static void hideHaveInternetLayout(SuccessBillPaymentActivity$2 callback) {
        callback.activity.rll_haveinternet.setVisibility(View.GONE);
    }

    @Override
    public void turnedOn() {
        activity.rll_nointernet.setVisibility(View.GONE);
        new Handler().postDelayed(new CallbackRunnable(this, 1), 3000L);
        activity.rll_haveinternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void turnedOff() {
        activity.rll_nointernet.setVisibility(View.VISIBLE);
    }
}
