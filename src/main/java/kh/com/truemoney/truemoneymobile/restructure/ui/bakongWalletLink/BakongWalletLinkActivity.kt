/*
 * Fetches a linking password through the view model, shows it, and copies it to the clipboard when
 * its card is tapped. initView registers the view model's state checker, starts the fetch and
 * wires the clicks. observeViewModel writes each password from the flow into the text view once
 * the screen is started. The toolbar action and the done button both close the screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityBakongWalletLinkBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAfterStarted
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class BakongWalletLinkActivity: Hilt_BakongWalletLinkActivity<ActivityBakongWalletLinkBinding>() {

    override val layoutResource: Int = R.layout.activity_bakong_wallet_link

    private val viewModel: BakongWalletLinkingViewModel by viewModels()

    override fun initView() {
        viewModel.setup(this)
        viewModel.getLinkingPassword()
        with(binding) {
            toolbar.setActionClickListener { finish() }
            buttonDone.setOnClickListener { finish() }
            // Reads the flow's value at tap time, so a tap before the fetch finishes copies the
            // initial empty string.
            cardViewLinkingPassword.setOnClickListener { copyToClipboard(viewModel.password.value) }
        }
    }

    override fun observeViewModel() {
        launchAfterStarted {
            // The text view shows the flow's initial empty string until a fetch succeeds.
            viewModel.password.collectLatest { password ->
                with(binding) {
                    textViewLinkingPassword.text = password
                }
            }
        }
    }

    private fun copyToClipboard(text: String) {
        // Copies nothing and shows no notice if the service is not a ClipboardManager.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return// Get the clipboard manager
        val clip = ClipData.newPlainText("Copied Text", text)// Create a new ClipData with the text to be copied
        clipboard.setPrimaryClip(clip)// Copy the text to the clipboard
        linkingPasswordCopiedSnackBar()
    }

    private fun linkingPasswordCopiedSnackBar () {
        binding.viewTopInformation.display(null, getString(R.string.password_copied_to_clipboard))
    }

}
