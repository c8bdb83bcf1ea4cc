/*
 * Asks the system connectivity service for the active network and reports whether it is connected
 * or connecting; it returns false when either the service or the network is missing.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetChecking {

    /**
     * True when the active network is connected or connecting.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
