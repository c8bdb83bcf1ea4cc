/*
 * Fetches the user's location, stores it globally when available, and then always starts QR
 * decoding.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject

internal class LocationRequestCoroutine(
    private val activity: ScanActivity
) {
    suspend operator fun invoke() {
        val pair = activity.viewModel.getLocationInformation(activity)
        // A null result leaves any earlier GlobalObject location in place.
        if (pair != null) {
            GlobalObject.userScannedLocation = pair
        }

        activity.viewModel.decodeQR(activity)
    }
}
