/*
 * Shows a profile summary card: avatar, full name and a wallet-type badge, plus an upgrade/status
 * area whose look and action depend on the wallet's KYC state. setup drives everything: it first
 * applies a wallet-type style, then can overwrite the upgrade area for an expired ID, and finally
 * for a pending review. Because each later step only overwrites the upgrade area, the last
 * matching state decides what the user sees, and under-review beats expired. User taps are passed
 * out through the Delegate callbacks rather than handled here.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutProfileBlockBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.models.auth.Profile
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader

class ProfileBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * ConstraintLayout as soon as the view is constructed.
     */
    private val binding: LayoutProfileBlockBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_profile_block, this, true)

    /**
     * Calling setup again restyles the same views in place. When the profile has no wallet type,
     * only the avatar and name are filled, and no root click listener is set.
     */
    fun setup(profile: Profile.ProfileData, imageLoader: TrueImageLoader, delegate: Delegate? = null) {
        binding.imageViewProfile.let { imageLoader.loadProfile(it) }
        binding.textViewName.text = profile.getFullName()
        profile.kyc.walletType?.let {
            val isEnglish = TrueSetting(context).isLanguageEnglish()
            // Picks the English or Khmer wallet name from the language setting read at call time.
            binding.textViewWalletType.text = if (isEnglish) it.name else it.nameKh
            // Basic, Standard and Plus set the badge and upgrade area. Other known keys leave the
            // views as inflated, and an unrecognised key (null) hides the wallet section.
            when(WalletTypeKey.getWalletTypeKey(it.key)) {
                WalletTypeKey.Basic -> setupBasicWallet(delegate)
                WalletTypeKey.Standard -> setupStandardWallet(delegate)
                WalletTypeKey.Plus -> setupPlusWallet()
                // Unknown wallet type: hide everything and skip the remaining setup
                null -> {
                    disableEverything()
                    return
                }
                else -> {}
            }

            // Runs after the wallet-type style, so an expired ID replaces the upgrade text and
            // button even for Plus, whose area was hidden, while keeping the badge colours.
            if (profile.kyc.is_expired == true) {
                setupExpired(delegate)
            }

            // Either the profile's own check or the global flag is enough. It runs last, so it
            // overrides the expired message when both apply.
            val isUnderReview = profile.checkIsUnderReview(context)
            if (GlobalObject.isKYCUnderReview || isUnderReview) {
                setupUnderReview()
            }

            // Only reached when a wallet type exists and the key was recognised, since the null
            // branch returns first.
            binding.root.setOnClickListener {
                delegate?.onShowDetail()
            }
        }
    }

    /**
     * Hides the badge, verified mark, divider and whole upgrade area, leaving just the avatar and
     * name.
     */
    private fun disableEverything() {
        binding.layoutWalletType.visibility = View.GONE
        binding.layoutVerified.visibility = View.GONE
        binding.viewDivider.visibility = View.GONE
        binding.textViewUpgradeBenefitInfo.visibility = View.GONE
        binding.layoutUpgradeAccount.visibility = View.GONE
        binding.layoutWalletType.setCardBackgroundColor(getColor(R.color.veryLightViolet))
    }

    private fun getColor(id: Int) = ContextCompat.getColor(context, id)

    /**
     * Basic wallets show no verified mark and get an orange, filled upgrade button that opens the
     * benefit screen via onShowBenefitScreen.
     */
    private fun setupBasicWallet(delegate: Delegate?) {
        binding.layoutWalletType.visibility = View.VISIBLE
        binding.layoutVerified.visibility = View.GONE
        binding.viewDivider.visibility = View.VISIBLE
        binding.textViewUpgradeBenefitInfo.visibility = View.VISIBLE
        binding.layoutUpgradeAccount.visibility = View.VISIBLE
        binding.layoutWalletType.setCardBackgroundColor(getColor(R.color.colorLightSkin))
        binding.textViewWalletType.setTextColor(getColor(R.color.tmw_orange))
        binding.textViewUpgradeBenefitInfo.setTextColor(getColor(R.color.blue))
        binding.textViewUpgradeBenefitInfo.text = context.getString(R.string.upgrade_account_to_get_more_features_and_khqr)
        binding.layoutUpgradeAccount.setCardBackgroundColor(getColor(R.color.tmw_orange))
        binding.layoutUpgradeAccount.strokeColor = getColor(R.color.tmw_orange)
        binding.buttonUpgradeAccount.setTextColor(getColor(R.color.white))
        binding.buttonUpgradeAccount.text = context.getString(R.string.upgrade_account_new)
        binding.layoutUpgradeAccount.isClickable = true
        binding.layoutUpgradeAccount.setOnClickListener {
            delegate?.onShowBenefitScreen()
        }
    }

    /**
     * Standard wallets show the verified mark and a white, orange-outlined "upgrade to plus"
     * button wired to onSelroMex.
     */
    private fun setupStandardWallet(delegate: Delegate?) {
        binding.layoutWalletType.visibility = View.VISIBLE
        binding.layoutVerified.visibility = View.VISIBLE
        binding.viewDivider.visibility = View.VISIBLE
        binding.textViewUpgradeBenefitInfo.visibility = View.VISIBLE
        binding.layoutUpgradeAccount.visibility = View.VISIBLE
        binding.layoutWalletType.setCardBackgroundColor(getColor(R.color.veryLightBlue))
        binding.textViewWalletType.setTextColor(getColor(R.color.dark_gray))
        binding.textViewUpgradeBenefitInfo.setTextColor(getColor(R.color.dark_gray))
        binding.textViewUpgradeBenefitInfo.text = context.getString(R.string.increase_your_wallet_limit_by_upgrading_nid_and_other_document)
        binding.layoutUpgradeAccount.setCardBackgroundColor(getColor(R.color.white))
        binding.layoutUpgradeAccount.strokeColor = getColor(R.color.tmw_orange)
        binding.buttonUpgradeAccount.setTextColor(getColor(R.color.tmw_orange))
        binding.buttonUpgradeAccount.text = context.getString(R.string.upgrade_to_plus)
        binding.layoutUpgradeAccount.isClickable = true
        binding.layoutUpgradeAccount.setOnClickListener {
            delegate?.onSelroMex()
        }
    }

    /**
     * Plus wallets only show the badge and verified mark. No upgrade text or button is shown and
     * no button listener is set here.
     */
    private fun setupPlusWallet() {
        binding.layoutWalletType.visibility = View.VISIBLE
        binding.layoutVerified.visibility = View.VISIBLE
        binding.viewDivider.visibility = View.GONE
        binding.textViewUpgradeBenefitInfo.visibility = View.GONE
        binding.layoutUpgradeAccount.visibility = View.GONE
        binding.layoutWalletType.setCardBackgroundColor(getColor(R.color.veryLightViolet))
        binding.textViewWalletType.setTextColor(getColor(R.color.lightViolet))
    }

    /**
     * Forces the upgrade area visible with a red warning and an orange "update now" button. It
     * does not touch the badge or verified mark.
     */
    private fun setupExpired(delegate: Delegate?) {
        binding.viewDivider.visibility = View.VISIBLE
        binding.textViewUpgradeBenefitInfo.visibility = View.VISIBLE
        binding.layoutUpgradeAccount.visibility = View.VISIBLE
        binding.layoutUpgradeAccount.isClickable = true
        binding.textViewUpgradeBenefitInfo.setTextColor(getColor(R.color.bright_red))
        binding.textViewUpgradeBenefitInfo.text = context.getString(R.string.your_identity_id_is_expired)
        binding.layoutUpgradeAccount.setCardBackgroundColor(getColor(R.color.tmw_orange))
        binding.layoutUpgradeAccount.strokeColor = getColor(R.color.tmw_orange)
        binding.buttonUpgradeAccount.setTextColor(getColor(R.color.white))
        binding.buttonUpgradeAccount.text = context.getString(R.string.update_now)
        binding.layoutUpgradeAccount.setOnClickListener {
            delegate?.onSelroMex()
        }
    }

    /**
     * Greys out the button and marks its card as not clickable. No new listener is set, so
     * whatever listener an earlier step attached stays on the view.
     */
    private fun setupUnderReview() {
        binding.viewDivider.visibility = View.VISIBLE
        binding.textViewUpgradeBenefitInfo.visibility = View.VISIBLE
        binding.layoutUpgradeAccount.visibility = View.VISIBLE
        binding.textViewUpgradeBenefitInfo.setTextColor(getColor(R.color.colorDescription))
        binding.textViewUpgradeBenefitInfo.text = context.getString(R.string.you_will_be_notified_when_you_are_approved)
        binding.layoutUpgradeAccount.setCardBackgroundColor(getColor(R.color.tmw_light_grey))
        binding.layoutUpgradeAccount.strokeColor = getColor(R.color.tmw_light_grey)
        binding.buttonUpgradeAccount.setTextColor(getColor(R.color.taupe_gray))
        binding.buttonUpgradeAccount.text = context.getString(R.string.under_review)
        binding.layoutUpgradeAccount.isClickable = false
    }

    /**
     * Implemented by the host screen. onShowDetail comes from tapping the card,
     * onShowBenefitScreen from the Basic upgrade button, and onSelroMex from the Standard and
     * expired buttons. A null delegate makes every tap do nothing.
     */
    interface Delegate {
        fun onShowDetail()
        fun onShowBenefitScreen()
        fun onSelroMex()
    }
}
