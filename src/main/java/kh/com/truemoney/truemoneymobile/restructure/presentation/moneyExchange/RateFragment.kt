/*
 * Shows the current buy and sell exchange rates in riel, the rate's date and a styled note.
 * initView registers the activity-scoped view model, requests the rate and lets pull-to-refresh
 * request it again. observeViewModel collects the view model's exchangeRate flow and writes each
 * non-null value into the text views.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.FragmentRateBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.CurrencyType
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import kh.com.truemoney.truemoneymobile.utils.displayWithCurrency
import kh.com.truemoney.truemoneymobile.utils.extension.formatDateWithUTCBaseOnLocale
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.setBold

@AndroidEntryPoint
class RateFragment : Hilt_RateFragment<FragmentRateBinding>() {

    @Inject
    lateinit var trueSetting: TrueSetting
    override val layoutResource: Int = R.layout.fragment_rate


    /**
     * Scoped to the activity, so this fragment shares one MoneyExchangeViewModel instance with
     * anything else in the same activity that asks for it.
     */
    private val viewModel: MoneyExchangeViewModel by lazy { ViewModelProvider(requireActivity())[MoneyExchangeViewModel::class.java] }

    override fun initView() {
        viewModel.register(requireActivity())
        viewModel.getExchangeRate()
        binding.run {
            textViewBuy.setBold()
            textViewSell.setBold()
            textViewCurrency.setBold()

            swipeRefreshLayout.setOnRefreshListener {
                // Hides the spinner at once instead of waiting for the result; new rates reach the
                // screen only through the exchangeRate flow.
                swipeRefreshLayout.isRefreshing = false
                viewModel.getExchangeRate()
            }

            initSpannableText()

        }
    }

    private fun initSpannableText() {
        val note = getString(R.string.note_colon)
        val rateInformation =
            getString(R.string.this_exchange_rate_is_subject_to_change_and_without_prior_notice)
        val spannableText = SpannableString("$note $rateInformation")
        // Bolds just the note prefix: if note is "Note:" (length 5), the span covers indices 0 to
        // 5.
        spannableText.setSpan(StyleSpan(Typeface.BOLD), 0, note.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val subTitleColor = requireContext().getColorCompat(R.color.taupe_gray)
        // Starts at note.length + 1 to skip the joining space, so with "Note:" the grey colour
        // runs from index 6 to the end.
        spannableText.setSpan(ForegroundColorSpan(subTitleColor), note.length + 1, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textViewNote.text = spannableText
    }

    override fun observeViewModel() {
        this@RateFragment.launchAndCollectFlow(viewModel.exchangeRate) { data ->
            data ?: return@launchAndCollectFlow
            binding.run {
                // The rate is parsed to Double and shown in riel with no decimal places.
                textViewBuy.text =
                    CurrencyFormat.NoDecimalPointKhr.convert(data.buyRate.toDouble())
                        .displayWithCurrency(CurrencyType.KHR)
                textViewSell.text =
                    CurrencyFormat.NoDecimalPointKhr.convert(data.sellRate.toDouble())
                        .displayWithCurrency(CurrencyType.KHR)
                // Two date patterns and the language saved in TrueSetting go to the formatter,
                // which picks the output format.
                textViewDate.text = data.date.formatDateWithUTCBaseOnLocale(
                    DatePattern.DayMonthThreeCharYearCommaTwentyFourHour,
                    DatePattern.DayMonthYearThreeCharCommaTwelveHourTime,
                    trueSetting.getLanguage()
                )
            }

        }
    }
}
