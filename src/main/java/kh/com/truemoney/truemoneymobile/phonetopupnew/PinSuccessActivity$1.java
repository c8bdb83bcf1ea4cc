package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.os.Handler;
import android.view.View;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;

/**
 * Network callback for PinSuccessActivity: shows the offline banner, or a connected banner that
 * hides itself after 3 s.
 */
class PinSuccessActivity$1 implements NetworkChangeReceiver.LocationCallBack {
    public final PinSuccessActivity pinSuccessActivity;

    public PinSuccessActivity$1(PinSuccessActivity mNetworkReceiver) {
        this.pinSuccessActivity = mNetworkReceiver;
    }

    /** Entry point for the delayed task that hides the "have internet" view. */
    public static void hideHaveInternetView(PinSuccessActivity$1 callback) {
        callback.hideHaveInternetBanner();
    }

    @Override
    public void turnedOn() {
        PinSuccessActivity activity = pinSuccessActivity;
        activity.rllNoInternet.setVisibility(View.GONE);
        // Task type 5 calls hideHaveInternetView on this callback.
        new Handler().postDelayed(new DelayedTaskRunnable(this,5), 3000L);
        activity.rllHaveInternet.setVisibility(View.VISIBLE);
    }

    private void hideHaveInternetBanner() {
        pinSuccessActivity.rllHaveInternet.setVisibility(View.GONE);
    }

    @Override
    public void turnedOff() {
        pinSuccessActivity.rllNoInternet.setVisibility(View.VISIBLE);
    }
}
