package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.content.Intent
import android.text.SpannableString
import android.view.View
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanDashboardActivity
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailActivity
import kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.formatUsd
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible

/**
 * Applies one AccountWarning to the home banner. Every branch reuses the same tvLimitation, icon
 * and button, so each visible branch sets its text, icon, label and click listener itself rather
 * than relying on an earlier state.
 */
class HomeFragmentWarningHandler(private val fragment: HomeFragment) {
    fun onAccountWarning(warning: AccountWarning) = with(fragment.binding) {
        when (warning) {
            AccountWarning.PersonalLoanOverdue -> {
                tvLimitation.text =
                    SpannableString(fragment.getString(R.string.account_restrictions) + ".")
                tvLimitation.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.requireActivity().getCompatDrawable(R.drawable.ic_account_box),
                    null,
                    null,
                    null
                )
                layoutLimitation.visible()
                btnLimitationUpgradeNow.text = fragment.getString(R.string.tap_to_learn_more)
                btnLimitationUpgradeNow.setBold()
                btnLimitationUpgradeNow.visible()
                // setOnClickListener replaces the previous listener, so changing the warning never
                // leaves an older action on the button.
                btnLimitationUpgradeNow.setOnClickListener { showPersonalLoanRestriction(fragment, it) }
            }
            AccountWarning.PersonalLoanActive -> {
                tvLimitation.text =
                    SpannableString("$${fragment.viewModel.getTotalAmountDuePersonalLoan()} ${fragment.getString(R.string.will_be_debited_on)}.")
                tvLimitation.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.requireActivity().getCompatDrawable(R.drawable.ic_account_balance_wallet),
                    null,
                    null,
                    null
                )
                layoutLimitation.visible()
                btnLimitationUpgradeNow.text = fragment.getString(R.string.tap_for_info)
                btnLimitationUpgradeNow.setBold()
                btnLimitationUpgradeNow.visible()
                btnLimitationUpgradeNow.setOnClickListener { openPersonalLoanScreen(fragment, it) }
            }
            // Level 1 and Level 2 show the same text and icon. Only the click handler differs.
            AccountWarning.BalanceLimitationReachedLevel1 -> {
                layoutLimitation.visible()
                tvLimitation.text =
                    SpannableString(fragment.getString(R.string.your_account_is_reaching_the_limit))
                tvLimitation.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.requireActivity().getCompatDrawable(R.drawable.ic_warning_sign_yellow),
                    null,
                    null,
                    null
                )
                btnLimitationUpgradeNow.text = fragment.getString(R.string.upgrade_now)
                btnLimitationUpgradeNow.setBold()
                btnLimitationUpgradeNow.visible()
                btnLimitationUpgradeNow.setOnClickListener { onKycUpgradeClick(fragment, it) }
            }
            AccountWarning.BalanceLimitationReachedLevel2 -> {
                layoutLimitation.visible()
                tvLimitation.text =
                    SpannableString(fragment.getString(R.string.your_account_is_reaching_the_limit))
                tvLimitation.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.requireActivity().getCompatDrawable(R.drawable.ic_warning_sign_yellow),
                    null,
                    null,
                    null
                )
                btnLimitationUpgradeNow.text = fragment.getString(R.string.upgrade_now)
                btnLimitationUpgradeNow.setBold()
                btnLimitationUpgradeNow.visible()
                btnLimitationUpgradeNow.setOnClickListener { onKycBenefitClick(fragment, it) }
            }
            // Hides the banner and button but leaves their text, icon and listener in place. The
            // next visible warning overwrites all of them. This is the only branch that shows
            // btnVisibilityBalance.
            AccountWarning.NoWarning -> {
                layoutLimitation.gone()
                btnVisibilityBalance.visible()
                btnLimitationUpgradeNow.gone()
            }
            AccountWarning.SalaryAdvanceLoan -> {
                tvLimitation.text =
                    SpannableString("$${fragment.viewModel.salaryAdvancement.value?.subTotalUnpaid?.totalSalaryAdvances.toString().formatUsd()} ${fragment.getString(R.string.will_be_debited_on)}.")
                tvLimitation.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.requireActivity().getCompatDrawable(R.drawable.ic_account_balance_wallet),
                    null,
                    null,
                    null
                )
                layoutLimitation.visible()
                btnLimitationUpgradeNow.text = fragment.getString(R.string.tap_for_info)
                btnLimitationUpgradeNow.setBold()
                btnLimitationUpgradeNow.visible()
                btnLimitationUpgradeNow.setOnClickListener { openSalaryAdvanceDetailScreen(fragment, it) }
            }
            AccountWarning.SalaryAdvanceOverDue -> {
                layoutLimitation.visible()
                tvLimitation.text =
                    SpannableString(fragment.getString(R.string.account_restrictions) + ".")
                tvLimitation.setCompoundDrawablesWithIntrinsicBounds(
                    fragment.requireActivity().getCompatDrawable(R.drawable.ic_account_box),
                    null,
                    null,
                    null
                )
                layoutLimitation.visible()
                btnLimitationUpgradeNow.text = fragment.getString(R.string.tap_to_learn_more)
                btnLimitationUpgradeNow.setBold()
                btnLimitationUpgradeNow.visible()
                btnLimitationUpgradeNow.setOnClickListener { showSalaryAdvanceRestriction(fragment, it) }
            }
        }
    }

    /**
     * These helpers take the fragment as a parameter, so the click lambdas reach the fragment only
     * through the value captured when the listener was set.
     */
    companion object {
        private fun showSalaryAdvanceRestriction(fragment: HomeFragment, view: View) {
            fragment?.let {
                it.showAccountRestrictionBottomSheet(
                    it.getString(R.string.account_restrictions_description_start),
                    fragment.getString(R.string.account_restrictions_description_end),
                    "$${CurrencyFormat.NoDecimalPointUsd.convert(fragment.viewModel.salaryAdvancement.value?.subTotalUnpaid?.totalSalaryAdvances
                        ?: 0.0)}"
                )
            }
        }

        private fun openSalaryAdvanceDetailScreen(fragment: HomeFragment, view: View) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    SalaryAdvanceLoanDetailActivity::class.java
                )
            )
        }

        private fun onKycBenefitClick(fragment: HomeFragment, view: View) {
            // The analytics event is logged on every tap, before the destination is chosen. It
            // carries source "Home_Wallet_Balance" and the stored user id.
            GGAppEventHelper.CXTagMasterKHs(
                fragment.requireContext(),
                "kycupload_upgrade_open",
                "sourceName",
                "Home_Wallet_Balance",
                "user_id",
                TrueProfile(fragment.requireContext()).userId
            )
            // Only level_2 == 1 together with status == 2 leads to VerifyYourInformation. Every
            // other combination, including a null profile or null kyc, opens KycBenefitActivity.
            if (fragment.dataProfile?.kyc?.level_2 == 1) {
                if (fragment.dataProfile?.kyc?.status == 2)
                    VerifyYourInformation.startActivity(fragment.requireContext())
                else
                    fragment.startActivity(
                        Intent(fragment.requireContext(), KycBenefitActivity::class.java)
                    )
            } else {
                fragment.startActivity(
                    Intent(fragment.requireContext(), KycBenefitActivity::class.java)
                )
            }
        }

        private fun onKycUpgradeClick(fragment: HomeFragment, view: View) {
            GGAppEventHelper.CXTagMasterKHs(
                fragment.requireContext(),
                "kycupload_upgrade_open",
                "sourceName",
                "Home_Wallet_Balance",
                "user_id",
                TrueProfile(fragment.requireContext()).userId
            )
            // Same routing as onKycBenefitClick: level_2 == 1 and status == 2 opens
            // VerifyYourInformation, and anything else, null included, opens KycBenefitActivity.
            if (fragment.dataProfile?.kyc?.level_2 == 1) {
                if (fragment.dataProfile?.kyc?.status == 2)
                    VerifyYourInformation.startActivity(fragment.requireContext())
                else
                    fragment.startActivity(
                        Intent(fragment.requireContext(), KycBenefitActivity::class.java)
                    )

            } else {
                fragment.startActivity(
                    Intent(fragment.requireContext(), KycBenefitActivity::class.java)
                )
            }
        }

        private fun openPersonalLoanScreen(fragment: HomeFragment, view: View) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    PersonalLoanDashboardActivity::class.java
                )
            )
        }

        private fun showPersonalLoanRestriction(fragment: HomeFragment, view: View) {
            fragment.showAccountRestrictionBottomSheet(
                fragment.getString(R.string.personal_loan_account_restriction_start),
                fragment.getString(R.string.personal_loan_account_restriction_end),
                "$${fragment.viewModel.getTotalAmountDuePersonalLoan()}"
            )
        }
    }
}
