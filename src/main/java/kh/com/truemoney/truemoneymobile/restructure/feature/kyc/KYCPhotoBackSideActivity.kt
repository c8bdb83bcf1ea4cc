/*
 * Runs the capture step for the back side of an ID card. initView styles the toolbar and attaches
 * one KYCPhotoFragment to the container. observeViewModel then waits for the view model's photoUri
 * flow. Each emitted URI is logged and, together with the bundle this screen was started with,
 * handed to the back-side confirmation screen. The bundle reaches this activity only through
 * launch, under the "bundle_data" key.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycPhotoBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent

@AndroidEntryPoint
class KYCPhotoBackSideActivity :
    Hilt_KYCPhotoBackSideActivity<ActivityKycPhotoBinding>() {
    override val layoutResource: Int = R.layout.activity_kyc_photo

    private val viewModel by viewModels<KYCPhotoViewModel>()

    override fun initView() {
        with(binding.toolbar) {
            viewTextColor = R.color.white
            viewBackgroundColor = R.color.tmw_grey
            viewDividerColor = R.color.colorDescription
            title = context.getString(R.string.back_side_id)
            setActionClickListener {
                this@KYCPhotoBackSideActivity.finish()
            }
        }
        // After the activity is recreated, the fragment manager restores the fragment it already
        // holds, so adding one unconditionally would stack a second KYCPhotoFragment.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction().run {
                add(binding.fragmentContainer.id, KYCPhotoFragment())
                commit()
            }
        }
    }

    override fun observeViewModel() {
        // Every emission opens a new confirmation screen, and this activity stays on the back
        // stack, so finishing the confirmation screen returns here.
        launchAndCollectFlow(viewModel.photoUri) { uri ->
            viewModel.logEvent(LogEvent.KycUpgradeTakePhotoBack)
            val bundle = intent.getBundleExtra("bundle_data")
            // If the activity was started without the extra, the event is still logged but no
            // screen opens.
            if (bundle == null) {
                return@launchAndCollectFlow
            }

            KYCPhotoBackSideConfirmActivity.launch(
                this@KYCPhotoBackSideActivity,
                bundle,
                uri
            )
        }
    }

    companion object {
        /**
         * The extra key here must match the one read in observeViewModel.
         */
        fun launch(context: Context, bundle: Bundle) {
            val intent = Intent(context, KYCPhotoBackSideActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            context.startActivity(intent)
        }
    }
}
