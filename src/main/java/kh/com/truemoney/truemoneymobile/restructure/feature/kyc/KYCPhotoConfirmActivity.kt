/*
 * Shows the captured front ID photo and lets the user retake it or go on to the back side. launch
 * adds the photo URI string to the caller's bundle and passes that bundle as "bundle_data";
 * initView reads it back and gives the parsed URI to the view model. The image and both button
 * actions are set only when the view model's photoUri flow emits a non-null value.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycPhotoConfirmBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent

@AndroidEntryPoint
class KYCPhotoConfirmActivity :
    Hilt_KYCPhotoConfirmActivity<ActivityKycPhotoConfirmBinding>() {

    override val layoutResource = R.layout.activity_kyc_photo_confirm
    private val viewModel: KYCPhotoConfirmViewModel by viewModels()

    override fun initView() {
        // Without the bundle the view model is never initialised, so no URI is emitted and the
        // buttons stay unwired.
        val intentData = intent.getBundleExtra("bundle_data") ?: return
        val photoUri = Uri.parse(intentData.getString("front_photo_uri"))
        viewModel.init(this, photoUri)

        binding.toolbar.apply {
            title = getString(R.string.front_sideof_id)
            setActionClickListener { finish() }
        }
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.photoUri) { uri ->
            if (uri == null) return@launchAndCollectFlow
            binding.apply {
                imageViewPhoto.setImageURI(uri)
                buttonRetake.text = getString(R.string.retake)
                buttonRetake.setOnClickListener(::onRetakeClick)
                buttonConfirmation.text = getString(R.string.next)
                buttonConfirmation.setOnClickListener(::onConfirmClick)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRetakeClick(v: View) {
        viewModel.logEvent(LogEvent.KycUpgradeRetakePhotoFront)
        // Finishing returns to the previous activity in the back stack without sending a result.
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConfirmClick(v: View) {
        viewModel.logEvent(LogEvent.KycUpgradeTakePhotoFrontSubmit)
        val intentData = intent.getBundleExtra("bundle_data") ?: return
        // The bundle already holds "front_photo_uri", so the back-side screen gets the front photo
        // along with the caller's data.
        KYCPhotoBackSideActivity.launch(this@KYCPhotoConfirmActivity, intentData)
    }

    companion object {

        fun launch(context: Context, bundle: Bundle, photoUri: Uri) {
            val intent = Intent(context, KYCPhotoConfirmActivity::class.java)
            // This writes into the caller's own Bundle, so the caller also sees the added key.
            bundle.putString("front_photo_uri", photoUri.toString())
            intent.putExtra("bundle_data", bundle)
            context.startActivity(intent)
        }
    }
}
