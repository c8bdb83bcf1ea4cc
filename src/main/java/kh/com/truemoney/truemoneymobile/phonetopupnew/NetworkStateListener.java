/*
 * Reacts to connectivity changes reported by NetworkChangeReceiver by toggling the activity's
 * offline and online banners. When the connection returns, the offline banner is hidden and the
 * online banner is shown. hideOnlineBanner then hides the online banner again after 3000 ms,
 * posted on a Handler.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.os.Handler;
import android.view.View;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;

class NetworkStateListener implements NetworkChangeReceiver.LocationCallBack {

    private final PhoneTopUpActivity activity;

    NetworkStateListener(PhoneTopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void turnedOff() {
        activity.rll_nointernet.setVisibility(View.VISIBLE);
    }

    @Override
    public void turnedOn() {
        activity.rll_nointernet.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideOnlineBanner(NetworkStateListener.this);
            }
        }, 3000); // 3000 milliseconds delay

        activity.rll_haveinternet.setVisibility(View.VISIBLE);
    }

    static void hideOnlineBanner(NetworkStateListener listener) {
        listener.activity.rll_haveinternet.setVisibility(View.GONE);
    }
}
