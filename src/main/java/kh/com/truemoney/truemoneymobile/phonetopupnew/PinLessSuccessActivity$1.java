package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.os.Handler;
import android.view.View;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;

/**
 * Connectivity callback for the receipt screen. It shows the no-internet banner on loss and the
 * back-online banner on return.
 */
class PinLessSuccessActivity$1 implements NetworkChangeReceiver.LocationCallBack {

    public static void invokeHideHaveInternetBanner(PinLessSuccessActivity$1 PinLessSuccessActivity$1) {
        PinLessSuccessActivity$1.hideHaveInternetBanner();
    }

    public final PinLessSuccessActivity this$0;


    public PinLessSuccessActivity$1(PinLessSuccessActivity outer$0) {
        this.this$0 = outer$0;
    }

    @Override
    public void turnedOff() {
        this.this$0.rll_nointernet.setVisibility(View.VISIBLE);
    }

    @Override
    public void turnedOn() {
        this.this$0.rll_nointernet.setVisibility(View.GONE);
        // Posted before the back-online banner is shown. Its selector 4 task runs three seconds
        // later.
        new Handler().postDelayed( new DelayedTaskRunnable(this, 4), 3000 );
        this.this$0.rll_haveinternet.setVisibility(View.VISIBLE);
    }

    private void hideHaveInternetBanner() {
        this.this$0.rll_haveinternet.setVisibility(View.GONE);
    }
}
