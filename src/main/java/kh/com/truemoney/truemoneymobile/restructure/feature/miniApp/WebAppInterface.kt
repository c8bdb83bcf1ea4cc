/*
 * Exposes five JavaScript-callable methods to a WebView page and forwards each call to the
 * listener, but only after the security manager accepts the stored url. The host code must keep
 * url set before the page calls in, because every method checks that field and not the origin of
 * the calling frame. A rejected call returns silently, and nothing goes back to the page.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

import android.webkit.JavascriptInterface

import kh.com.truemoney.truemoneymobile.restructure.common.AppSecurityManager

class WebAppInterface(private val securityManager: AppSecurityManager, private val listener: WebInterfaceListener) {
    /**
     * Each bridge method reads this value, so it should track the page that is loaded now.
     */
    var url: String? = null

    @JavascriptInterface
    @Throws(InterruptedException::class)
    fun getUserInfo(params: String) {
        if (!securityManager.isHostAllowed(url)) {
            return
        }
        listener.onUserInfo(params)
    }

    @JavascriptInterface
    fun setTitle(title: String) {
        if (!securityManager.isHostAllowed(url)) {
            return
        }
        listener.onNewTitle(title)
    }

    @JavascriptInterface
    fun checkout(params: String) {
        if (!securityManager.isHostAllowed(url)) {
            return
        }
        listener.onCheckout(params)
    }

    @JavascriptInterface
    fun getPaymentStatus(params: String) {
        if (!securityManager.isHostAllowed(url)) {
            return
        }
        listener.onPaymentStatus(params)
    }

    @JavascriptInterface
    fun closeMiniApp(params: String) {
        if (!securityManager.isHostAllowed(url)) {
            return
        }
        listener.onClose()
    }

    /**
     * Android calls JavascriptInterface methods on a WebView bridge thread, not the main thread.
     * These callbacks run on that thread, so UI work inside them must be posted to the main
     * thread.
     */
    interface WebInterfaceListener {
        @Throws(InterruptedException::class)
        fun onUserInfo(params: String)
        fun onNewTitle(title: String)
        fun onCheckout(data: String)
        fun onPaymentStatus(params: String)
        fun onClose();
    }

}
