/*
 * Turns profile block taps into actions on the given fragment. The two KYC callbacks log events
 * and then hand the fragment's context to its kycRouter. The detail callback opens the account
 * screen for a result. Both KYC callbacks call requireContext, which throws unless the fragment is
 * attached.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import android.content.Intent
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper

class ProfileBlockCallbacks(private val fragment: ProfileFragment) : ProfileBlockView.Delegate {

    /**
     * Logs both events before routing. The user id comes from a new TrueProfile that is built on
     * each tap.
     */
    override fun onShowBenefitScreen() {
        BrazeAppEventHelper.logTenProperties(
            fragment.requireContext(),
            "Open KYC process"
        )
        GGAppEventHelper.CXTagMasterKHs(
            fragment.requireContext(),
            "kycupload_upgrade_open",
            "sourceName",
            "Profile",
            "user_id",
            TrueProfile(fragment.requireContext()).userId
        )
        fragment.kycRouter.route(fragment.requireContext())
    }

    override fun onShowDetail() {
        GGAppEventHelper.cX_Tag_Master_KH(
            fragment.context,
            "account_profile"
        )
        // Started for a result with the fragment's request code, so the fragment's result handling
        // can react when this screen returns.
        fragment.startActivityForResult(
            Intent(fragment.activity, AccountDetailActivity::class.java),
            fragment.REQUEST_CODE_CHANGE_PROFILE
        )
    }

    /**
     * Routes like onShowBenefitScreen but passes false and logs no event.
     */
    override fun onSelroMex() {
        fragment.kycRouter.route(fragment.requireContext(), false)
    }
}
