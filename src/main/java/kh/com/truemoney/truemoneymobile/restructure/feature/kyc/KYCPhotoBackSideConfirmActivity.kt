/*
 * Shows the captured back-side photo so the user can retake it or continue. launch writes the URI
 * as a string into the caller's bundle under "back_photo_uri" and starts this activity with that
 * bundle. initView parses the string back into a Uri and passes it to
 * KYCPhotoConfirmViewModel.init. The screen renders only when the view model's photoUri flow emits
 * a non-null value. Retake simply finishes this screen. Next forwards the same bundle, which still
 * holds "back_photo_uri", to the selfie instruction screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycPhotoConfirmBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent

@AndroidEntryPoint
class KYCPhotoBackSideConfirmActivity :
    Hilt_KYCPhotoBackSideConfirmActivity<ActivityKycPhotoConfirmBinding>() {
    override val layoutResource: Int = R.layout.activity_kyc_photo_confirm

    private val viewModel by viewModels<KYCPhotoConfirmViewModel>()

    override fun initView() {
        // Without the extra, initView returns before the view model is initialised or the toolbar
        // title is set.
        val bundle = intent.getBundleExtra("bundle_data") ?: return
        val takenBackPhotoUri = Uri.parse(bundle.getString("back_photo_uri"))
        viewModel.init(
            this,
            takenBackPhotoUri
        )
        with (binding.toolbar) {
            title = getString(R.string.back_side_of_id_card)
            setActionClickListener {
                this@KYCPhotoBackSideConfirmActivity.finish()
            }
        }
    }

    override fun observeViewModel() {
        // The image and both buttons are set inside the collector, so they stay empty and
        // unhandled until a non-null URI arrives. Each later emission resets them.
        launchAndCollectFlow(viewModel.photoUri) { uri ->
            if (uri == null) {
                return@launchAndCollectFlow
            }
            with(binding) {
                imageViewPhoto.setImageURI(uri)
                buttonRetake.text = getString(R.string.retake)
                buttonRetake.setOnClickListener {
                    viewModel.logEvent(LogEvent.KycUpgradeRetakePhotoBack)
                    // Finishing returns to the capture activity that launched this screen, which
                    // remains on the back stack.
                    finish()
                }

                buttonConfirmation.text = getString(R.string.next)
                buttonConfirmation.setOnClickListener {
                    viewModel.logEvent(LogEvent.KycUpgradeTakePhotoBackSubmit)
                    // The forwarded bundle includes the back photo URI added by launch, so later
                    // steps receive it too.
                    val bundle = intent.getBundleExtra("bundle_data") ?: return@setOnClickListener
                    KYCSelfieInstructionActivity.launch(
                        this@KYCPhotoBackSideConfirmActivity,
                        bundle
                    )
                }
            }
        }
    }

    companion object {

        fun launch(context: Context, bundle: Bundle, takenBackPhotoUri: Uri) {
            // This mutates the bundle passed in, so the caller's instance also gains the key.
            bundle.putString("back_photo_uri", takenBackPhotoUri.toString())
            val intent = Intent(context, KYCPhotoBackSideConfirmActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            context.startActivity(intent)
        }
    }
}
