/*
 * Watches for internet-capable Wi-Fi or cellular networks and tells a delegate when one is lost or
 * becomes available again. setup requests a network with those capabilities and registers a
 * callback that forwards onLost and onAvailable. The callback is removed when the given lifecycle
 * reaches ON_DESTROY. The first onAvailable after construction is swallowed, so a network that is
 * already up at setup is not reported as a reconnection.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class InternetConnectivityHandler constructor(
    private val context: Context
) {

    interface Delegate {
        fun onInternetConnected()
        fun onInternetDisconnected()
    }

    fun setup(lifecycle: Lifecycle, delegate: Delegate) {

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        val networkCallback = object: ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // The flag belongs to the handler, not to the callback, so only the first
                // availability across all setup calls on one instance is skipped.
                if (isFirstConnected) {
                    isFirstConnected = false
                    return
                }
                delegate.onInternetConnected()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                delegate.onInternetDisconnected()
            }
        }

        val connectivityManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        } else {
            ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
        }

        // The callback stays registered until the lifecycle reaches ON_DESTROY; every other event
        // leaves it in place.
        connectivityManager.requestNetwork(request, networkCallback)

        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        connectivityManager.unregisterNetworkCallback(
                            networkCallback
                        )
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        })
    }

    private var isFirstConnected = true
}
