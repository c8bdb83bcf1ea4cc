/*
 * Hosts the selfie step in the same way as the front-side step. It logs that the selfie screen was
 * set up, styles the toolbar and places a KYCPhotoFragment built by newInstance(true). Each
 * photoUri value then logs success and opens KYCPhotoSelfieConfirmActivity. Unlike the front-side
 * step, the uri is passed on as a string.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycPhotoSelfieBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent

@AndroidEntryPoint
class KYCPhotoSelfieActivity: Hilt_KYCPhotoSelfieActivity<ActivityKycPhotoSelfieBinding>() {

    override val layoutResource: Int = R.layout.activity_kyc_photo_selfie

    private val viewModel: KYCPhotoViewModel by viewModels()

    override fun initView() {
        viewModel.logEvent(LogEvent.KycUploadTakeSelfie)
        binding.toolbar.apply {
            viewTextColor = R.color.white
            viewBackgroundColor = R.color.tmw_grey
            viewDividerColor = R.color.colorDescription
            setActionClickListener { finish() }
        }
        // The empty-container check keeps a restored fragment from being duplicated after
        // recreation.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(binding.fragmentContainer.id, KYCPhotoFragment.newInstance(true))
            }.commit()
        }
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.photoUri) { photoUri ->
            viewModel.logEvent(LogEvent.KycUpgradeTakeSelfieSuccess)
            // If the activity was started without the "bundle_data" extra, the collected uri is
            // ignored and no confirm screen opens.
            val bundle = intent.getBundleExtra("bundle_data") ?: return@launchAndCollectFlow
            KYCPhotoSelfieConfirmActivity.launch(this@KYCPhotoSelfieActivity, bundle, photoUri.toString())
        }
    }

    companion object {
        /**
         * Starting through this method puts the bundle under the same key that observeViewModel
         * reads.
         */
        fun launch(context: Context, bundle: Bundle) {
            context.startActivity(Intent(context, KYCPhotoSelfieActivity::class.java).apply {
                putExtra("bundle_data", bundle)
            })
        }
    }
}
