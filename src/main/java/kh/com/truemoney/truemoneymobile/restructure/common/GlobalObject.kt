/*
 * Holds mutable flags and cached values shared across the app. They live only in memory.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import org.json.JSONObject

/**
 * Global object to store data that can be accessed across the entire app
 */
object GlobalObject {
    var isUserRegistering: Boolean = false
    var userScannedLocation: String? = null
    var isDismissedAlertAnnouncement: Boolean = false
    var isKYCUnderReview: Boolean = false
    var isBalanceShowing: Boolean = false
    var shouldUpdateBalance: Boolean = false
    /**
     * GeneralHelper.checkAccountL1Rejected reads this value and sets it to null after showing the
     * rejection dialog.
     */
    var kycStatus: PreLoad.KycStatus? = null
    var pendingFavoriteId: String? = null
    var branchDeepLinkData: JSONObject? = null

    /**
     * Resets only isBalanceShowing. Every other field keeps its value.
     */
    fun clearAllData() {
        isBalanceShowing = false
    }

}
