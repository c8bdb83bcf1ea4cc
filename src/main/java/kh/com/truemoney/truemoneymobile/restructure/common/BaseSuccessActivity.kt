/*
 * Abstract base for success screens built on TrueActivityNew, holding a private campaign flag that
 * starts true.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import kh.com.truemoney.truemoneymobile.TrueActivityNew

abstract class BaseSuccessActivity: TrueActivityNew() {

    private var isInLuckyDrawCampaign = true

    fun checkForLuckyDrawEligibility() {
    }

    private fun showLuckyDrawScreen() {

    }


}
