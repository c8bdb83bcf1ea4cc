package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.os.Handler;
import android.view.View;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;

/**
 * Network callback for PinDetailActivity: shows the offline banner, or a connected banner that hides itself
 * after 3 s.
 */
class PinDetailActivity$1 implements NetworkChangeReceiver.LocationCallBack {
    public final PinDetailActivity activity;

    public PinDetailActivity$1(PinDetailActivity activity) {
        this.activity = activity;
    }

    public static void hideHaveInternet(PinDetailActivity$1 callback) {
        callback.activity.rll_haveinternet.setVisibility(View.GONE);
    }

    @Override
    public void turnedOn() {
        activity.rll_nointernet.setVisibility(View.GONE);
        new Handler().postDelayed(new DelayedTaskRunnable(this, 2), 3000L);
        activity.rll_haveinternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void turnedOff() {
        activity.rll_nointernet.setVisibility(View.VISIBLE);
    }
}
