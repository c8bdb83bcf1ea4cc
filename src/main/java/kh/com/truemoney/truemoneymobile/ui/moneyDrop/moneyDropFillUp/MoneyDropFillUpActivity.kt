/*
 * Screen where a user fills in a money drop: an amount with its currency, a number of money boxes
 * and a gift message. initView asks the view model to load the limits and the banner URL, and
 * observeViewModel reacts to what the view model then emits. When isHaveMoneyDrop emits with all
 * three limits present, the screen sets the amount range, the box-count hint and the box-count
 * watcher, and attaches the back, history and continue handlers. Continue passes the inputs to
 * validateUserInput. The view model answers through LiveData: a created link opens the confirm
 * screen, invalid flags show field errors, and a failure response shows a one-button dialog.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropFillUpBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.MainDialogLoader
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAfterStarted
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.model.MoneyDrop
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm.MoneyDropConfirmActivity
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftHistory.MoneyDropGiftHistoryActivity
import kh.com.truemoney.truemoneymobile.utils.extension.dpToPx
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.performAsErrorMessage
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.MoneyAmountTextWatcher
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MoneyDropFillUpActivity :
    Hilt_MoneyDropFillUpActivity<ActivityMoneyDropFillUpBinding>() {
    override val layoutResource = R.layout.activity_money_drop_fill_up

    /**
     * Hilt injects this field, and it is used only to load the banner image.
     */
    @Inject
    lateinit var trueImageLoader: TrueImageLoader

    private val viewModel: MoneyDropFillUpViewModel
            by viewModels()

    /**
     * Built on first use, which is the first isLoading emission, so no dialog exists before
     * loading starts.
     */
    private val dialogLoader by lazy {
        MainDialogLoader(this)
    }

    override fun initView() {
        // Both calls only start loading, and their results arrive through the flows and LiveData
        // collected in observeViewModel.
        viewModel.getMoneyDropValue()
        viewModel.getBannerImageUrl()
    }

    override fun observeViewModel() {
        launchAfterStarted {
            viewModel.isLoading.collectLatest {
                if (it) {
                    dialogLoader.show()
                } else {
                    dialogLoader.dismiss()
                }
            }
        }

        launchAfterStarted {
            viewModel.isHaveMoneyDrop.collectLatest {
                // If any of the USD, KHR or box limits is still null, return@collectLatest skips
                // the rest of this block for that emission. The back, history and continue
                // handlers stay unattached until an emission arrives with all three limits
                // present.
                binding.edtAmountMoneyDrop.setValidationRange(
                    MoneyDrop(
                        amountLimitUsd = viewModel.usdValidation.value ?: return@collectLatest,
                        amountLimitKhr = viewModel.khrValidation.value ?: return@collectLatest,
                        quantityLimit = viewModel.moneyBoxValidation.value ?: return@collectLatest
                    )
                )

                binding.btnBack.setOnClickListener {
                    onBackClick(this@MoneyDropFillUpActivity, it)
                }
                // With a box limit of min 1.0 and max 20.0, the hint reads "1", then the x_to_y
                // text, then "20". A null limit prints as "null".
                binding.edtNoOfMoneyBox.hint =
                    (viewModel.moneyBoxValidation.value?.min?.toInt()
                        .toString() + " " + getString(R.string.x_to_y) + " " + viewModel.moneyBoxValidation.value?.max?.toInt())

                binding.lblActionBarMoneyDropFillUp.setBold()

                binding.tvHistoryMoneyDropFillUp.setOnClickListener {
                    onHistoryClick(this@MoneyDropFillUpActivity, it)
                }
                // Limits the box count to 0 through the maximum box limit, or to 0..0 when that
                // maximum is null. Input outside the range marks the box count invalid and stores
                // a maximum-boxes message, which the isValidMoneyBox observer displays.
                val moneyBoxInput =
                    MoneyAmountTextWatcher(binding.edtNoOfMoneyBox,
                        CurrencyFormatter.Currency.KHR, maxDigitCountByCurrency =
                        CurrencyFormatter.MaxDigitCountByCurrency(khr = 10),
                        IntRange(0, (viewModel.moneyBoxValidation.value?.max?.toInt() ?: 0))).apply {
                        listenForOutLimitation {
                            viewModel.setInvalidMoneyBox()
                            viewModel.moneyBoxValidationDesc.value =
                                getString(R.string.maximum_boxes_is) + " " + viewModel.moneyBoxValidation.value?.max?.toInt()
                        }
                    }


                // Each qualifying emission sets this listener again, replacing the old one so that
                // it reads from the newest watcher.
                binding.btnContinueMoneyDropFillUp.setOnClickListener {
                    viewModel.validateUserInput(
                        this@MoneyDropFillUpActivity,
                        binding.edtAmountMoneyDrop.getNormalText(),
                        moneyBoxInput.getAmountValue(),
                        binding.edtGiftMessage.text.toString(),
                        binding.edtAmountMoneyDrop.getSelectedCurrency()
                    )
                }

                binding.btnContinueMoneyDropFillUp.setBold()
            }
        }


        // Passes the result as a string extra together with the currency currently selected in the
        // amount field.
        viewModel.createLinkCheck.observe(this) {
            startActivity(Intent(this, MoneyDropConfirmActivity::class.java).apply {
                putExtra("createLinkCheck", it.toString())
                putExtra("currency", binding.edtAmountMoneyDrop.getSelectedCurrency())
            })
        }

        viewModel.isValidAmount.observe(this) {
            if (it == false) {
                // Uses the view model's description when one is set, otherwise the generic
                // invalid-amount text.
                binding.edtAmountMoneyDrop.setErrorMessage(viewModel.amountValidationDesc.value ?: getString(R.string.please_enter_valid_amount))
                binding.edtAmountMoneyDrop.onError()
            }
        }

        viewModel.isValidMoneyBox.observe(this) {
            if (it == false) {
                binding.tvErrorNoMoneyBox.text =
                    viewModel.moneyBoxValidationDesc.value ?: getString(R.string.please_enter_valid_amount)
                // Moves the distributed-box label below the error text while the error is shown,
                // so the two do not overlap.
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.addRule(RelativeLayout.BELOW, R.id.tv_error_no_money_box)
                params.setMargins(0, dpToPx(2).toInt(), dpToPx(4).toInt(), 0)
                binding.tvDistributedMoneyBox.layoutParams = params
                Pair(binding.edtNoOfMoneyBox, binding.tvErrorNoMoneyBox).performAsErrorMessage()
                // Restore the original position below the input once the error has been shown
                Handler(Looper.getMainLooper()).postDelayed({
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Anchors the label back to the box-count input, using the same margins as
                    // before.
                    params.addRule(RelativeLayout.BELOW, R.id.edt_no_of_money_box)
                    params.setMargins(0, dpToPx(2).toInt(), dpToPx(4).toInt(), 0)
                    binding.tvDistributedMoneyBox.layoutParams = params
                }, 4000)
            }
        }

        viewModel.isValidMessage.observe(this) {
            if (it == false) {
                Pair(binding.edtGiftMessage, binding.tvErrorGiftMessage).performAsErrorMessage()
            }
        }

        viewModel.failResponse.observe(this) {
            // Null responses are ignored. Any exception thrown while building the dialog is caught
            // here and does not propagate.
            it?.let { it1 ->
                try {
                    DialogHelper.One_Button_Dialog(
                        this,
                        getString(R.string.message_ok_button),
                        getTranslateString(it1.message, it1.messageKh)
                    )
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }

        // Each emitted banner URL is loaded into the banner view, and a later emission replaces
        // the earlier image.
        launchAndCollectFlow(viewModel.bannerImageUrl) {
            trueImageLoader.load(binding.moneyDropFillUpBanner, it)
        }
    }

    /**
     * Finishes the given activity, which returns to the previous screen.
     */
    private fun onBackClick(
        activity: MoneyDropFillUpActivity, it: View?
    ) {
        activity.finish()
    }

    /**
     * Opens the gift history screen on top of this one, leaving this screen in the back stack.
     */
    private fun onHistoryClick(
        activity: MoneyDropFillUpActivity, it: View?
    ) {
        activity.startActivity(Intent(activity, MoneyDropGiftHistoryActivity::class.java))
    }

}
