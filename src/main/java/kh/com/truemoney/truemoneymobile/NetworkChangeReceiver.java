package kh.com.truemoney.truemoneymobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity receiver of the older screens: turnedOff on every offline broadcast, turnedOn only
 * once the connection returns after a loss (as utils.NetworkChangeReceiver does).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface LocationCallBack {
        void turnedOn();

        void turnedOff();
    }

    private final LocationCallBack callBack;
    private boolean disconnectedBefore;

    public NetworkChangeReceiver(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (disconnectedBefore) callBack.turnedOn();
        } else {
            disconnectedBefore = true;
            callBack.turnedOff();
        }
    }
}
