package kh.com.truemoney.truemoneymobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Connectivity receiver of the older screens, with their turnedOn/turnedOff callbacks: the check and its
 * "turnedOn only once the connection returns after a loss" rule are utils.NetworkChangeReceiver's.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface LocationCallBack {
        void turnedOn();

        void turnedOff();
    }

    private final kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver receiver;

    public NetworkChangeReceiver(final LocationCallBack callBack) {
        receiver = new kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver(
                new kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver.Companion.NetworkConnectivityChange() {
                    @Override
                    public void networkDisconnected() {
                        callBack.turnedOff();
                    }

                    @Override
                    public void networkConnected() {
                        callBack.turnedOn();
                    }
                });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        receiver.onReceive(context, intent);
    }
}
