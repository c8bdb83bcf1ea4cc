/*
 * Collects the amount and note for a personal loan repayment, passes them to the view model, and
 * reacts to the flows it exposes. initView asks the view model to load data and wires up the
 * views. observeViewModel subscribes to the item list, balance, order response, amount errors and
 * the insufficient-balance flag. A created order opens the confirmation screen, and an
 * insufficient balance opens a blocking dialog that leads to the add money screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityRepayLoanInputBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity

@AndroidEntryPoint
class RepayLoanInputActivity : Hilt_RepayLoanInputActivity<ActivityRepayLoanInputBinding>() {

    companion object {
        /**
         * Milliseconds an amount error stays visible before it is cleared, shared by the
         * view-model error path and the overpayment watcher.
         */
        private const val ERROR_DISPLAY_WAIT_TIME: Long = 2000
    }

    @Inject
    lateinit var trueImageLoader: TrueImageLoader

    override val layoutResource: Int = R.layout.activity_repay_loan_input

    private val viewModel: RepayLoanInputViewModel by viewModels()
    /**
     * Lazy so the adapter is built on first use, after Hilt has injected trueImageLoader; building
     * it at construction would read the lateinit field before it is set.
     */
    private val confirmPaymentItemAdapter by lazy { ConfirmPaymentItemAdapter(trueImageLoader) }

    override fun initView() {
        // The load is only requested here; its results reach the screen through the flows
        // collected in observeViewModel.
        viewModel.initializeData(this)
        setupUi()
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.inputPaymentItemList) { items ->
            confirmPaymentItemAdapter.setData(items)
        }
        launchAndCollectFlow(viewModel.balance) { balance ->
            binding.textViewBalance.text = balance
        }
        // Every emitted response opens a new confirmation screen; this activity stays open, so
        // going back returns here.
        launchAndCollectFlow(viewModel.createPersonalLoanRepaymentOrderResponse) { response ->
            RepayLoanConfirmActivity.launch(this@RepayLoanInputActivity, response)
        }
        launchAndCollectFlow(viewModel.amountErrorMessage) { error ->
            binding.inputAmount.showError(error)
            // Each error posts its own delayed dismissal, so when two errors come within two
            // seconds, the first one's callback clears the second error early.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.inputAmount.dismissError()
            }, ERROR_DISPLAY_WAIT_TIME)
        }
        launchAndCollectFlow(viewModel.isUserInsufficientBalance) { isInsufficient ->
            if (isInsufficient) {
                // Only a true value opens the dialog; a later false does not close one already
                // showing.
                showInsufficientWalletBalanceDialog()
            }
        }
    }

    private fun setupUi() {
        binding.toolBar.setActionClickListener {
            finish()
        }
        binding.buttonContinue.setOnClickListener {
            // Both fields are passed as raw text, unparsed; the result comes back only through the
            // flows observed above.
            viewModel.createPersonalLoanRepaymentOrder(
                binding.inputAmount.valueText,
                binding.inputNote.valueText,
                this
            )
        }

        binding.recyclerViewUserInfo.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewUserInfo.adapter = confirmPaymentItemAdapter
        binding.inputAmount.apply {
            titleText = getString(R.string.amount)
            staticPrefix = "USD"
            // Allows digits and a decimal point but no sign, so a negative amount cannot be typed.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Invoked when the entered amount exceeds what is owed
            includeCustomTextWatcher(RepayLoanAmountTextWatcher {
                showError(getString(R.string.you_ve_entered_an_overpayment))
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.inputAmount.dismissError()
                }, ERROR_DISPLAY_WAIT_TIME)
            })
        }
        binding.inputNote.apply {
            titleText = getString(R.string.notes)
        }
    }

    private fun showInsufficientWalletBalanceDialog() {
        // A new dialog is built on every call; this method does not reuse or track an earlier one.
        val dialog = Dialog(this, android.R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.costom_insufficient_wallet_balance)
        // The !! throws if the inflated layout lacks any of these IDs.
        val addMoney = dialog.findViewById<TextView>(R.id.insuf_add_money)!!
        val close = dialog.findViewById<ImageView>(R.id.insuf_close)!!
        val title = dialog.findViewById<TextView>(R.id.title)!!
        title.typeface = Typeface.DEFAULT_BOLD
        addMoney.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, AddMoneyActivity::class.java))
        }
        close.setOnClickListener { dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCanceledOnTouchOutside(false)
        // With outside touches and the back button both disabled, only the two buttons below can
        // close the dialog.
        dialog.setCancelable(false)
        dialog.window?.apply {
            // The transparent window background lets the layout's own shape show instead of the
            // theme's frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        // Sizes the window to its content rather than to the theme's default dialog width.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

    }
}
