/*
 * Hosts the front-side ID photo step. It styles the toolbar and places a KYCPhotoFragment in the
 * container. Each value collected from viewModel.photoUri logs the front-photo event, then opens
 * KYCPhotoConfirmActivity with that uri and the bundle this activity was started with. That bundle
 * arrives only through launch, under the "bundle_data" extra.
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
class KYCPhotoFrontSideActivity: Hilt_KYCPhotoFrontSideActivity<ActivityKycPhotoBinding>() {

    private val viewModel: KYCPhotoViewModel by viewModels()

    override val layoutResource: Int = R.layout.activity_kyc_photo

    override fun initView() {
        binding.toolbar.apply {
            viewTextColor = R.color.white
            viewBackgroundColor = R.color.tmw_grey
            viewDividerColor = R.color.colorDescription
            setActionClickListener { finish() }
            title = context.getString(R.string.front_side_id)
        }
        // The fragment is added only while the container is empty, so a recreated activity keeps
        // the fragment the system restored instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(binding.fragmentContainer.id, KYCPhotoFragment())
            }.commit()
        }
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.photoUri) { photoUri ->
            viewModel.logEvent(LogEvent.KycUpgradeTakePhotoFront)
            // Without the "bundle_data" extra the photo is dropped and no confirm screen opens,
            // although the log event above has already fired.
            val bundle = intent.getBundleExtra("bundle_data") ?: return@launchAndCollectFlow
            KYCPhotoConfirmActivity.launch(this@KYCPhotoFrontSideActivity, bundle, photoUri)
        }
    }

    companion object {
        fun launch(context: Context, bundle: Bundle) {
            context.startActivity(Intent(context, KYCPhotoFrontSideActivity::class.java).apply {
                putExtra("bundle_data", bundle)
            })
        }
    }
}
