package kh.com.truemoney.truemoneymobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.helper.InternetChecking;

/**
 * Tells the screen that registered it for connectivity broadcasts whether the connection is on or off.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface LocationCallBack {
        void turnedOn();

        void turnedOff();
    }

    private final LocationCallBack callBack;

    public NetworkChangeReceiver(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (InternetChecking.isConnectingToInternet(context)) {
            callBack.turnedOn();
        } else {
            callBack.turnedOff();
        }
    }
}
