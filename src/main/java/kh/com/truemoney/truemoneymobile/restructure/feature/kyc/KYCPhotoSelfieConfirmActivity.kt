/*
 * Final KYC photo screen: it shows the selfie passed in the launch bundle and, on confirm, asks
 * KYCPhotoConfirmViewModel to upload the front, back and selfie photos with the KYC info from the
 * same bundle. Three flows drive the UI: photoUri sets up the image and both buttons,
 * onUploadingProgress shows a percentage on the confirm button, and onUploadCompleted opens the
 * success screen and closes this activity with those below it.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycPhotoSelfieConfirmBinding
import kh.com.truemoney.truemoneymobile.restructure.common.OperationCompletedActivity
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent

/**
 * Last KYC photo step: shows the selfie and, on confirm, uploads the front, back and selfie photos
 * with the customer info carried in the bundle.
 */
@AndroidEntryPoint
class KYCPhotoSelfieConfirmActivity :
    Hilt_KYCPhotoSelfieConfirmActivity<ActivityKycPhotoSelfieConfirmBinding>() {

    override val layoutResource: Int = R.layout.activity_kyc_photo_selfie_confirm

    private val viewModel: KYCPhotoConfirmViewModel by viewModels()

    override fun initView() {
        // Returns early when the activity was started without the bundle_data extra, leaving the
        // view model uninitialised and the toolbar action unset.
        val bundle = intent.getBundleExtra("bundle_data") ?: return
        viewModel.init(this, Uri.parse(bundle.getString("selfie_photo_uri")))
        binding.toolbar.setActionClickListener { finish() }
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.photoUri) { uri ->
            if (uri == null) return@launchAndCollectFlow
            binding.imageViewPhoto.setImageURI(uri)
            binding.buttonRetake.text = getString(R.string.retake)
            binding.buttonRetake.setOnClickListener {
                viewModel.logEvent(LogEvent.KycUploadRetakeSelfie)
                finish()
            }
            binding.buttonConfirmation.text = getString(R.string.confirm)
            binding.buttonConfirmation.setOnClickListener {
                viewModel.logEvent(LogEvent.KycUploadSelfieContinue)
                // The bundle is read again at tap time; it must already hold front_photo_uri,
                // back_photo_uri and kyc_info from earlier steps, while launch() adds
                // selfie_photo_uri.
                val bundle = intent.getBundleExtra("bundle_data") ?: return@setOnClickListener
                // Marked inactive at once, before the first progress value arrives.
                binding.buttonConfirmation.isInactive = true
                viewModel.uploadAllPhotos(
                    bundle.getString("front_photo_uri"),
                    bundle.getString("back_photo_uri"),
                    bundle.getString("selfie_photo_uri"),
                    bundle.getString("kyc_info")
                )
            }
        }

        launchAndCollectFlow(viewModel.onUploadingProgress) { progress ->
            // A failed upload reports 0, which gives the button back.
            binding.buttonConfirmation.isInactive = progress != 0
            // For example, progress 45 shows the label 45%, while 0 puts back the confirm text.
            binding.buttonConfirmation.text =
                if (progress == 0) getString(R.string.confirm) else "$progress%"
        }

        launchAndCollectFlow(viewModel.onUploadCompleted) { isCompleted ->
            if (!isCompleted) return@launchAndCollectFlow
            OperationCompletedActivity.launch(
                this@KYCPhotoSelfieConfirmActivity,
                R.drawable.ic_check,
                getString(R.string.upload_successfully),
                getString(R.string.under_review)
            )
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            finishAffinity()
        }
    }

    companion object {
        /**
         * Writes into the caller's own bundle object, so the caller sees the added key, then sends
         * that bundle as the bundle_data extra.
         */
        fun launch(context: Context, bundle: Bundle, selfiePhotoUri: String) {
            bundle.putString("selfie_photo_uri", selfiePhotoUri)
            context.startActivity(Intent(context, KYCPhotoSelfieConfirmActivity::class.java).apply {
                putExtra("bundle_data", bundle)
            })
        }
    }
}
