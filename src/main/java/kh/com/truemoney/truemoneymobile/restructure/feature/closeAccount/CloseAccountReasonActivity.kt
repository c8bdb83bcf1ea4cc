/*
 * Lets the user pick a reason for closing the wallet account from eight radio options, plus a text
 * field for a written reason that the view model shows or hides. Taps and typed text go to the
 * view model, and its flows drive the field and its errors. A reason that passes validation leads
 * through a confirmation dialog to the PIN screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityCloseAccountReasonNewBinding
import kh.com.truemoney.truemoneymobile.myaccount.PinCloseWalletAccount
import kh.com.truemoney.truemoneymobile.myaccount.setupConfirmationDialog
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper

@AndroidEntryPoint
class CloseAccountReasonActivity : Hilt_CloseAccountReasonActivity<ActivityCloseAccountReasonNewBinding>() {
    override val layoutResource = R.layout.activity_close_account_reason_new

    private val viewModel by viewModels<CloseAccountReasonViewModel>()

    /**
     * The order of these strings matters: the adapter starts with index 7 checked, which is the
     * eighth string.
     */
    private val adapter by lazy {
        CloseAccountReasonAdapter(listOf(
            getString(R.string.option1),
            getString(R.string.option2),
            getString(R.string.option3),
            getString(R.string.option4),
            getString(R.string.option5),
            getString(R.string.option6),
            getString(R.string.option7),
            getString(R.string.option8)))
    }

    private fun confirmAccountDeletion(reason: String) {
        val inflater = layoutInflater
        // proceedToCloseWallet is handed to the dialog as a callback, so the PIN screen starts
        // only if the dialog invokes it.
        setupConfirmationDialog(this, inflater) { proceedToCloseWallet(reason) }
    }

    private fun proceedToCloseWallet(reason: String) {
        GGAppEventHelper.cX_Tag_Master_KH_sub(this, "close_review", "Reason", reason)
        // The PIN screen receives the chosen reason under the "reason" extra key, after the same
        // reason is logged as an analytics event.
        val pinIntent = Intent(this, PinCloseWalletAccount::class.java)
        pinIntent.putExtra("login", "")
        pinIntent.putExtra("reason", reason)
        startActivity(pinIntent)
    }

    override fun initView() {
        // Seeds the view model with the eighth option, so it matches the row the adapter checks
        // before any tap.
        viewModel.setReason(this, getString(R.string.option8))

        binding.toolbar.setActionClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.onItemClicked = {
            viewModel.setReason(this, it)
        }

        binding.inputReason.titleText = getString(R.string.share_your_throug)
        binding.inputReason.makeClearable()
        binding.inputReason.listen {
            viewModel.validateOnEntering(it)
        }

        binding.buttonContinue.setOnClickListener {
            // The typed text is sent only while the field is visible, so text in a hidden field
            // never becomes the reason.
            if (binding.inputReason.visibility == View.VISIBLE) {
                viewModel.setCustomReason(binding.inputReason.valueText)
            }
            viewModel.validate()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        launchAndCollectFlow(viewModel.onNeedSpecificReason) { isNeed ->
            binding.inputReason.apply {
                if (isNeed) {
                    visibility = View.VISIBLE
                } else {
                    // Hiding the field also clears its error and text, so an earlier entry does
                    // not come back when the field is shown again.
                    visibility = View.GONE
                    dismissError()
                    valueText = ""
                }
            }
        }
        // This flow and the next share one error slot on the field, so whichever emits last
        // decides the message shown.
        launchAndCollectFlow(viewModel.onValidatedExceedLimitation) { isExceeded ->
            if (isExceeded) {
                binding.inputReason.showError(getString(R.string.validate_error_msg_reason))
            } else {
                binding.inputReason.dismissError()
            }
        }
        launchAndCollectFlow(viewModel.onValidatedFailedNoReason) { isEmpty ->
            if (isEmpty) {
                binding.inputReason.showError(getString(R.string.error_msg_reason))
            } else {
                binding.inputReason.dismissError()
            }
        }
        launchAndCollectFlow(viewModel.onValidatedSuccessfully) { reason ->
            confirmAccountDeletion(reason)
        }
    }
}
