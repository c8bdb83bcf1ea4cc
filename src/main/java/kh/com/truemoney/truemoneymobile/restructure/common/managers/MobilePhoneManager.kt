/*
 * Three stateless device queries over platform services: hiding the keyboard, counting active SIM
 * subscriptions, and testing whether the current network is cellular. Each call looks its service
 * up again, so one instance holds no state between calls.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.SubscriptionManager
import android.view.inputmethod.InputMethodManager

class MobilePhoneManager {

    fun hideSoftKeyboard(activity: Activity) {
        // With nothing focused there is no window token to pass, so the call returns without
        // touching the keyboard.
        val focus = activity.currentFocus ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    /**
     * Needs READ_PHONE_STATE.
     */
    @SuppressLint("MissingPermission")
    fun getNumberOfActiveSimCard(context: Context): Int =
        context.getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoCount ?: 0

    /**
     * True when the active network goes over mobile data.
     */
    fun getMobileDataConnectivity(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, gives null; the == true comparison turns
        // that into false.
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
    }
}
