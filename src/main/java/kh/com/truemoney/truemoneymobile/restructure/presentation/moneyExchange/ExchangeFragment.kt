/*
 * Lets the user enter an amount in riel or dollars, shows the converted amount in the other
 * currency, and opens a confirmation screen with the chosen amount and rates. Each keystroke in
 * the amount field goes to viewModel.calculateConvertedAmount. The view model's flows then feed
 * back into the screen. The source currency flow swaps the logos, labels, hint and the amount
 * formatter. The exchange rate flows update the rate line and clear the input. The converted
 * amount flow fills the result labels. The view model is scoped to the host activity, so this
 * state is shared with anything else that asks that activity for the same view model.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.FragmentExchangeBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorDialogBinding
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.EditTextInputType
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FXExchangeErrorLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.FXExchangeLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.MobilePhoneManager
import kh.com.truemoney.truemoneymobile.restructure.common.view.getCompatColor
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.MoneyExchangeConfirmActivity
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.CurrencyType
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType
import kh.com.truemoney.truemoneymobile.utils.formatTwoDecimalUsdOrNoDecimalKhrWithoutCurrencyType
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.MoneyAmountTextWatcher

@AndroidEntryPoint
class ExchangeFragment : Hilt_ExchangeFragment<FragmentExchangeBinding>() {
    /**
     * Lazy, so requireActivity is only called on first use after the fragment is attached. Keying
     * on the activity makes every fragment of that activity get the same instance.
     */
    private val viewModel: MoneyExchangeViewModel by lazy {
        ViewModelProvider(requireActivity())[MoneyExchangeViewModel::class.java]
    }

    @Inject
    lateinit var eventLogger: EventLogger

    override val layoutResource: Int = R.layout.fragment_exchange

    /**
     * Lazy because binding.inputSourceCurrencyAmount only exists once the view is bound. It starts
     * in USD format, and the sourceCurrency collector switches it when the direction changes.
     */
    private val amountTextWatcher by lazy {
        MoneyAmountTextWatcher(
            binding.inputSourceCurrencyAmount.editText,
            CurrencyFormatter.Currency.USD,
            CurrencyFormatter.MaxDigitCountByCurrency(10, 10)
        )
    }

    override fun initView() {
        // Registers the view model with the activity before any view setup reads values from it.
        viewModel.register(requireActivity())

        binding.run {
            textViewExchangeRateLabel.setBold()
            textViewConvertedAmount.setBold()
            textViewFinalConvertedAmount.setBold()

            // Set default placeholder, and colors
            textViewConvertedAmount.text = viewModel.getPlaceholderConvertedAmount()
            // Grey text marks the placeholder state. The final amount and its label stay hidden
            // until the input has text, matching the empty branch in setupInputAmount.
            textViewConvertedAmount.setTextColor(requireContext().getCompatColor(R.color.taupe_gray))
            textViewFinalConvertedAmount.visibility = View.GONE
            textViewFinalConvertedAmountLabel.visibility = View.GONE
        }

        initClick()
        setupInputAmount()
    }

    override fun observeViewModel() {
        // The formatter currency is switched first, so that digits typed after a swap follow the
        // new currency's rules. Any value other than KHR or USD leaves the formatter and views
        // unchanged.
        launchAndCollectFlow(viewModel.sourceCurrency) {
            when (it) {
                CurrencyType.KHR -> amountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR)
                CurrencyType.USD -> amountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD)
                else -> {}
            }

            // handle if user not yet input amount, the converted amount's placeholder will be updated rather than converted amount itself
            binding.run {
                // With an empty input, only the placeholder needs refreshing for the new
                // direction. The swap click clears the input, so after a swap this branch is
                // normally taken.
                if (this.inputSourceCurrencyAmount.valueText.isEmpty()) {
                    textViewConvertedAmount.text = viewModel.getPlaceholderConvertedAmount()
                }
            }

            when (it) {
                CurrencyType.KHR -> binding.run {
                    imageViewSourceCurrencyLogo.setImageDrawable(requireContext().getCompatDrawable(R.drawable.ic_khmer))
                    textViewSourceCurrency.text = getString(R.string.currency_khr)
                    textViewSourceCurrencyTitle.text = getString(R.string.khmer_riel)

                    imageViewConvertedCurrencyLogo.setImageDrawable(requireContext().getCompatDrawable(R.drawable.ic_united_state))
                    textViewConvertedCurrency.text = getString(R.string.currency_usd)
                    textViewConvertedCurrencyTitle.text = getString(R.string.united_state_dollar)

                    // For a riel source, the hint is the sell rate formatted as whole riel. For a
                    // dollar source, the hint is the literal "1".
                    inputSourceCurrencyAmount.hintText = CurrencyFormat.NoDecimalPointKhr .convert(viewModel.getSellRate() )
                }

                CurrencyType.USD -> binding.run {
                    imageViewSourceCurrencyLogo.setImageDrawable(requireContext().getCompatDrawable(R.drawable.ic_united_state))
                    textViewSourceCurrency.text = getString(R.string.currency_usd)
                    textViewSourceCurrencyTitle.text = getString(R.string.united_state_dollar)

                    imageViewConvertedCurrencyLogo.setImageDrawable(requireContext().getCompatDrawable(R.drawable.ic_khmer))
                    textViewConvertedCurrency.text = getString(R.string.currency_khr)
                    textViewConvertedCurrencyTitle.text = getString(R.string.khmer_riel)

                    inputSourceCurrencyAmount.hintText = "1"
                }

                else -> {}
            }
        }

        // Each new rate amount is formatted as whole riel into the "one dollar equals" string.
        launchAndCollectFlow(viewModel.exchangeRateAmount) {
            binding.textViewExchangeRate.text = getString(
                R.string.one_dollar_equal_amount_khr,
                CurrencyFormat.NoDecimalPointKhr.convert(it)
            )
        }

        launchAndCollectFlow(viewModel.convertedAmount) {
            binding.run {
                // Drops converted values while the input is empty, so a late emission cannot
                // overwrite the placeholder.
                if (this.inputSourceCurrencyAmount.valueText.isEmpty()) return@launchAndCollectFlow
                // The result is always shown in the currency opposite the source. A riel source is
                // formatted as USD, and a dollar source as KHR. The upper label has no currency
                // type and the final label includes it.
                when (viewModel.sourceCurrency.value) {
                    CurrencyType.KHR -> {
                        textViewConvertedAmount.text =
                            it.toString()
                                .formatTwoDecimalUsdOrNoDecimalKhrWithoutCurrencyType(CurrencyType.USD)

                        textViewFinalConvertedAmount.text =
                            it.toString()
                                .formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType(CurrencyType.USD)
                    }

                    CurrencyType.USD -> {
                        textViewConvertedAmount.text =
                            it.toString()
                                .formatTwoDecimalUsdOrNoDecimalKhrWithoutCurrencyType(CurrencyType.KHR)
                        textViewFinalConvertedAmount.text =
                            it.toString()
                                .formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType(CurrencyType.KHR)
                    }

                    else -> {}
                }
            }
        }

        // A new exchange rate recomputes the displayed rate amount. It also clears the input,
        // because a conversion already shown was based on the old rate.
        launchAndCollectFlow(viewModel.exchangeRate) {
            viewModel.updateExchangeRateAmount()
            binding.run {
                inputSourceCurrencyAmount.valueText = ""
            }
        }
    }

    private fun setupInputAmount() {
        binding.run {
            inputSourceCurrencyAmount.setup(
                editTextInputType = EditTextInputType.Amount,
                textColor = R.color.space_cadet,
                textAlignment = 3,
                isBold = true,
            )
            // Empty text restores the grey placeholder state and hides the final amount, then
            // returns before any calculation. Non-empty text switches to dark text and shows the
            // final amount.
            inputSourceCurrencyAmount.setOnTextChanged { text ->
                if (text.isEmpty()) {
                    binding.textViewConvertedAmount.text = viewModel.getPlaceholderConvertedAmount()
                    binding.textViewConvertedAmount.setTextColor(requireContext().getCompatColor(R.color.taupe_gray))
                    binding.textViewFinalConvertedAmount.visibility = View.GONE
                    binding.textViewFinalConvertedAmountLabel.visibility = View.GONE
                    return@setOnTextChanged
                }
                if (text.isNotEmpty()) {
                    binding.textViewConvertedAmount.setTextColor(requireContext().getCompatColor(R.color.oxford_black))
                    binding.textViewFinalConvertedAmount.visibility = View.VISIBLE
                    binding.textViewFinalConvertedAmountLabel.visibility = View.VISIBLE
                }

                // If cleanText does not start with a digit, the amount becomes 0.0. For example,
                // ".5" or an empty cleanText both give 0.0. If it starts with a digit, it is
                // parsed: "12.5" becomes 12.5. A parse failure gives null, so no calculation runs
                // and the previous converted value stays.
                val amount =
                    if (inputSourceCurrencyAmount.cleanText.firstOrNull()?.isDigit() != true) {
                        0.0
                    } else {
                        inputSourceCurrencyAmount.cleanText.toDoubleOrNull()
                    }

                amount?.let { viewModel.calculateConvertedAmount(it) }
            }
        }
    }

    private fun initClick() {
        binding.run {
            buttonExchange.setOnClickListener {
                // Blocks the exchange when cleanText does not parse as a number. The error is
                // logged to Firebase under "fx_exchange_error" and to Mixpanel, with the localized
                // title reused as the error code. The same title and message are then shown in the
                // dialog.
                if (this.inputSourceCurrencyAmount.cleanText.toDoubleOrNull() == null){
                    eventLogger.log(
                        LogEvent.FXExchangeError(
                            FXExchangeErrorLog(
                                errorCode = getString(R.string.you_can_t_exchange),
                                errorMessage = getString(R.string.please_make_sure_you_enter_amount_before_starting_exchange_money),
                            )
                        ),
                        listOf(
                            LogPlatform.Firebase("fx_exchange_error"),
                            LogPlatform.Mixpanel(),
                        ),
                    )
                    displayServerError(getString(R.string.you_can_t_exchange),getString(R.string.please_make_sure_you_enter_amount_before_starting_exchange_money))
                    return@setOnClickListener
                }

                // The success event goes only to Firebase. The amount is formatted with
                // PreventExponentialReturnTwoDigits, the same conversion used for the amount
                // passed to the confirmation screen.
                eventLogger.log(
                    LogEvent.FXExchange(
                        FXExchangeLog(
                            buyRate = viewModel.getBuyRate().toString(),
                            sellRate = viewModel.getSellRate().toString(),
                            amount = CurrencyFormat.PreventExponentialReturnTwoDigits
                                .convert(binding.inputSourceCurrencyAmount.cleanText
                                    .toDouble()),
                            currency = ((viewModel.sourceCurrency.value as CurrencyType).rawValue.uppercase(
                                Locale.ROOT
                            ) ),
                        )
                    ),
                    listOf(LogPlatform.Firebase()),
                )

                // The currency codes are uppercased with Locale.ROOT so the result does not depend
                // on the device language. The cast of sourceCurrency.value to CurrencyType throws
                // if that value is null. The final amount is the last value in convertedAmount,
                // not a fresh calculation.
                MoneyExchangeConfirmActivity.launch(
                    context = requireActivity(),
                    sourceCurrency = (viewModel.sourceCurrency.value as CurrencyType).rawValue.uppercase(Locale.ROOT),
                    targetCurrency = (viewModel.getTargetCurrency().rawValue).uppercase(Locale.ROOT),
                    amount = CurrencyFormat.PreventExponentialReturnTwoDigits.convert(binding.inputSourceCurrencyAmount.cleanText
                        .toDouble()),
                    currency = (viewModel.sourceCurrency.value as CurrencyType).rawValue.uppercase(Locale.ROOT),
                    sellRate = viewModel.getSellRate().toString(),
                    buyRate = viewModel.getBuyRate().toString(),
                    finalAmount = CurrencyFormat.PreventExponentialReturnTwoDigits.convert(viewModel.convertedAmount.value),
                )
            }

            // Flips the direction in the view model and clears the input, so an amount typed for
            // the old currency is not read as the new one.
            imageViewSwapCurrency.setOnClickListener {
                viewModel.updateSourceCurrency()
                inputSourceCurrencyAmount.valueText = ""
            }

            // A tap on the background layout hides the soft keyboard.
            layoutMain.setOnClickListener{
                MobilePhoneManager().hideSoftKeyboard(requireActivity())
            }
        }
    }

    /**
     * Builds a one-off Dialog from the error layout. Both the dismiss button and the close icon
     * dismiss it. Touching outside does not close it, but setCancelable(true) lets the back key
     * cancel it. The window background is set to R.color.tran before the content is attached.
     */
    private fun displayServerError(errorTitle:String,errorSubTitle:String){
        val dialog = Dialog(requireContext())
        val dialogBinding = LayoutErrorDialogBinding.inflate(LayoutInflater.from(requireContext()))

        dialogBinding.run {
            textViewTitle.text = errorTitle
            textViewSubTitle.text = errorSubTitle
            buttonDismiss.setOnClickListener {
                dialog.dismiss()
            }
            imageViewClose.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.tran)
        dialog.setContentView(dialogBinding.root)

        // Shows the dialog only while the activity is not finishing, so it is not attached to a
        // window that is being torn down.
        if (!requireActivity().isFinishing()) {
            dialog.show()
        }
    }
}
