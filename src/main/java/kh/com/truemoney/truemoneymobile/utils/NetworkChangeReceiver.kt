/*
 * On each broadcast, checks whether the device has a usable network and reports the result to the
 * NetworkConnectivityChange listener. API 23 and above read the active network's capabilities,
 * while older versions use NetworkInfo. The intent's contents are ignored, and a null context
 * counts as disconnected.
 */
package kh.com.truemoney.truemoneymobile.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import androidx.annotation.RequiresApi

class NetworkChangeReceiver(private val networkConnectivityChange: NetworkConnectivityChange) :
    BroadcastReceiver() {

    /**
     * Set on the first disconnect and never cleared, so networkConnected stays silent until a
     * disconnect has been seen and then fires on every later connected broadcast.
     */
    private var isInternetHasDisconnectedBefore = false

    override fun onReceive(context: Context?, p1: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            handleConnectivity(context)
        } else {
            handleConnectivityLowerVersion(context)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun handleConnectivity(context: Context?) {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Requires the INTERNET capability on the active network. No active network, or no
        // connectivity service, yields false.
        val isCapable = cm?.getNetworkCapabilities(cm.activeNetwork)?.run {
            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } ?: false
        if (isCapable) {
            if (isInternetHasDisconnectedBefore) {
                networkConnectivityChange.networkConnected()
            }
        } else {
            // networkDisconnected fires on every broadcast without a connection, so repeated calls
            // are possible.
            isInternetHasDisconnectedBefore = true
            networkConnectivityChange.networkDisconnected()
        }
    }

    private fun handleConnectivityLowerVersion(context: Context?) {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
        if (activeNetwork?.isConnected == true) {
            if (isInternetHasDisconnectedBefore) {
                networkConnectivityChange.networkConnected()
            }
        } else {
            isInternetHasDisconnectedBefore = true
            networkConnectivityChange.networkDisconnected()
        }
    }

    companion object {
        interface NetworkConnectivityChange {
            fun networkDisconnected()
            fun networkConnected()
        }
    }
}
