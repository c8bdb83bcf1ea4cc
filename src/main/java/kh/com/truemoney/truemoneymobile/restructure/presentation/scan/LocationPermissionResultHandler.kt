/*
 * Handles the location permission result. Either way, a QR decode follows.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LocationPermissionResultHandler(
    private val activity: ScanActivity
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            // When denied, decoding goes ahead without fetching location.
            activity.viewModel.decodeQR(activity)
            return
        }
        // Off the main thread, the location request runs and then starts decoding itself.
        activity.lifecycleScope.launch(Dispatchers.Default) {
            LocationRequestCoroutine(activity).invoke()
        }
    }
}
