/*
 * Shows the outcome of linking a wallet: either a success screen naming the partner, or a failure
 * screen with an error title and message. A caller builds the intent with generateLaunchIntent,
 * which stores the failure flag, the partner name and the error as Gson JSON. initView passes the
 * flag and JSON to LinkWalletResultViewModel, and observeViewModel collects its success and error
 * flows to pick the visible layout and wire its buttons. Done and back-home open Home, while retry
 * returns RESULT_OK with IS_RETRY so the caller can try again.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletSuccessBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector

@AndroidEntryPoint
class LinkWalletResultActivity :
    Hilt_LinkWalletResultActivity<ActivityLinkWalletSuccessBinding>(),
    InactivityDetector.ActivityWithNoTimeout {

    override val layoutResource: Int = R.layout.activity_link_wallet_success

    private val viewModel: LinkWalletResultViewModel by viewModels()

    override fun initView() {
        // A missing flag counts as success, and a missing error extra arrives as null.
        val isFailed = intent.getBooleanExtra(IS_FAILED, false)
        val error = intent.getStringExtra(ERROR)

        viewModel.setup(isFailed, error)
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.success) {
            if (it) {
                binding.layoutSuccess.visibility = View.VISIBLE
                binding.layoutFailed.visibility = View.GONE

                val partnerName = intent.getStringExtra(PARTNER_NAME)

                binding.textViewDescription.text =
                    getString(R.string.link_wallet_completed_description, partnerName)

                binding.buttonDone.setOnClickListener(::onDoneClick)
            }
        }

        launchAndCollectFlow(viewModel.error) {
            // The flow starts at null, so this branch does nothing until setup stores a parsed
            // error.
            if (it != null) {
                binding.layoutSuccess.visibility = View.GONE
                binding.layoutFailed.visibility = View.VISIBLE

                binding.textViewTitleFailed.text = it.title
                binding.textViewDescriptionFailed.text = it.message

                binding.buttonRetry.setOnClickListener(::onRetryClick)
                binding.buttonBackHome.setOnClickListener(::onBackHomeClick)
            }
        }
    }

    private fun onDoneClick(view: View) {
        openHome()
    }

    private fun onRetryClick(view: View) {
        retry()
    }

    private fun onBackHomeClick(view: View) {
        openHome()
    }

    private fun openHome() {
        val intent = Intent(this, Home::class.java).apply {
            // If Home is already in the task, the activities above it are cleared and that Home
            // receives the intent instead of a new copy being created.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    private fun retry() {
        val output = Intent().apply {
            putExtra(IS_RETRY, true)
        }

        // The result must be set before finish so that the launching activity receives it;
        // IS_RETRY is public so the caller can read it.
        setResult(RESULT_OK, output)
        finish()
    }

    companion object {
        const val IS_RETRY = "is_retry"
        private const val IS_FAILED = "is_failed"
        private const val ERROR = "error"
        private const val PARTNER_NAME = "partner_name"

        fun generateLaunchIntent(
            context: Context,
            isFailed: Boolean = false,
            partnerName: String,
            error: DisplayError? = null
        ): Intent {
            return Intent(
                context,
                LinkWalletResultActivity::class.java
            ).apply {
                putExtra(IS_FAILED, isFailed)
                putExtra(PARTNER_NAME, partnerName)

                // When there is no error, the extra is left out, so initView reads null for it.
                if (error != null) {
                    putExtra(ERROR, Gson().toJson(error))
                }
            }
        }
    }
}
