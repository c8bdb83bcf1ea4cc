/*
 * Drives the salary advance request screen. It loads eligibility data through the view model,
 * shows a three-column grid of preset amounts plus a custom amount field, and checks the chosen
 * amount against the eligible minimum and maximum and the auto-debit consent checkbox before
 * asking the view model to review the request. Flows collected in observeViewModel fill the
 * screen, and each summary emission opens a bottom sheet whose button starts PIN confirmation. The
 * PIN result comes back through onActivityResult, which logs events and opens the approval screen.
 * A connectivity receiver, registered in initView and unregistered in onDestroy, drives a network
 * banner.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.databinding.ActivitySalaryAdvanceRequestBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutSalaryAdvanceSummaryBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.MainLoaderWithObserver
import kh.com.truemoney.truemoneymobile.restructure.common.base.TrueStatus
import kh.com.truemoney.truemoneymobile.restructure.common.base.UIState
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.AppDialogLoader
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAfterStarted
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.SalaryAdvanceAppliedLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.SalaryAdvancePinSuccessLog
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity
import kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus.AboutUsWebActivity
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.requestApproved.RequestApprovedActivity
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import kh.com.truemoney.truemoneymobile.utils.EndPoint
import kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver
import kh.com.truemoney.truemoneymobile.utils.extension.Delegate
import kh.com.truemoney.truemoneymobile.utils.extension.displayUsdWithAmount
import kh.com.truemoney.truemoneymobile.utils.extension.formatDateWithUTC
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jetbrains.anko.backgroundColor
import org.json.JSONObject

@AndroidEntryPoint
class SalaryAdvanceRequestActivity :
    Hilt_SalaryAdvanceRequestActivity<ActivitySalaryAdvanceRequestBinding>() {

    override val layoutResource: Int = R.layout.activity_salary_advance_request

    /**
     * Scoped to this activity by viewModels, so one instance holds the amounts, eligibility data
     * and result flows for the screen's lifetime, across configuration changes.
     */
    internal val viewModel by viewModels<SalaryAdvanceRequestViewModel>()

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * The lazy delegate defers construction until initView first reads this property. By then
     * networkConnectivityChange, which is declared below, has been assigned.
     */
    private val networkChangeReceiver by lazy {
        NetworkChangeReceiver(networkConnectivityChange)
    }

    /**
     * Maps the receiver's two callbacks onto one banner update, passing true on connect and false
     * on disconnect.
     */
    private val networkConnectivityChange =
        object : NetworkChangeReceiver.Companion.NetworkConnectivityChange {
            override fun networkConnected() {
                handleNetworkConnectivityChanged(true)
            }

            override fun networkDisconnected() {
                handleNetworkConnectivityChanged(false)
            }
        }

    /**
     * On disconnect the banner turns red, shows its icon and the no-connection text, and stays
     * until a reconnect. On connect it turns green, hides the icon and removes the whole banner
     * three seconds later. The connect branch never calls visible(), so if the banner is already
     * gone, only its colour and text change.
     */
    private fun handleNetworkConnectivityChanged(isNetworkConnected: Boolean) {
        with(binding) {
            if (!isNetworkConnected) {
                layoutInternetConnection.root.visible()
                layoutInternetConnection.root.backgroundColor = getColorCompat(R.color.red)
                layoutInternetConnection.imageViewInternetState.visible()
                layoutInternetConnection.textViewInternetState.text =
                    getString(R.string.no_internet_connection)
            } else {
                layoutInternetConnection.root.backgroundColor = getColorCompat(R.color.greens)
                layoutInternetConnection.imageViewInternetState.gone()
                layoutInternetConnection.textViewInternetState.text =
                    getString(R.string.internet_connections)

                // The delay is HIDE_CONNECTIVITY_DIALOG_DURATION, so the green state stays on
                // screen for 3000 ms before the banner is hidden.
                Handler(Looper.getMainLooper()).postDelayed(
                    { layoutInternetConnection.root.gone() },
                    HIDE_CONNECTIVITY_DIALOG_DURATION
                )
            }
        }
    }

    /**
     * Loader tied to this activity. The status collector dismisses it on both Success and Failure.
     */
    private val observableDialogLoader by lazy {
        MainLoaderWithObserver(this, this)
    }

    /**
     * Builds two styled texts. The limit note gets its first five characters in bold. The terms
     * sentence is joined from three string parts, and its middle part is made bold, blue, not
     * underlined and clickable, opening the terms page in AboutUsWebActivity.
     */
    private fun initSpannableText() {
        val noteAdvanceLimitIsDeterminedByYourSalary =
            getString(R.string.note_advance_limit_is_determined_by_your_salary)
        val spannableNoteAdvanceLimitIsDeterminedByYourSalary = SpannableString(
            noteAdvanceLimitIsDeterminedByYourSalary
        )

        // Span 0 to 5 is end-exclusive, so it covers indices 0 to 4. setSpan throws
        // IndexOutOfBoundsException if the string is shorter than five characters.
        spannableNoteAdvanceLimitIsDeterminedByYourSalary.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val trueSetting = TrueSetting(this)
        val termsAndConditionPart1 =
            getString(R.string.terms_and_condition_salary_advance_start)
        val termsAndConditionPart2 =
            getString(R.string.terms_and_condition_salary_advance_mid)
        val termsAndConditionPart3 =
            getString(R.string.terms_and_condition_salary_advance_end)

        val spannableTextViewTermsAndCondition: SpannableString
        val startTermsAndConditionPart2: Int
        val endTermsAndConditionPart2: Int

        // English joins the parts with spaces, other languages join them directly
        if (trueSetting.language.equals("en", ignoreCase = true)) {
            // For example, with part 1 of length 10 and part 2 of length 5, the joined text is
            // "part1 part2 part3" and the span runs from 11 to 16, covering exactly part 2. In the
            // branch without spaces the same parts give 10 to 15.
            spannableTextViewTermsAndCondition =
                SpannableString("$termsAndConditionPart1 $termsAndConditionPart2 $termsAndConditionPart3")
            startTermsAndConditionPart2 = termsAndConditionPart1.length + 1
            endTermsAndConditionPart2 =
                termsAndConditionPart1.length + termsAndConditionPart2.length + 1
        } else {
            spannableTextViewTermsAndCondition =
                SpannableString(termsAndConditionPart1 + termsAndConditionPart2 + termsAndConditionPart3)
            startTermsAndConditionPart2 = termsAndConditionPart1.length
            endTermsAndConditionPart2 =
                termsAndConditionPart1.length + termsAndConditionPart2.length
        }

        // The bold span and the clickable span below use the same start and end, so the link is
        // exactly the bolded middle part.
        spannableTextViewTermsAndCondition.setSpan(
            StyleSpan(Typeface.BOLD),
            startTermsAndConditionPart2, endTermsAndConditionPart2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableTextViewTermsAndCondition.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The language is read again from TrueSetting at tap time, so the page opens
                    // in the language in effect when the user taps.
                    AboutUsWebActivity.launch(
                        this@SalaryAdvanceRequestActivity,
                        "https://web-partner.example/terms?lang=${TrueSetting(this@SalaryAdvanceRequestActivity).language}",
                        getString(R.string.term_con),
                        false
                    )
                }

                // super applies the default link styling first. This override then sets the colour
                // to blue and turns the underline off.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        ContextCompat.getColor(this@SalaryAdvanceRequestActivity, R.color.blue)
                    ds.isUnderlineText = false
                }
            }, startTermsAndConditionPart2, endTermsAndConditionPart2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        with(binding) {
            textViewNoteAdvanceLimit.text = spannableNoteAdvanceLimitIsDeterminedByYourSalary
            // Without LinkMovementMethod, taps on a TextView never reach the ClickableSpan's
            // onClick, and the terms link would not respond.
            textViewIAgreeTnc.movementMethod = LinkMovementMethod.getInstance()
            textViewIAgreeTnc.setText(spannableTextViewTermsAndCondition, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Created with this activity and added as the text watcher of editTextEnterAmount in initView.
     */
    private val editAmountTextChange = EditAmountTextChange(this)

    /**
     * Toggled by the checkbox row. The review button shows the checkbox error instead of reviewing
     * while this is false.
     */
    private var isConfirmAutoDebitBalance = false

    /**
     * Each flag is set true in its Delegate's onStart and false in onEnd, 2000 ms later. The
     * edit-text flag stops the review button from restarting a running shake. The checkbox flag
     * makes the checkbox row ignore taps while its error shows.
     */
    private var isEditTextErrorAnimationStarted = false
    private var isCheckboxErrorAnimationStarted = false

    /**
     * Calls onStart, shows the error text, swaps the checkbox to the error image and shakes the
     * text for 1000 ms. After 2000 ms it hides the text, puts the unchecked image back and calls
     * onEnd. The reset image is always unchecked, which matches the only case that calls this:
     * consent not given.
     */
    @Suppress("NAME_SHADOWING")
    private fun performErrorCheckBox(delegate: Delegate) {
        binding.apply {
            delegate.onStart()
            textViewErrorMsg.visible()

            imageViewCheckBox.setImageDrawable(
                getCompatDrawable(R.drawable.error_choice)
            )

            // Posted on the main looper with ERROR_DISPLAY_WAIT_TIME, so the error stays visible
            // for a second after the 1000 ms shake ends.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    textViewErrorMsg.gone()
                    imageViewCheckBox.setImageDrawable(
                        getCompatDrawable(R.drawable.uncheck)
                    )
                    delegate.onEnd()
                },
                ERROR_DISPLAY_WAIT_TIME
            )

            // Ten translationX values that swing 25, then 15, then 6 pixels to alternating sides.
            // The sequence starts and ends at 0, so the text settles back in place when the 1000
            // ms animation ends.
            BankTransferHelpers.animateFloatProperty(
                textViewErrorMsg,
                "translationX",
                floatArrayOf(
                    0f,
                    25f,
                    -25f,
                    25f,
                    -25f,
                    15f,
                    -15f,
                    6f,
                    -6f,
                    0f
                ),
                ERROR_ANIMATION_DURATION
            )
        }
    }

    /**
     * True when the last tapped grid item was the final one, the custom input. It decides whether
     * a below-minimum error appears under the field or in a dialog.
     */
    private var isClickOnCustomInput = false

    /**
     * Same timing and shake as the checkbox error, but only the message under the amount field is
     * shown and hidden, and no image changes.
     */
    @Suppress("NAME_SHADOWING")
    private fun performErrorEditText(delegate: Delegate) {
        binding.apply {
            delegate.onStart()
            textViewErrorMessageEditText.visible()

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    textViewErrorMessageEditText.gone()
                    delegate.onEnd()
                },
                ERROR_DISPLAY_WAIT_TIME
            )

            BankTransferHelpers.animateFloatProperty(
                textViewErrorMessageEditText,
                "translationX",
                floatArrayOf(
                    0f,
                    25f,
                    -25f,
                    25f,
                    -25f,
                    15f,
                    -15f,
                    6f,
                    -6f,
                    0f
                ),
                ERROR_ANIMATION_DURATION
            )
        }
    }

    /**
     * Fills a new rounded bottom sheet from the summary model and shows it. Its button starts the
     * PIN step, whose result returns to onActivityResult.
     */
    internal fun showBottomSheetSalaryAdvanceSummary(data: SalaryAdvanceSummaryModel) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val binding = LayoutSalaryAdvanceSummaryBinding.inflate(LayoutInflater.from(this))
        binding.salaryAdvanceTitle.setBold()
        binding.btnSalaryAdvance.setBold()
        // The partially-paid and amount-to-repay rows are hidden because this summary gives them
        // no values.
        binding.textViewPartiallyPaidTitle.gone()
        binding.textViewPartiallyPaid.gone()
        binding.textViewAmountToRepayTitle.gone()
        binding.textViewAmountToRepay.gone()
        // The three money fields use the two-decimal USD format, unlike the whole-dollar format
        // used on the main screen.
        binding.tvAmountBorrowed.text =
            CurrencyFormat.TwoDecimalPointUsd.convert(data.principleAmount).displayUsdWithAmount()
        binding.tvFees.text =
            CurrencyFormat.TwoDecimalPointUsd.convert(data.feeAmount).displayUsdWithAmount()
        binding.tvAmountToReceive.text =
            CurrencyFormat.TwoDecimalPointUsd.convert(data.receiveAmount).displayUsdWithAmount()
        // The due date is converted from the server pattern to the day, three-letter month and
        // year pattern, separated by spaces.
        binding.tvAutoDebitDate.text =
            data.dueDate.formatDateWithUTC(DatePattern.Server, DatePattern.DayMonthThreeCharYearSeparateBySpace )
        // Each tap logs the applied event with the borrowed amount and currency to two platforms,
        // then launches PIN confirmation again. The sheet itself stays open.
        binding.btnSalaryAdvance.setOnClickListener {
            eventLogger.log(
                LogEvent.SalaryAdvanceApplied(SalaryAdvanceAppliedLog(viewModel.borrowedAmount.toString(), viewModel.borrowedCurrency)),
                listOf(LogPlatform.Mixpanel(), LogPlatform.Braze)
            )
            // sessionId is the only parameter passed to ConfirmPinActivity, together with the
            // confirm endpoint.
            val params = mutableMapOf<String, Any?>()
            try {
                params["sessionId"] = data.sessionId
            } catch (e: Exception) {
                e.toString()
            }
            // A null borrowedAmount is sent as an empty string. The result arrives under
            // SALARY_ADVANCE_CONFIRM_REQUEST_CODE.
            ConfirmPinActivity.launch(
                this,
                ConfirmPinActivity.PinType.SALARY_ADVANCE_CONFIRM,
                params,
                EndPoint.SalaryAdvanceStepConfirm.generateEndpointString(),
                SALARY_ADVANCE_CONFIRM_REQUEST_CODE,
                viewModel.borrowedAmount?.toString() ?: "",
                viewModel.borrowedCurrency.toString()
            )
        }
        // A new dialog is built on every call, so every summary emission opens another sheet.
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
    }

    /**
     * Starts with no items. The availableRequestAmount collector fills it once the amounts are
     * built from the eligibility data.
     */
    private val requestAmountItemAdapter by lazy {
        RequestAmountItemAdapter(emptyList())
    }

    /**
     * Starts the eligibility load first, then wires the toolbar, amount grid, text watcher, review
     * button, consent row and terms text, and finally registers the connectivity receiver.
     */
    override fun initView() {
        viewModel.getSalaryAdvanceData()
        binding.apply {
            salaryAdvanceRequestToolBar.setActionClickListener {
                finish()
            }
            salaryAdvanceRequestToolBar.icon = R.drawable.ic_arrow_back
            // Three columns in a vertical grid, so the preset amounts wrap into rows of three.
            recyclerViewRequestAmount.layoutManager =
                GridLayoutManager(this@SalaryAdvanceRequestActivity, 3, RecyclerView.VERTICAL, false)
            recyclerViewRequestAmount.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Even spacing around each amount option in the grid
                    val spacing = (8 * view.resources.displayMetrics.density).toInt()
                    // For example, at density 2.0 the spacing is 16 px per side, so neighbouring
                    // items end up 32 px apart and edge items sit 16 px from the list border.
                    outRect.set(spacing, spacing, spacing, spacing)
                }
            })
            recyclerViewRequestAmount.adapter = requestAmountItemAdapter
            // The last chip is the custom input: the amount is then typed into the field.
            requestAmountItemAdapter.itemClickListener = { amount, position ->
                isClickOnCustomInput = position == requestAmountItemAdapter.itemCount - 1
                if (isClickOnCustomInput) layoutInputAmount.visible()
                else viewModel.updateRequestedAmount(amount)
            }
            editTextEnterAmount.addTextChangedListener(editAmountTextChange)
            btnReviewRequest.setBold()
            // Checks run in a fixed order: below minimum, then above maximum, then consent. Only
            // the first failing check reports. When all pass, the view model reviews the current
            // requestedAmount.
            btnReviewRequest.setOnClickListener {
                if (viewModel.isRequestAmountLessThanMin()) {
                    if (isClickOnCustomInput) {
                        // "{}" is replaced with a dollar sign and the minimum truncated to an
                        // integer, so a minimum of 10.0 reads "$10".
                        binding.textViewErrorMessageEditText.text = getString(R.string.you_are_allowed_to_request_only)
                            .replace("{}",
                                "$${viewModel.salaryAdvancement.value?.eligibleInput?.min?.toInt()}"
                            )
                        if (!isEditTextErrorAnimationStarted)
                            performErrorEditText(object : Delegate {
                                override fun onStart() {
                                    isEditTextErrorAnimationStarted = true
                                }

                                override fun onEnd() {
                                    isEditTextErrorAnimationStarted = false
                                }
                            })
                    } else
                        try {
                            // When a preset chip was used, the minimum error appears as a
                            // one-button dialog instead of under the amount field.
                            val okButton = getString(R.string.message_ok_button)
                            val allowedToRequestMinMessage =
                                getString(R.string.you_are_allowed_to_request_only).replace(
                                    "{}",
                                    "$${viewModel.salaryAdvancement.value?.eligibleInput?.min?.toInt()}"
                                )


                            DialogHelper.One_Button_Dialog(this@SalaryAdvanceRequestActivity, okButton, allowedToRequestMinMessage)
                        } catch (e: Exception) {
                            e.toString()
                        }
                } else if (viewModel.isRequestAmountBiggerThanMax()) {
                    // The maximum error always appears under the field, whichever input was used.
                    // A maximum of 500.0 reads "$500".
                    binding.textViewErrorMessageEditText.text =
                        getString(R.string.you_are_allowed_to_request_a_maximum_of)
                            .replace("{}", "$${viewModel.salaryAdvancement.value?.eligibleInput?.max?.toInt()}")
                    if (!isEditTextErrorAnimationStarted)
                        performErrorEditText(object : Delegate {
                            override fun onStart() {
                                isEditTextErrorAnimationStarted = true
                            }

                            override fun onEnd() {
                                isEditTextErrorAnimationStarted = false
                            }
                        })
                } else if (!isConfirmAutoDebitBalance) {
                    // Unlike the amount errors, this call has no started-flag guard at the call
                    // site.
                    performErrorCheckBox(object : Delegate {
                        override fun onStart() {
                            isCheckboxErrorAnimationStarted = true
                        }

                        override fun onEnd() {
                            isCheckboxErrorAnimationStarted = false
                        }
                    })
                } else
                    viewModel.reviewAdvanceRequest(viewModel.requestedAmount.value)
            }
            // Taps are ignored while the checkbox error shows, because its end callback resets the
            // image to unchecked after 2000 ms and would otherwise contradict a checked flag.
            layoutCheckBoxRequestSalaryAdvance.setOnClickListener {
                if (!isCheckboxErrorAnimationStarted) {
                    isConfirmAutoDebitBalance = !isConfirmAutoDebitBalance
                    if (isConfirmAutoDebitBalance)
                        imageViewCheckBox.setImageDrawable(
                            getCompatDrawable(R.drawable.checked)
                        )
                    else
                        imageViewCheckBox.setImageDrawable(
                            getCompatDrawable(R.drawable.uncheck)
                        )
                }
            }
            initSpannableText()
        }
        // Listening for CONNECTIVITY_ACTION broadcasts is what drives networkConnected and
        // networkDisconnected on the banner callbacks.
        try {
            ContextHelper().registerAppReceiver(
                this,
                networkChangeReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Each collector runs in its own launchAfterStarted block, so one flow never waits on another.
     */
    override fun observeViewModel() {

        launchAfterStarted {
            // Null emissions are skipped. Each non-null list is passed to the adapter through
            // setAvailableRequestAmount.
            viewModel.availableRequestAmount.collectLatest {
                it?.let { requestAmountItemAdapter.setAvailableRequestAmount(it) }
            }
        }

        launchAfterStarted {
            // All three states clear the amount field and restore its hint. Ready also shows the
            // amount grid, and Error shows the error page with a retry.
            viewModel.state.collectLatest {
                when (it) {
                    is UIState.Ready -> {
                        binding.apply {
                            recyclerViewRequestAmount.visible()
                            layoutErrorPage.root.gone()
                            textViewRequestAmount.text = ""
                            textViewRequestAmount.hint = getString(R.string.amount)
                        }
                    }

                    is UIState.Error -> {
                        binding.apply {
                            recyclerViewRequestAmount.gone()
                            layoutErrorPage.root.visible()

                            layoutErrorPage.textViewMessage.text =
                                getString(R.string.error_common_title)
                            layoutErrorPage.layoutErrorHeader.setTextViewErrorHeading(
                                getString(R.string.error_common_text)
                            )
                            layoutErrorPage.layoutErrorHeader.setImageViewErrorMessageIcon(R.drawable.error_default_image)
                            layoutErrorPage.btnErrorPage.setOnClickListener { viewModel.getSalaryAdvanceData() }

                            // Set the hint back
                            textViewRequestAmount.text = ""
                            textViewRequestAmount.hint = getString(R.string.amount)
                        }
                    }

                    is UIState.Loading -> {
                        binding.apply {
                            recyclerViewRequestAmount.gone()
                            layoutErrorPage.root.gone()

                            // Set the hint back
                            textViewRequestAmount.text = ""
                            textViewRequestAmount.hint = getString(R.string.amount)
                        }
                    }
                }
            }
        }

        launchAfterStarted {
            viewModel.salaryAdvancement.collectLatest {
                // The shimmer is hidden on every emission, including null, so the placeholder goes
                // away even when no eligibility data arrived.
                binding.shimmerViewRequestAmount.gone()
                // Minimum and maximum are truncated to Int before the preset amounts are built, so
                // 10.9 becomes 10. The input filter caps typed amounts at the same truncated
                // maximum.
                it?.eligibleInput?.let { input ->
                    viewModel.initializeAvailableRequestAmount(input.min.toInt(), input.max.toInt(), input.stepAmount, this@SalaryAdvanceRequestActivity)
                    binding.editTextEnterAmount.filters = arrayOf(RequestingAmountValidationInputFilter(input.max.toInt()))
                }
                binding.textViewMaxAmount.text = String.format(
                    getString(R.string.up_to_r),
                    it?.eligibleInput?.max
                )

                // Shows the maximum as a raw double with a dollar sign, so 500.0 appears with its
                // decimal.
                binding.textViewAdvanceLimit.text = "$${it?.eligibleInput?.max}"

                // The whole-dollar fields fall back to 0.0 when eligibility or its input is
                // missing.
                binding.textViewShowAmount.text = CurrencyFormat.NoDecimalPointUsd.convert(
                    it?.eligibleInput?.min ?: 0.0
                )
                binding.textViewHideAmount.text = CurrencyFormat.NoDecimalPointUsd.convert(
                    it?.eligibleInput?.max ?: 0.0
                )
                // Starts at the minimum. The requestedAmount collector below overwrites it
                // whenever the requested amount emits.
                binding.textViewRequestAmount.text =
                    CurrencyFormat.NoDecimalPointUsd.convert(it?.eligibleInput?.min ?: 0.0)
            }
        }

        launchAndCollectFlow(viewModel.requestedAmount) {
            // The requested amount is converted to Double and shown in the same whole-dollar
            // format as the minimum.
            binding.textViewRequestAmount.text = CurrencyFormat.NoDecimalPointUsd.convert(it.toDouble())
        }

        launchAfterStarted {
            viewModel.error.collectLatest {
                // Each error emission opens a new failure dialog built for this activity.
                AppDialogLoader(this@SalaryAdvanceRequestActivity).showFailure(it)
            }
        }

        launchAfterStarted {
            // Status types other than Success and Failure fall through the when and leave the
            // loader as it is.
            viewModel.status.collectLatest {
                // The failure message itself is shown from the error flow above.
                when (it.type) {
                    TrueStatus.Status.Success -> observableDialogLoader.dismiss()
                    TrueStatus.Status.Failure -> observableDialogLoader.dismiss()
                }
            }
        }

        launchAfterStarted {
            viewModel.salaryAdvanceSummaryModel.collectLatest {
                // Every summary emission calls showBottomSheetSalaryAdvanceSummary, which builds a
                // fresh sheet each time.
                showBottomSheetSalaryAdvanceSummary(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the PIN confirmation result is handled, and only with RESULT_OK and non-null data.
        // Cancelled or failed confirmations do nothing here.
        if (requestCode == SALARY_ADVANCE_CONFIRM_REQUEST_CODE) {
            if (data != null && resultCode == RESULT_OK) {
                // The "data" extra holds a JSON string. optString returns an empty string when
                // orderId is missing, so the logs still go out.
                val trxResult = data.getStringExtra("data").toString()
                val jsonObject = JSONObject(trxResult)

                // The PIN success event goes to two platforms. The request success event below
                // goes to one, with the same order id, amount and currency.
                eventLogger.log(
                    LogEvent.SalaryAdvancePinSuccess(SalaryAdvancePinSuccessLog(jsonObject.optString("orderId"), viewModel.borrowedAmount.toString(), viewModel.borrowedCurrency)),
                    listOf(LogPlatform.Mixpanel(), LogPlatform.Braze)
                )
                eventLogger.log(
                    LogEvent.SalaryAdvanceRequestSuccess(SalaryAdvancePinSuccessLog(jsonObject.optString("orderId"), viewModel.borrowedAmount.toString(), viewModel.borrowedCurrency)),
                    listOf(LogPlatform.Braze)
                )

                // The nested "data" object is passed to the approval screen as a JSON string. This
                // activity is not finished here.
                RequestApprovedActivity.Companion.launch(
                    this@SalaryAdvanceRequestActivity,
                    jsonObject.getJSONObject("data").toString()
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Pairs with the registration in initView, so the receiver does not outlive the
            // activity.
            unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {
            e.toString()
        }
    }


    private companion object {
        /**
         * Sent with ConfirmPinActivity.launch and matched in onActivityResult to recognise the PIN
         * result.
         */
        const val SALARY_ADVANCE_CONFIRM_REQUEST_CODE = 11092001

        /**
         * Milliseconds an error message stays visible before it is hidden and its Delegate's onEnd
         * runs.
         */
        const val ERROR_DISPLAY_WAIT_TIME = 2000L

        /**
         * Milliseconds the shake animation on an error message lasts.
         */
        const val ERROR_ANIMATION_DURATION = 1000L

        /**
         * Milliseconds the green reconnected banner stays before it is hidden.
         */
        const val HIDE_CONNECTIVITY_DIALOG_DURATION = 3000L
    }

}
