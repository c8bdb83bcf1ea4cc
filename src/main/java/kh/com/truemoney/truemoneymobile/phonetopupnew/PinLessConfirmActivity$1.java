package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.os.Handler;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;

/**
 * Maps network on/off callbacks onto the activity's connection banners.
 */
class PinLessConfirmActivity$1 implements NetworkChangeReceiver.LocationCallBack {
    public final PinLessConfirmActivity activity;

    public PinLessConfirmActivity$1(PinLessConfirmActivity activity) {
        this.activity = activity;
    }

    public static void hideHaveInternetView(PinLessConfirmActivity$1 callback) {
        callback.hideHaveInternet();
    }

    private void hideHaveInternet() {
        // 8 is View.GONE.
        this.activity.rll_haveinternet.setVisibility(8);
    }

    @Override
    public void turnedOff() {
        // 0 is View.VISIBLE.
        this.activity.rll_nointernet.setVisibility(0);
    }

    @Override
    public void turnedOn() {
        this.activity.rll_nointernet.setVisibility(8);
        // Hide the "connected" banner again after three seconds
        (new Handler()).postDelayed(this::hideHaveInternet, 3000L);
        this.activity.rll_haveinternet.setVisibility(0);
    }
}
