package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import kh.com.truemoney.truemoneymobile.restructure.common.model.InstantWinPlayResult

/**
 * Instant Win contract. Eligibility is read and set separately from playing, which suspends and
 * may return null.
 */
interface O2OEngine {

    /**
     * Check if the user is eligible for Instant Win
     */
    fun checkIsEligibleForInstantWin(isO2OEnable: Boolean): Boolean

    /**
     * Play / Redeem Instant Win
     */
    suspend fun playInstantWin(context: Context): InstantWinPlayResult?

    /**
     * Set User eligibility for o2o / Instant Win
     */
    fun setUserEligibleForInstantWin(isCustomerEligible: Boolean)

}
