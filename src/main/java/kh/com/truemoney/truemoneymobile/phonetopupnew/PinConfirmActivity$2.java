package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.os.Handler;
import android.view.View;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;

/**
 * Callback for NetworkChangeReceiver that toggles the owning activity's offline and reconnected
 * banners.
 */
class PinConfirmActivity$2 implements NetworkChangeReceiver.LocationCallBack {
    public final PinConfirmActivity this$0;

    public PinConfirmActivity$2(PinConfirmActivity pinConfirmActivity) {
        this.this$0 = pinConfirmActivity;
    }

    public static void hideHaveInternet(PinConfirmActivity$2 callback) {
        callback.hideInternetRestored();
    }

    private void hideInternetRestored() {
        this$0.rll_haveinternet.setVisibility(View.GONE);
    }

    @Override
    public void turnedOn() {
        this$0.rll_nointernet.setVisibility(View.GONE);
        // Hides the reconnected banner 3000 ms after it is shown below.
        new Handler().postDelayed(this::hideInternetRestored, 3000);
        this$0.rll_haveinternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void turnedOff() {
        this$0.rll_nointernet.setVisibility(View.VISIBLE);
    }
}
