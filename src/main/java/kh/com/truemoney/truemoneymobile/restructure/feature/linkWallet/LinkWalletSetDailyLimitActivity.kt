/*
 * A screen for editing a linked wallet's transaction amount and count limits, which arrive as JSON
 * in the launch intent. The view model is set up with the decoded limitation, validates each typed
 * value, and emits values that are written back into the inputs. Saving starts only after the PIN
 * screen returns RESULT_OK. When the view model then emits onSaved, the current limit is
 * serialized under the same key and returned to the caller.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputType
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLinkWalletSetDailyLimitBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity

@AndroidEntryPoint
class LinkWalletSetDailyLimitActivity :
    Hilt_LinkWalletSetDailyLimitActivity<ActivityLinkWalletSetDailyLimitBinding>() {


    override val layoutResource = R.layout.activity_link_wallet_set_daily_limit
    private val viewModel: LinkWalletSetDailyLimitViewModel by viewModels()

    override fun initView() {
        // init toolbar
        binding.toolbar.also {
            it.setActionClickListener { finish() }
        }

        // input amount
        binding.inputAmount.also {
            it.setCurrency("USD")
            it.titleText = getString(R.string.transaction_amount)
            it.inputType = InputType.TYPE_CLASS_NUMBER
            // Inside listen, `it` is the lambda's own argument, not the input view, so its string
            // form goes to validation.
            it.listen { viewModel.validateAmount(it.toString()) }
        }

        // input limit
        binding.inputLimit.also {
            it.titleText = getString(R.string.transaction_limit)
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.listen { viewModel.validateCount(it.toString()) }
        }

        // confirm with PIN before saving
        binding.buttonChange.setOnClickListener {
            pinResult.launch(Intent(this, LoginPinCodeActivity::class.java))
        }
    }

    override fun observeViewModel() {
        // With no extra, this returns before setup and before any collector starts, so the inputs
        // get no descriptions and saving never produces a result.
        val limitationStr = intent.getStringExtra(LIMITATION) ?: return
        val limitation: TransactionLimitation = Gson().fromJson(limitationStr, TransactionLimitation::class.java)
        viewModel.setup(this, limitation)
        launchAndCollectFlow(viewModel.limit) { limit ->
            binding.inputAmount.showDescription(getString(R.string.amount_limit_link_wallet, "USD ${limit.maxAmount}"))
            binding.inputLimit.showDescription(getString(R.string.limitation_link_wallet,limit.maxCount.toString()))
        }

        launchAndCollectFlow(viewModel.onAmountUpdate) { amount ->
            binding.inputAmount.setTextWithoutTriggeringListener(amount.toString())
        }

        launchAndCollectFlow(viewModel.onCountUpdate) { count ->
            binding.inputLimit.setTextWithoutTriggeringListener(count.toString())
        }

        launchAndCollectFlow(viewModel.onSaved) {
            val intent = Intent()
            // The returned JSON is the view model's current limit, not the limitation this screen
            // was launched with.
            intent.putExtra(
                LIMITATION,
                Gson().toJson(viewModel.limit.value)
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * This is registered in a property initializer so it exists before the activity starts, as the
     * result API requires.
     */
    private val pinResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::handlePinResult)

    private fun handlePinResult(result: ActivityResult) {
        // A cancelled or failed PIN entry leaves the limits unsaved.
        if (result.resultCode != Activity.RESULT_OK) return
        viewModel.save()
    }

    companion object {
        const val LIMITATION = "limitation"
        /**
         * Encodes with the same key and Gson that observeViewModel uses to decode.
         */
        fun generateLaunchIntent(context: Context, limitation: TransactionLimitation): Intent {
            val intent = Intent(context, LinkWalletSetDailyLimitActivity::class.java)
            intent.putExtra(LIMITATION, Gson().toJson(limitation))
            return intent
        }
    }
}
