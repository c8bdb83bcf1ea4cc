/*
 * Shows the selfie instruction step of the KYC upgrade flow and logs Firebase events when it opens
 * and when the user starts. launch stores the caller's bundle under "bundle_data", and the start
 * button forwards that same bundle unchanged to KYCPhotoSelfieActivity, so data gathered in
 * earlier steps travels on. The toolbar action just closes this screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycSelfieInstructionBinding
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform

@AndroidEntryPoint
class KYCSelfieInstructionActivity : Hilt_KYCSelfieInstructionActivity<ActivityKycSelfieInstructionBinding>() {

    @Inject
    lateinit var eventLogger: EventLogger

    override val layoutResource: Int
        get() = R.layout.activity_kyc_selfie_instruction

    override fun initView() {
        eventLogger.log(
            LogEvent.KycUpgradeTakeSelfieInfoScreen,
            listOf(LogPlatform.Firebase())
        )

        binding.apply {
            toolbar.setActionClickListener {
                finish()
            }

            buttonStart.setOnClickListener(::onButtonStartClick)
        }
    }

    fun onButtonStartClick(view: View) {
        eventLogger.log(
            LogEvent.KycUpgradeTakeSelfieStart,
            listOf(LogPlatform.Firebase())
        )

        // Without a "bundle_data" extra the start tap still logs its event but opens no next
        // screen.
        intent.getBundleExtra("bundle_data")?.let {
            KYCPhotoSelfieActivity.launch(this, it)
        }
    }

    companion object {

        fun launch(context: Context, bundle: Bundle) {
            val intent = Intent(context, KYCSelfieInstructionActivity::class.java)
            // This key must match the one read in onButtonStartClick.
            intent.putExtra("bundle_data", bundle)
            context.startActivity(intent)
        }
    }
}
