/*
 * Drives the personal loan request screen: the user picks a preset amount from a three-column grid
 * or types a custom amount, ticks the auto-debit confirmation, optionally marks a relation to an
 * employee, and taps review. Every input is forwarded to RequestingLoanViewModel, and the screen
 * is redrawn only from the flows it exposes. A created order that carries principal, fee and
 * receive amounts opens a summary bottom sheet. Its button starts the PIN screen through
 * confirmPinResult, and a RESULT_OK there makes the view model execute the order, whose response
 * opens LoanRequestSubmittedActivity. The isCheckboxErrorAnimationStarted flag is the one piece of
 * state shared between the error animation and the checkbox click handler.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.databinding.ActivityRequestingLoanBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorDialogBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutRequestPersonalLoanSummaryBinding
import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.view.getCompatColor
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity
import kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus.AboutUsWebActivity
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.Delegate
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.visible

/**
 * A personal loan activity
 *
 * This class provides the loan request input view.
 * User can submit the loan request via this activity.
 */
@AndroidEntryPoint
class RequestingLoanActivity :
    Hilt_RequestingLoanActivity<ActivityRequestingLoanBinding>() {

    override val layoutResource: Int = R.layout.activity_requesting_loan
    private val viewModel: RequestingLoanViewModel by viewModels()

    /**
     * True from the synchronous onStart of performErrorCheckBox until its delayed onEnd about 2000
     * ms later. While it is set, checkbox taps are ignored, so a toggle cannot be drawn and then
     * overwritten by the delayed reset to the unchecked image.
     */
    private var isCheckboxErrorAnimationStarted = false

    /**
     * Created on first access, which is setupUi or the amountItemList collector, whichever runs
     * first.
     */
    private val personalLoanAmountItemAdapter: PersonalLoanAmountItemAdapter by lazy {
        PersonalLoanAmountItemAdapter()
    }

    /**
     * Registered as a field because result launchers must be registered before the activity is
     * started. Only RESULT_OK executes the order; a cancelled or failed PIN entry leaves the
     * created order unexecuted.
     */
    private val confirmPinResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.executePersonalLoanOrder()
            }
        }

    @Inject
    lateinit var languageHelper: LanguageHelper

    override fun initView() {
        // Must run before setupUi, because setupUi reads the minimum and maximum request amounts
        // from the view model to build the hint text and the input filter.
        viewModel.initializeData(this)
        setupUi()
    }

    override fun observeViewModel() {

        launchAndCollectFlow(viewModel.amountItemList) {
            // Empty emissions are skipped, so the grid keeps whatever items it last showed.
            if (it.isNotEmpty())
                personalLoanAmountItemAdapter.setData(it)
        }

        launchAndCollectFlow(viewModel.isSelectCustomInput) {
            // One-way switch: a false value never hides the custom input or brings the grid back.
            if (it) {
                binding.recyclerViewRequestAmount.isVisible = false
                binding.inputAmount.isVisible = true
                binding.textViewStartingAmount.isVisible = true
            }
        }

        launchAndCollectFlow(viewModel.isConfirmAutoDebit) {
            if (it) {
                binding.imageViewCheckBox.setImageDrawable(getCompatDrawable(R.drawable.checked))
            } else {
                binding.imageViewCheckBox.setImageDrawable(getCompatDrawable(R.drawable.uncheck))
            }
        }

        launchAndCollectFlow(viewModel.isDisplayConfirmAutoDebitError) {
            if (it) {
                // The Delegate callbacks bracket the error window so that the click handler in
                // setupUi can ignore taps until the checkbox image has been reset.
                performErrorCheckBox(object : Delegate {
                    override fun onStart() {
                        isCheckboxErrorAnimationStarted = true
                    }

                    override fun onEnd() {
                        isCheckboxErrorAnimationStarted = false
                    }
                })
            }
        }

        launchAndCollectFlow(viewModel.isUserInputMoreThanMaxAmount) {
            if (it) {
                // In custom-input mode the field and hint turn red and return to their normal look
                // after ERROR_DISPLAY_WAIT_TIME. In grid mode a dialog is shown instead, with "{}"
                // replaced by the maximum plus a dollar sign, for example "500" becoming "500$".
                if (viewModel.isSelectCustomInput.value) {
                    binding.inputAmount.setBackground(R.drawable.background_rounded_outlined_red)
                    binding.textViewStartingAmount.setTextColor(getCompatColor(R.color.bitter_sweet))
                    // Restore the normal input look after the error has been shown
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            binding.inputAmount.setBackground(R.drawable.shape_amount_edittext_layout_background_gary)
                            binding.textViewStartingAmount.setTextColor(getCompatColor(R.color.secondary_grey))
                        },
                        ERROR_DISPLAY_WAIT_TIME
                    )
                } else {
                    showErrorDialog(
                        getString(R.string.you_are_allowed_to_request_a_maximum_of).replace(
                            "{}",
                            viewModel.getMaxRequestAmount() + "$"
                        )
                    )
                }
            }
        }

        launchAndCollectFlow(viewModel.isUserInputLesserThanMinOrBiggerThanMax) {
            if (it) {
                // Handled exactly like the max-amount flow above, including the dialog text, which
                // quotes only the maximum.
                if (viewModel.isSelectCustomInput.value) {
                    binding.inputAmount.setBackground(R.drawable.background_rounded_outlined_red)
                    binding.textViewStartingAmount.setTextColor(getCompatColor(R.color.bitter_sweet))
                    // Restore the normal input look after the error has been shown
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            binding.inputAmount.setBackground(R.drawable.shape_amount_edittext_layout_background_gary)
                            binding.textViewStartingAmount.setTextColor(getCompatColor(R.color.secondary_grey))
                        },
                        ERROR_DISPLAY_WAIT_TIME
                    )
                } else {
                    showErrorDialog(
                        getString(R.string.you_are_allowed_to_request_a_maximum_of).replace(
                            "{}",
                            viewModel.getMaxRequestAmount() + "$"
                        )
                    )
                }
            }
        }

        launchAndCollectFlow(viewModel.requestingAmount) {
            binding.textViewRequestAmount.text = it
            // The label always shows the value, but the editable field is cleared for anything
            // starting with "0". For example, "0" leaves the field empty while
            // textViewRequestAmount still reads "0".
            binding.inputAmount.valueText = if (it.startsWith("0")) "" else it
        }

        launchAndCollectFlow(viewModel.createOrderPersonalLoanRequestResponse) {
            // If any of the three amounts is null the emission is dropped silently, and no summary
            // sheet appears.
            if (it.principleAmount == null || it.feeAmount == null || it.receiveAmount == null) {
                return@launchAndCollectFlow
            } else {
                showRequestLoanSummaryBottomSheet(
                    it.principleAmount!!,
                    it.feeAmount!!,
                    it.receiveAmount!!
                )
            }

        }

        launchAndCollectFlow(viewModel.isUserRelatedToOrbEmployee) {
            if (it) {
                binding.textViewYes.setTextColor(getCompatColor(R.color.sky_blue))
            } else {
                binding.textViewYes.setTextColor(getCompatColor(R.color.davy_grey))
            }
        }

        launchAndCollectFlow(viewModel.executeOrderPersonalLoanRequestResponse) {
            // Each emission starts a new submitted screen; this activity is not finished here.
            LoanRequestSubmittedActivity.launch(this@RequestingLoanActivity, it)
        }

    }

    private fun setupUi() {
        binding.toolBar.setActionClickListener {
            finish()
        }

        // Setup review request button
        binding.buttonReviewRequest.setOnClickListener {
            viewModel.createPersonalLoanOrder()
        }

        // Setup amount list
        binding.recyclerViewRequestAmount.layoutManager =
            GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerViewRequestAmount.adapter = personalLoanAmountItemAdapter
        binding.recyclerViewRequestAmount.addItemDecoration(
            PersonalLoanAmountItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dimen_8),
                resources.getDimensionPixelSize(R.dimen.dimen_10),
                3
            )
        )

        // Setup check auto debit
        binding.layoutCheckBoxRequest.setOnClickListener {
            // Drops taps while the checkbox error is on screen; see
            // isCheckboxErrorAnimationStarted.
            if (isCheckboxErrorAnimationStarted) return@setOnClickListener
            viewModel.setUserConfirmAutoDebit()
        }

        binding.switchAreYouRelatedToOrbEmployee.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setUserRelatedToOrbEmployee(isChecked)
        }

        // When the minimum equals the maximum, a single-amount sentence is shown instead of a
        // range.
        binding.textViewStartingAmount.text = if (viewModel.isMinEqualToMaxRequestAmount()) {
            getString(R.string.you_can_request_amount_only, "$" + viewModel.getMaxRequestAmount())
        } else {
            getString(
                R.string.you_can_request_amount_starting_from_to,
                "$" + viewModel.getMinRequestAmount(),
                "$" + viewModel.getMaxRequestAmount()
            )
        }

        // Loan amount item clicked
        personalLoanAmountItemAdapter.setActionOnItemClick { amount ->
            viewModel.setSelectedAmountItem(amount)
        }

        setupPersonalLoanTip()
        setupTermAndCondition()

        setupInputAmount()

    }

    private fun setupInputAmount() {
        binding.inputAmount.apply {
            titleText = getString(R.string.enter_amout)
            inputType = InputType.TYPE_CLASS_NUMBER

            // Setup filter
            viewModel.getMaxRequestAmount().toIntOrNull()?.let { maxRequestAmount ->
                editText.filters =
                    arrayOf<InputFilter>(RequestingLoanAmountValidationInputFilter(maxRequestAmount))
            }

            // Every text change is pushed to the view model, which feeds back through
            // requestingAmount and the validation flows.
            listen {
                viewModel.setRequestingAmount(it)
            }
        }
    }

    /**
     * Builds the loan-limit note and bolds two pieces by character offset, so the offsets must
     * match how the string is joined. In English the parts are joined with spaces: with note
     * "Note:" (5 chars) and a 40-char detail, the bold note spans [0, 5) and orInterest starts at
     * 5 + 1 + 40 + 1 = 47. In other languages the detail and orInterest are joined with no space,
     * and orInterestInFrench is appended without bold.
     */
    private fun setupPersonalLoanTip() {
        val note = getString(R.string.note_colon)
        val noteDetail =
            this.getString(R.string.the_loan_limit_is_determined_by_your_salary_and_it_comes_without)
        val orInterest = this.getString(R.string.without_interest)
        val orInterestInFrench = getString(R.string.too)
        val spannableString = if (languageHelper.isEnglishLanguage()) {
            SpannableString("$note $noteDetail $orInterest")
        } else {
            SpannableString("$note $noteDetail$orInterest$orInterestInFrench")
        }

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), 0,
            note.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (languageHelper.isEnglishLanguage()) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), note.length + 1 + noteDetail.length + 1,
                note.length + 1 + noteDetail.length + 1 + orInterest.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), note.length + 1 + noteDetail.length,
                note.length + 1 + noteDetail.length + orInterest.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.textViewNoteLoanLimit.text = spannableString
    }

    /**
     * Builds the agreement sentence. The middle segment is both bold and tappable, and its offsets
     * depend on the language-specific join. In English, with a 20-char start and an 18-char
     * middle, the span covers [21, 39). Without spaces it would cover [20, 38).
     */
    private fun setupTermAndCondition() {
        val termAndConditionStart = getString(R.string.terms_and_condition_salary_advance_start)
        val termAndConditionMid1 = getString(R.string.terms_and_condition_salary_advance_mid)
        val termAndConditionEnd = getString(R.string.personal_loan_end_tnc)

        val spannableStringBuilder = if (languageHelper.isEnglishLanguage()) {
            SpannableString("$termAndConditionStart $termAndConditionMid1 $termAndConditionEnd")
        } else {
            SpannableString("$termAndConditionStart$termAndConditionMid1$termAndConditionEnd")
        }

        val secondClickableEnd1: Int
        val secondClickableEnd2: Int
        if (languageHelper.isEnglishLanguage()) {
            secondClickableEnd1 = termAndConditionStart.length + 1
            secondClickableEnd2 =
                termAndConditionStart.length + 1 + termAndConditionMid1.length
        } else {
            secondClickableEnd1 = termAndConditionStart.length
            secondClickableEnd2 =
                termAndConditionStart.length + termAndConditionMid1.length
        }

        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD), secondClickableEnd1,
            secondClickableEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // An empty link becomes null through takeIf, so a tap does nothing when no
                    // terms link is available.
                    val url = PersonalLoanManager.personalLoanData?.termAndConditionLink?.takeIf { it.isNotEmpty() }
                    if (url != null && url.isNotEmpty()) {
                        try {
                            val webTitle = this@RequestingLoanActivity.getString(R.string.term_con)
                            // Any exception thrown while launching the web screen is swallowed,
                            // and the tap then has no visible effect.
                            AboutUsWebActivity.launch(this@RequestingLoanActivity, url, webTitle, false)
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Overrides the default link colour with the app's blue and removes the
                    // underline after the base drawing state is applied.
                    ds.color = ContextCompat.getColor(this@RequestingLoanActivity, R.color.blue)
                    ds.isUnderlineText = false
                }
            }, secondClickableEnd1, secondClickableEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.textViewIAgreeTermCondition.setText(
            spannableStringBuilder,
            TextView.BufferType.SPANNABLE
        )
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        binding.textViewIAgreeTermCondition.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * onStart is called before anything is scheduled, so the flag is already set when the first
     * tap could arrive. The reset always shows the unchecked image, whatever the view model's
     * auto-debit state is. The 1000 ms shake finishes well inside the 2000 ms display window.
     */
    private fun performErrorCheckBox(delegate: Delegate) {
        delegate.onStart()
        binding.textViewConfirmRequestErrorMessage.visible()
        binding.imageViewCheckBox.setImageDrawable(getCompatDrawable(R.drawable.error_choice))

        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.textViewConfirmRequestErrorMessage.gone()
                binding.imageViewCheckBox.setImageDrawable(getCompatDrawable(R.drawable.uncheck))
                delegate.onEnd()
            }, ERROR_DISPLAY_WAIT_TIME
        )

        BankTransferHelpers.animateFloatProperty(
            binding.textViewConfirmRequestErrorMessage, "translationX",
            floatArrayOf(0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f),
            ERROR_ANIMATION_DURATION
        )
    }

    /**
     * Each call inflates a new dialog. Back press can close it, but a touch outside cannot; the
     * dismiss button and close icon both close it.
     */
    private fun showErrorDialog(messageText: String) {
        val btnSheetDialog = Dialog(this)
        val binding = LayoutErrorDialogBinding.inflate(LayoutInflater.from(this))
        binding.textViewSubTitle.text = messageText

        binding.buttonDismiss.setOnClickListener { btnSheetDialog.dismiss() }

        binding.imageViewClose.setOnClickListener { btnSheetDialog.dismiss() }

        btnSheetDialog.setCanceledOnTouchOutside(false)
        btnSheetDialog.setCancelable(true)
        btnSheetDialog.window!!.setBackgroundDrawableResource(R.color.tran)
        btnSheetDialog.setContentView(binding.root)

        // Only show the dialog while the activity is still alive
        if (!isFinishing) {
            btnSheetDialog.show()
        }
    }

    private fun showRequestLoanSummaryBottomSheet(
        amountLoan: Double, fees: Double, amountToReceive: Double
    ) {

        // Amounts are logged using Double.toString, so 100.0 is logged as "100.0", not in the
        // formatted display form.
        viewModel.logRequestSummary(
            loanAmount = amountLoan.toString(),
            receiveAmount = amountToReceive.toString(),
            fee = fees.toString()
        )

        val dialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val binding = LayoutRequestPersonalLoanSummaryBinding.inflate(LayoutInflater.from(this))
        // The three amounts shown to the user all go through the same CurrencyFormat converter
        // before the USD display extension is applied.
        binding.textViewAmountLoan.text = CurrencyFormat.TwoDecimalPointUsdFloor.convert(amountLoan).displayUsdWithAmount()
        binding.textViewFees.text = CurrencyFormat.TwoDecimalPointUsdFloor.convert(fees).displayUsdWithAmount()
        binding.textViewAmountToReceive.text = CurrencyFormat.TwoDecimalPointUsdFloor.convert(amountToReceive).displayUsdWithAmount()

        binding.buttonCallToAction.setOnClickListener {
            viewModel.logClickApplyLoan()
            viewModel.logRequestApplyNow(
                loanAmount = amountLoan.toString(),
                receiveAmount = amountToReceive.toString(),
                fee = fees.toString()
            )
            // These extras are read by LoginPinCodeActivity to select PIN-only confirmation for
            // the loan flow. The result is routed back to confirmPinResult.
            val intent = Intent(this, LoginPinCodeActivity::class.java)
            intent.putExtra("pin_only", true)
            intent.putExtra("feature", "PersonalLoan")
            intent.putExtra("personal.loan.confirm.pin.type", "LoanRequesting")
            confirmPinResult.launch(intent)
            // The sheet is dismissed after the PIN screen is launched, so going back from the PIN
            // screen without confirming does not reopen it.
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.show()
    }


    companion object {
        /**
         * Time in milliseconds that error styling stays visible before the normal look is
         * restored; it is shared by the amount errors and the checkbox error.
         */
        private const val ERROR_DISPLAY_WAIT_TIME = 2000L
        /**
         * Length of the checkbox-message shake in milliseconds; keep it at or below
         * ERROR_DISPLAY_WAIT_TIME so the shake ends before the message is hidden.
         */
        private const val ERROR_ANIMATION_DURATION = 1000L
    }

}
