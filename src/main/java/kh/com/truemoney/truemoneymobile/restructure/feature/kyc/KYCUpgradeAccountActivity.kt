/*
 * Shows the intro to the photo step of a KYC upgrade and logs Firebase events on open and on
 * continue. launch turns the KYCInfo into a JSON string with Gson, stores it under "kyc_info" in a
 * bundle, and attaches that bundle as "bundle_data". Tapping take photo forwards the same bundle
 * to KYCPhotoFrontSideActivity, so later steps can read the "kyc_info" JSON. The toolbar action
 * closes the screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycUpgradeAccountBinding
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform

@AndroidEntryPoint
class KYCUpgradeAccountActivity : Hilt_KYCUpgradeAccountActivity<ActivityKycUpgradeAccountBinding>() {

    @Inject
    lateinit var eventLogger: EventLogger

    override val layoutResource: Int
        get() = R.layout.activity_kyc_upgrade_account

    override fun initView() {
        eventLogger.log(
            LogEvent.KycUpgradeTakePhotoOpened,
            listOf(LogPlatform.Firebase())
        )

        binding.apply {
            toolbar.setActionClickListener {
                finish()
            }

            buttonTakePhoto.setOnClickListener(::onTakePhotoClick)
        }
    }

    fun onTakePhotoClick(view: View) {
        eventLogger.log(
            LogEvent.KycUpgradeTakePhotoContinue,
            listOf(LogPlatform.Firebase())
        )

        // If the intent has no "bundle_data" extra, the tap logs its event but opens nothing.
        intent.getBundleExtra("bundle_data")?.let {
            KYCPhotoFrontSideActivity.launch(this, it)
        }
    }

    companion object {

        fun launch(context: Context, kycInfo: KYCInfo) {
            val bundle = Bundle()
            // KYCInfo travels as a JSON string, not as a Parcelable.
            bundle.putString("kyc_info", Gson().toJson(kycInfo))
            val intent = Intent(context, KYCUpgradeAccountActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            context.startActivity(intent)
        }
    }
}
