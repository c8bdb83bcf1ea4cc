/*
 * Shows the confirmation screen for a currency exchange and runs the exchange after a PIN check.
 * The companion launch stores seven string extras, and those extras are the screen's only input:
 * initSomeView reads them to fill the rate and amounts, the confirm button reads them to log and
 * open the PIN screen, and confirmPinResult reads them again to call executeForeignExchange.
 * observeViewModel sends a successful result to the success screen and any error message to a
 * dialog. When the view model reports that the converted amounts do not match, that dialog sends
 * the user back to the exchange screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyExchangeConfirmBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorDialogBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.MoneyExchangeActivity
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess.MoneyExchangeSuccessActivity
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.CurrencyType
import kh.com.truemoney.truemoneymobile.utils.displayWithCurrency
import kh.com.truemoney.truemoneymobile.utils.formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString

/**
 * The [MoneyExchangeConfirmActivity] is used to confirm exchange amount
 */
@AndroidEntryPoint
class MoneyExchangeConfirmActivity : Hilt_MoneyExchangeConfirmActivity<ActivityMoneyExchangeConfirmBinding>() {

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    private val viewModel by viewModels<MoneyExchangeConfirmViewModel>()

    /**
     * [TrueImageLoader] to load the profile image
     */
    @Inject
    lateinit var imageLoader: TrueImageLoader

    /**
     * Keys for the intent extras that launch writes and the rest of the activity reads back; every
     * value is passed as a String and parsed only where it is displayed.
     */
    companion object {
        private const val SOURCE_CURRENCY = "source.currency"
        private const val TARGET_CURRENCY = "target.currency"
        private const val AMOUNT = "amount"
        private const val CURRENCY = "currency"
        private const val SELL_RATE = "sell.rate"
        private const val BUY_RATE = "buy.rate"
        private const val FINAL_AMOUNT = "final.amount"

        /**
         * Start the [MoneyExchangeConfirmActivity] with given parameters
         * @param context [Context] to start the [MoneyExchangeConfirmActivity]
         * @param sourceCurrency Source currency type to exchange from
         * @param targetCurrency Target currency type to exchange to
         * @param amount Amount to exchange
         * @param currency Currency type of input amount
         * @param sellRate Sell rate, shown when the source currency is KHR
         * @param buyRate Buy rate, shown when the source currency is USD
         * @param finalAmount Total amount after the exchange
         */
        fun launch(
            context: Context, sourceCurrency: String, targetCurrency: String,
            amount: String, currency: String, sellRate: String,
            buyRate: String, finalAmount: String,
        ) {
            // Both rates are stored whatever the source currency is, because the confirm path
            // later needs all of them.
            val intent = Intent(context, MoneyExchangeConfirmActivity::class.java)
            intent.putExtra(SOURCE_CURRENCY, sourceCurrency)
            intent.putExtra(TARGET_CURRENCY, targetCurrency)
            intent.putExtra(AMOUNT, amount)
            intent.putExtra(CURRENCY, currency)
            intent.putExtra(SELL_RATE, sellRate)
            intent.putExtra(BUY_RATE, buyRate)
            intent.putExtra(FINAL_AMOUNT, finalAmount)
            context.startActivity(intent)
        }
    }


    override val layoutResource: Int
        get() = R.layout.activity_money_exchange_confirm

    /**
     * register is called before initSomeView, so it runs before fullName and phoneNumber are read
     * into the views.
     */
    override fun initView() {
        // Register view model
        viewModel.register(this)

        initSomeView()
    }

    /**
     * initSomeView
     *
     * Initialize and configure view of Buy/Sell Confirmation screen
     */
    private fun initSomeView() {
        binding.toolBarMoneyExchangeConfirm.setActionClickListener { finish() }
        imageLoader.loadProfile(binding.imageViewProfile)
        binding.textViewTransferTo.text = viewModel.fullName
        binding.textViewPhoneNumber.text = viewModel.phoneNumber

        intent.getStringExtra(SOURCE_CURRENCY)?.let { currencyType ->
            binding.textViewExchangeRate.text = when (CurrencyType.getType(currencyType)) {
                CurrencyType.KHR -> {
                    intent.getStringExtra(SELL_RATE)?.let { sellRate ->
                        CurrencyFormat.NoDecimalPointKhr.convert(sellRate.toDouble())
                            .displayWithCurrency(CurrencyType.KHR)
                    }
                }
                CurrencyType.USD -> {
                    intent.getStringExtra(BUY_RATE)?.let { buyRate ->
                        CurrencyFormat.NoDecimalPointKhr.convert(buyRate.toDouble())
                            .displayWithCurrency(CurrencyType.KHR)
                    }
                }
                // A currency string that getType does not recognise leaves the rate text empty.
                null -> ""
            }
            // The amount is formatted with the source currency type, not with the CURRENCY extra.
            binding.textViewAmount.text = intent.getStringExtra(AMOUNT)
                ?.formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType(currencyType)
        }

        // The total is formatted with the target currency type, so each amount carries its own
        // currency.
        intent.getStringExtra(TARGET_CURRENCY)?.let { currencyType ->
            binding.textViewTotalAmount.text = intent.getStringExtra(FINAL_AMOUNT)
                ?.formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType(currencyType)
        }

        // Confirming needs four extras. If any one is missing, the click does nothing: no log is
        // written and no PIN screen opens.
        binding.buttonConfirm.setOnClickListener {
            val amount = intent.getStringExtra(AMOUNT) ?: return@setOnClickListener
            val currency = intent.getStringExtra(CURRENCY) ?: return@setOnClickListener
            val sellRate = intent.getStringExtra(SELL_RATE) ?: return@setOnClickListener
            val buyRate = intent.getStringExtra(BUY_RATE) ?: return@setOnClickListener
            viewModel.logConfirm(amount, currency, sellRate, buyRate)
            // This local intent shadows the activity's intent for the rest of the listener. It
            // asks the PIN screen for a PIN-only check tagged with the FX feature.
            val intent = Intent(this, LoginPinCodeActivity::class.java).apply {
                putExtra("pin_only", true)
                putExtra("feature", "FX")
            }
            confirmPinResult.launch(intent)
        }
        binding.textViewLearnMore.setOnClickListener {
            startActivity(Intent(applicationContext, SecurityPromise::class.java))
        }
    }

    /**
     * Each success response is serialised to JSON and handed to the success screen along with the
     * two currency extras, which may be null there.
     */
    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.foreignExchangeResult) { response ->
            MoneyExchangeSuccessActivity.launch(
                this@MoneyExchangeConfirmActivity,
                response.toJsonString(),
                intent.getStringExtra(SOURCE_CURRENCY),
                intent.getStringExtra(TARGET_CURRENCY),
            )
        }
        // Every emitted error message opens a new dialog.
        launchAndCollectFlow(viewModel.errorMessage){
            displayServerError(it)
        }
    }

    /**
     * This is registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. Only RESULT_OK
     * continues; a cancelled PIN entry does nothing, and any missing extra silently aborts the
     * exchange.
     */
    private val confirmPinResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == android.app.Activity.RESULT_OK) {
                viewModel.executeForeignExchange(
                    sourceCurrency = intent.getStringExtra(SOURCE_CURRENCY) ?: return@registerForActivityResult,
                    targetCurrency = intent.getStringExtra(TARGET_CURRENCY) ?: return@registerForActivityResult,
                    amount = intent.getStringExtra(AMOUNT) ?: return@registerForActivityResult,
                    currency = intent.getStringExtra(CURRENCY) ?: return@registerForActivityResult,
                    sellRate = intent.getStringExtra(SELL_RATE) ?: return@registerForActivityResult,
                    buyRate = intent.getStringExtra(BUY_RATE) ?: return@registerForActivityResult,
                    finalAmount = intent.getStringExtra(FINAL_AMOUNT) ?: return@registerForActivityResult,
                )
            }
        }

    /**
     * Show some server error message
     * @param messageText Error text to show
     */
    private fun displayServerError(messageText: String) {
        // A new dialog and binding are built for each message, so errors arriving in quick
        // succession can stack dialogs.
        val dialog = Dialog(this)
        val binding = LayoutErrorDialogBinding.inflate(LayoutInflater.from(this))
        binding.textViewSubTitle.text = messageText
        binding.buttonDismiss.setOnClickListener {
            // The mismatch flag is read when the button is clicked, not when the error arrived.
            if (viewModel.isCoreAndMobileConvertedAmountUnmatched.value) {
                /**
                 * The amount converted by the core server doesn't match the mobile conversion,
                 * so go back to refresh the exchange rate
                 */
                val intent = Intent(this, MoneyExchangeActivity::class.java)
                // With CLEAR_TOP, if MoneyExchangeActivity is already in the task, every activity
                // above it, including this one, is finished so the rate screen comes back to the
                // front. Otherwise a new instance is started.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            dialog.dismiss()
        }
        binding.imageViewClose.setOnClickListener {
            // The close icon behaves the same as the dismiss button.
            if (viewModel.isCoreAndMobileConvertedAmountUnmatched.value) {
                /**
                 * The amount converted by the core server doesn't match the mobile conversion,
                 * so go back to refresh the exchange rate
                 */
                val intent = Intent(this, MoneyExchangeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            dialog.dismiss()
        }
        // Touching outside does not close the dialog, but Back does, and closing it with Back
        // skips the return to the exchange screen.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.tran)
        dialog.setContentView(binding.root)
        // The dialog is not shown while the activity is finishing, because attaching a window to a
        // closing activity can fail.
        if (!isFinishing) dialog.show()
    }


}
