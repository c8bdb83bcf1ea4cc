/*
 * Collects an eight-digit redemption code and runs one of two two-step redemption flows, chosen by
 * the type name carried in the launch intent: TrueCode (check the code, then confirm) or IrTh
 * (create an order, then execute it). initView passes the intent extras to the view model and
 * builds the screen for that type. observeViewModel then reacts to the view model's LiveData and
 * flows, opening a confirmation bottom sheet after the first step and a success screen after the
 * second. The current sheet and its button loader sit in fields that each new sheet replaces, and
 * later observers dismiss whichever sheet is current. Failures appear inline on the code field, as
 * a KYC limit screen, or in a dialog.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityAddMoneyByCodeInputBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutConfirmTrueCodeOrIrThBottomSheetBinding
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.models.CashOut
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput
import kh.com.truemoney.truemoneymobile.restructure.common.formatKhr
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyByCodeType
import kh.com.truemoney.truemoneymobile.ui.kyc.SelroMexScreen
import kh.com.truemoney.truemoneymobile.utils.BtnLoadingProgressbar
import kh.com.truemoney.truemoneymobile.utils.actionCallContactUs
import kh.com.truemoney.truemoneymobile.utils.hideSoftKeyboard
import kh.com.truemoney.truemoneymobile.utils.waitAndDoAction
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.showKeyboard
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.visible

@AndroidEntryPoint
class AddMoneyByCodeInputActivity :
    Hilt_AddMoneyByCodeInputActivity<ActivityAddMoneyByCodeInputBinding>() {

    /**
     * Injected by Hilt. In this class it is used only to choose between the English and
     * second-language texts of the IrTh confirm-error dialog.
     */
    @Inject
    lateinit var languageHelper: LanguageHelper

    companion object {
        /**
         * When the typed value reaches exactly this length, the input listeners hide the keyboard
         * and clear focus. Nothing shown here stops further digits from being typed.
         */
        private const val TRUE_CODE_AND_IR_TH_MAX_LENGTH = 8
        /**
         * Milliseconds an input error stays visible before it is dismissed.
         */
        private const val SHOW_ERROR_DURATION = 4000L
        /**
         * Intent extra key for the flow type. It holds the enum's name, and initView reads it back
         * with getAddMoneyByCodeType.
         */
        private const val ADD_MONEY_BY_CODE_TYPE = "add.money.by.code.type"
        /**
         * Intent extra key for the optional config, stored as a JSON string.
         */
        private const val ADD_MONEY_BY_CODE_CONFIG = "add.money.by.code.config"
        /**
         * The type travels by enum name, so it survives the Intent as a plain string. When the
         * config is null the extra is never written, and getStringExtra later returns null for it.
         */
        fun launch(
            context: Context,
            addMoneyByCodeType: AddMoneyByCodeType,
            addMoneyByCodeConfig: AddMoneyByCodeConfig? = null
        ) {
            val intent = Intent(context, AddMoneyByCodeInputActivity::class.java)
            intent.putExtra(ADD_MONEY_BY_CODE_TYPE, addMoneyByCodeType.name)
            addMoneyByCodeConfig?.apply {
                intent.putExtra(ADD_MONEY_BY_CODE_CONFIG, this.toJsonString())
            }
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity by viewModels(), so every observer below reads the same instance.
     */
    private val viewModel: AddMoneyByCodeInputViewModel by viewModels()
    override val layoutResource: Int = R.layout.activity_add_money_by_code_input

    /**
     * The sheet currently on screen. Each show method replaces it, and the confirm success,
     * confirm error and KYC observers dismiss whichever sheet it points to.
     */
    private var confirmBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Wraps the Continue button. It stays null until setupUiBaseOnAddMoneyByCodeType creates it,
     * and the safe calls in the loading collector skip it before then.
     */
    private var stepCheckLoading: BtnLoadingProgressbar? = null
    /**
     * Re-created for every new sheet, so the confirm-loading flow always drives the button of the
     * latest sheet.
     */
    private var stepConfirmLoading: BtnLoadingProgressbar? = null

    /**
     * register receives the raw config JSON and the type name. The same type name is then decoded
     * again here to decide which UI to build.
     */
    override fun initView() {
        viewModel.register(
            intent.getStringExtra(ADD_MONEY_BY_CODE_CONFIG),
            intent.getStringExtra(ADD_MONEY_BY_CODE_TYPE)
        )

        setupUiBaseOnAddMoneyByCodeType(
            AddMoneyByCodeType.getAddMoneyByCodeType(
                intent.getStringExtra(
                    ADD_MONEY_BY_CODE_TYPE
                )
            )
        )
    }

    override fun observeViewModel() {
        // Every step-check result opens a fresh confirmation sheet built from that response.
        viewModel.stepCheckResponse.observe(this) { stepCheckResponse ->
            showConfirmTrueCodeBottomSheet(stepCheckResponse)
        }

        // The error's string form is parsed as JSON into Status. If anything in this block throws,
        // the catch hands the original error to HandlerErrors instead.
        viewModel.stepCheckErrorResponse.observe(this) { appError ->
            try {
                val errorModel = Gson().fromJson(appError.toString(), Status::class.java)
                // The message comes from getTranslateString with the English and Khmer fields, and
                // tabs and line breaks are stripped so it fits on one line. For example, "Code\n
                // expired" becomes "Code expired".
                val messageText =
                    getTranslateString(errorModel?.message.toString(), errorModel?.messageKh.toString()).replace(
                        "[\\t\\n\\r]+".toRegex(),
                        ""
                    )

                // The analytics event is logged before the branch, so every parsed error is
                // recorded whatever the UI does next.
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this,
                    "fundIn_trueCodeDR_error",
                    "errorCode",
                    errorModel.code,
                    "errorMessage",
                    messageText
                )

                // The server code picks the reaction: a KYC limit screen, an inline message with
                // tappable contact links, or the plain translated message.
                when (errorModel.code) {
                    // KYC LEVEL 1 LIMIT
                    "M02000" -> {
                        SelroMexScreen.launch(
                            this,
                            SelroMexScreen.WarningType.KYC_LEVEL_ONE_LIMIT
                        )
                    }

                    // KYC LEVEL 2 LIMIT
                    "M02004" -> {
                        SelroMexScreen.launch(
                            this,
                            SelroMexScreen.WarningType.KYC_LEVEL_TWO_LIMIT
                        )
                    }

                    "M02005",
                    "M04003",
                    -> {
                        // These two codes get the composed message from getSpanErrorMessage, which
                        // adds a tappable phone number and a tappable social page link.
                        binding.trueInputCode.showTextSpanError(getSpanErrorMessage(errorModel))
                        // The error stays for SHOW_ERROR_DURATION ms, then it is dismissed.
                        // Typing sooner clears it, because the text listener dismisses it.
                        waitAndDoAction(SHOW_ERROR_DURATION) {
                            binding.trueInputCode.dismissError()
                        }
                    }

                    else -> {
                        // Any other code shows the cleaned message as plain text under the same
                        // timed dismissal.
                        binding.trueInputCode.showError(messageText)
                        waitAndDoAction(SHOW_ERROR_DURATION) {
                            binding.trueInputCode.dismissError()
                        }
                    }
                }
            } catch (e: Exception) {
                e.toString()
                HandlerErrors.HandlerErrors(this, appError)
            }
        }

        // The amount and currency come from the confirm response. The code and sender phone come
        // from the stored step-check response, which the view model still holds when this observer
        // runs.
        viewModel.confirmResponse.observe(this) {
            GGAppEventHelper.cX_Tag_Master_KH_sub_3(
                this,
                "fundIn_trueCodeDR_confirm",
                "fundinAmount",
                it.data?.dataDetail?.totalAmount.toString(),
                "fundinCurrency",
                it.data?.dataDetail?.currency.toString(),
                "fundinCode",
                viewModel.stepCheckResponse.value?.data?.dataDetail?.securityCode.toString(),
                "fundinSenderNumber",
                viewModel.stepCheckResponse.value?.data?.dataDetail?.senderPhone.toString()
            )
            confirmBottomSheetDialog?.dismiss()
            // The success screen receives both responses serialized with Gson under that
            // activity's own key constants.
            val intent = Intent(this, AddMoneyByCodeSuccessActivity::class.java)
            intent.putExtra(AddMoneyByCodeSuccessActivity.confirmKey, Gson().toJson(viewModel.confirmResponse.value))
            intent.putExtra(AddMoneyByCodeSuccessActivity.stepCheckKey, Gson().toJson(viewModel.stepCheckResponse.value))
            startActivity(intent)
        }

        // In the code shown, a confirm error only closes the sheet.
        viewModel.confirmErrorResponse.observe(this) {
            confirmBottomSheetDialog?.dismiss()
        }

        // The warning screen is chosen from the KYC level stored in TrueProfile as a string. A
        // level other than "1" or "2" only dismisses the sheet.
        viewModel.openKycScreen.observe(this) {
            confirmBottomSheetDialog?.dismiss()
            val preference = TrueProfile(this)
            if (preference.kycLevel == "1") {
                SelroMexScreen.launch(
                    this,
                    SelroMexScreen.WarningType.KYC_LEVEL_ONE_LIMIT
                )
            } else if (preference.kycLevel == "2") {
                SelroMexScreen.launch(
                    this,
                    SelroMexScreen.WarningType.KYC_LEVEL_TWO_LIMIT
                )
            }
        }

        // While a step is loading, its button shows the loader; reset restores it afterward. These
        // two collectors are the only place the loaders change state.
        launchAndCollectFlow(viewModel.isShowLoadingStepCheck) { loading -> if (loading) stepCheckLoading?.setLoading() else stepCheckLoading?.reset() }

        launchAndCollectFlow(viewModel.isShowLoadingStepConfirm) { loading -> if (loading) stepConfirmLoading?.setLoading() else stepConfirmLoading?.reset() }

        // The prefix is applied only in the IrTh flow. If the config value is null, staticPrefix
        // is set to null.
        launchAndCollectFlow(viewModel.addMoneyByCodeConfig) {
            if (viewModel.addMoneyByCodeType == AddMoneyByCodeType.IrTh) {
                binding.trueInputCode.staticPrefix = it?.prefix
            }
        }

        // View-model validation messages appear inline. The input listener clears them on the next
        // keystroke, since no timer is set here.
        launchAndCollectFlow(viewModel.inputErrorMessage) { message ->
            binding.trueInputCode.showError(message)
        }

        // A created IrTh order opens its confirmation sheet, which carries the order id needed for
        // the execute step.
        launchAndCollectFlow(viewModel.irThCreateOrderResponse) { irThCreateOrderResponse ->
            showIrThConfirmBottomSheet(irThCreateOrderResponse)
        }

        // On execute success, ServiceSuccessActivity receives the whole response as JSON, its txn
        // as the order id, a fixed title, and a service-type tag.
        launchAndCollectFlow(viewModel.irThExecuteOrderResponse) { irThExecuteOrderResponse ->
            startActivity(
                Intent(this@AddMoneyByCodeInputActivity, ServiceSuccessActivity::class.java).apply {
                    putExtra("data", irThExecuteOrderResponse.toJsonString())
                    putExtra("orderId", irThExecuteOrderResponse.txn)
                    putExtra("main.title", getString(R.string.code_redeemed_successfully))
                    putExtra("service_type", "FundInIrTh")
                }
            )
        }

        // The KYC level 1 screen uses the title and content from the config's localized messages.
        // Any missing part of that path passes null for the text.
        launchAndCollectFlow(viewModel.irThErrorKycLevel1) { _ ->
            SelroMexScreen.launch(
                this@AddMoneyByCodeInputActivity,
                SelroMexScreen.WarningType.KYC_LEVEL_ONE_LIMIT,
                viewModel.addMoneyByCodeConfig.value?.message?.level1?.title?.getLocalized(
                    this@AddMoneyByCodeInputActivity
                ),
                viewModel.addMoneyByCodeConfig.value?.message?.level1?.content?.getLocalized(
                    this@AddMoneyByCodeInputActivity
                ),
                getString(R.string.th_code_to_wallet)
            )
        }

        // Same as level 1, but with the config's level2 texts and the level-two warning type.
        launchAndCollectFlow(viewModel.irThErrorKycLevel2) { _ ->
            SelroMexScreen.launch(
                this@AddMoneyByCodeInputActivity,
                SelroMexScreen.WarningType.KYC_LEVEL_TWO_LIMIT,
                viewModel.addMoneyByCodeConfig.value?.message?.level2?.title?.getLocalized(
                    this@AddMoneyByCodeInputActivity
                ),
                viewModel.addMoneyByCodeConfig.value?.message?.level2?.content?.getLocalized(
                    this@AddMoneyByCodeInputActivity
                ),
                getString(R.string.th_code_to_wallet)
            )
        }
        // If the title or titleKh is missing, the generic error string is used for it. A missing
        // message becomes empty text. The OK option's callback adds no action of its own.
        launchAndCollectFlow(viewModel.irThStepConfirmError) { error ->
            AppActionDialog(
                this@AddMoneyByCodeInputActivity,
                R.drawable.something_went_wrong_3_x,
                languageHelper.getTranslation(
                    error.title ?: getString(R.string.something_wrong),
                    error.titleKh ?: getString(R.string.something_wrong)
                ),
                languageHelper.getTranslation(
                    error.message ?: "",
                    error.messageKh ?: ""
                ),
                AppActionDialog.AppActionDialogOption(
                    getString(R.string.okay),
                    { }
                )
            ).show()
        }
    }

    /**
     * Shows the example overlay. The image loads in a post callback, after layout, so override()
     * gets the view's real width and height instead of zero.
     */
    private fun displayTrueCodeExample(
        @DrawableRes image: Int,
        @StringRes description: Int
    ) {
        binding.layoutExample.visible()
        // Load after layout so the image view has its final size
        binding.imgExample.post {
            Glide.with(this@AddMoneyByCodeInputActivity)
                .load(image)
                .override(binding.imgExample.width, binding.imgExample.height)
                .into(binding.imgExample)
        }
        binding.textViewCodeExampleDescription.text = getString(description)
    }

    /**
     * The span starts at description.length, which is the index of the added space, and runs to
     * the end. For example, a 9-character description plus ' ' plus a 12-character label gives a
     * length of 22, so the span covers indices 9 to 22. The example overlay itself opens from
     * btnViewExample.
     */
    private fun setupExampleSpanText(description: String) {
        val example = getString(R.string.view_example)
        val spannable =
            SpannableString(
                buildString {
                    append(description)
                    append(' ')
                    append(example)
                }
            )
        val exampleClickable = object : ClickableSpan() {
            // The span supplies only styling. It does not change what happens on tap.
            override fun onClick(textView: View) { }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = ContextCompat.getColor(
                    this@AddMoneyByCodeInputActivity,
                    R.color.blue
                )
                // Shows the label as blue text with no underline.
                textPaint.isUnderlineText = false
            }
        }
        spannable.setSpan(
            exampleClickable,
            description.length,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.lblExample.text = spannable
        // A transparent highlight stops the TextView from painting a pressed background over the
        // span.
        binding.lblExample.highlightColor = Color.TRANSPARENT
    }

    /**
     * Both known types get numeric input and a type-specific title. A null or other type gets
     * neither a title nor a listener.
     */
    private fun setupTrueInputCode(addMoneyByCodeType: AddMoneyByCodeType?) {
        binding.trueInputCode.apply {
            editText.requestFocus()
            inputType = InputType.TYPE_CLASS_NUMBER
            setActionOnEachFocusChange()
            when (addMoneyByCodeType) {
                AddMoneyByCodeType.TrueCode -> {
                    titleText = getString(R.string.enter_truecode)
                    listen { value ->
                        // The error is dismissed on every keystroke, so any error shown by a failed
                        // check disappears once the user edits the code.
                        binding.trueInputCode.dismissError()
                        if (value.length == TRUE_CODE_AND_IR_TH_MAX_LENGTH) {
                            this@AddMoneyByCodeInputActivity.hideSoftKeyboard()
                            clearFocus()
                        }
                    }
                }

                AddMoneyByCodeType.IrTh -> {
                    titleText = getString(R.string.enter_pass_code)
                    listen { value ->
                        binding.trueInputCode.dismissError()
                        // Hitting exactly eight digits closes the keyboard, matching the TrueCode
                        // branch.
                        if (value.length == TRUE_CODE_AND_IR_TH_MAX_LENGTH) {
                            this@AddMoneyByCodeInputActivity.hideSoftKeyboard()
                            clearFocus()
                        }
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Wires the shared toolbar, loader and example overlay first, then attaches per-type
     * behaviour. For a null or unknown type, the Continue button gets no click listener.
     */
    private fun setupUiBaseOnAddMoneyByCodeType(addMoneyByCodeType: AddMoneyByCodeType?) {
        binding.apply {
            binding.toolBar.setActionClickListener {
                this@AddMoneyByCodeInputActivity.hideSoftKeyboard()
                finish()
            }
            // The keyboard is requested here, and each known-type branch below then calls
            // hideSoftKeyboard.
            binding.root.showKeyboard()
            stepCheckLoading = BtnLoadingProgressbar(binding.btnContinue.root)
            binding.btnContinue.btnLoadingLayoutTv.setBold()
            binding.btnContinue.btnLoadingLayoutTv.text = getString(R.string.btn_continue)

            // The overlay closes either from its close button or from a tap anywhere on the
            // overlay.
            binding.btnClose.setOnClickListener { binding.layoutExample.gone() }
            binding.layoutExample.setOnClickListener { it.gone() }

            setupTrueInputCode(addMoneyByCodeType)

            when (addMoneyByCodeType) {
                AddMoneyByCodeType.TrueCode -> {
                    // The screen-view, continue and example analytics events are logged only in
                    // the TrueCode flow.
                    GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyByCodeInputActivity, "fundIn_trueCodeDR_screenView")
                    val exampleDescription = getString(R.string.if_you_have_photo_of_the_receipt_look_for_the_8_digits_truecode)
                    setupExampleSpanText(exampleDescription)
                    toolBar.title = getString(R.string.truecode_to_wallet)
                    this@AddMoneyByCodeInputActivity.hideSoftKeyboard()

                    // The raw field text goes to the view model unchanged. Any length or format
                    // check belongs to checkTrueCode, whose errors come back through
                    // inputErrorMessage or stepCheckErrorResponse.
                    binding.btnContinue.root.setOnClickListener {
                        this@AddMoneyByCodeInputActivity.hideSoftKeyboard()
                        binding.trueInputCode.clearFocus()

                        GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyByCodeInputActivity, "fundIn_trueCodeDR_continue")
                        viewModel.checkTrueCode(
                            this@AddMoneyByCodeInputActivity,
                            binding.trueInputCode.valueText
                        )
                    }

                    binding.btnViewExample.setOnClickListener {
                        GGAppEventHelper.cX_Tag_Master_KH(this@AddMoneyByCodeInputActivity, "fundIn_trueCodeDR_example")
                        val trueCodeExampleImage = R.drawable.true_code_example
                        val trueCodeExampleDescription = R.string.this_is_the_true_code_that_can_be_redeemed
                        displayTrueCodeExample(
                            image = trueCodeExampleImage,
                            description = trueCodeExampleDescription
                        )
                    }
                }

                AddMoneyByCodeType.IrTh -> {
                    val exampleDescription = getString(R.string.if_you_have_photo_of_the_receipt_look_for_the_8_digits_passcode)
                    setupExampleSpanText(exampleDescription)
                    toolBar.title = getString(R.string.th_code_to_wallet)
                    this@AddMoneyByCodeInputActivity.hideSoftKeyboard()

                    // The IrTh flow starts with order creation, and its result arrives through
                    // irThCreateOrderResponse.
                    binding.btnContinue.root.setOnClickListener {
                        this@AddMoneyByCodeInputActivity.hideSoftKeyboard()
                        binding.trueInputCode.clearFocus()
                        viewModel.createIrThOrder(
                            this@AddMoneyByCodeInputActivity,
                            binding.trueInputCode.valueText
                        )
                    }

                    binding.btnViewExample.setOnClickListener {
                        val trueCodeExampleImage = R.drawable.example_ir_th_code
                        val trueCodeExampleDescription = R.string.this_is_the_code_that_can_be_redeemed
                        displayTrueCodeExample(
                            image = trueCodeExampleImage,
                            description = trueCodeExampleDescription
                        )
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Amounts are shown as the currency, a space and the raw value, with no number formatting. For
     * example, "USD" and 10 give "USD 10".
     */
    private fun showConfirmTrueCodeBottomSheet(stepCheckResponse: CashOut.StepCheckResponse) {
        confirmBottomSheetDialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val sheetView =
            LayoutConfirmTrueCodeOrIrThBottomSheetBinding.inflate(LayoutInflater.from(this))
        sheetView.apply {
            val currency = stepCheckResponse.data?.dataDetail?.currency
            val dataDetail = stepCheckResponse.data?.dataDetail
            textViewAmountReceived.text = buildString {
                append(currency)
                append(' ')
                append(dataDetail?.amount)
            }
            textViewFee.text = buildString {
                append(currency)
                append(' ')
                append(dataDetail?.customerCharge)
            }
            textViewFromCode.text = dataDetail?.securityCode
            textViewSenderPhoneNumber.text = dataDetail?.senderPhone

            btnClose.setOnClickListener { confirmBottomSheetDialog?.dismiss() }

            // A new loader bound to this sheet's button replaces the previous one, so
            // isShowLoadingStepConfirm animates the visible sheet.
            stepConfirmLoading = BtnLoadingProgressbar(layoutButtonContinue.root)
            layoutButtonContinue.btnLoadingLayoutTv.setBold()
            layoutButtonContinue.btnLoadingLayoutTv.text = getString(R.string.confirm_and_redeem)
            layoutButtonContinue.root.setOnClickListener {
                // Confirmation is keyed by the order id from the step-check response, not by the
                // typed code.
                viewModel.confirmTrueCode(this@AddMoneyByCodeInputActivity, dataDetail?.orderId.toString())
            }
        }
        confirmBottomSheetDialog?.setContentView(sheetView.root)
        confirmBottomSheetDialog?.show()
    }

    /**
     * Unlike the TrueCode sheet, amounts and fee go through formatKhr, the code shown is
     * cashOutCode, and the receiver phone rows are made visible.
     */
    private fun showIrThConfirmBottomSheet(irThCreateOrderResponse: IrThCreateOrderResponse) {
        confirmBottomSheetDialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val sheetView =
            LayoutConfirmTrueCodeOrIrThBottomSheetBinding.inflate(LayoutInflater.from(this))
        sheetView.apply {
            val currency = irThCreateOrderResponse.dataDetail?.currency
            textViewAmountReceived.text = buildString {
                append(currency)
                append(' ')
                append(irThCreateOrderResponse.dataDetail?.amount?.formatKhr())
            }
            textViewFee.text = buildString {
                append(currency)
                append(' ')
                append(irThCreateOrderResponse.dataDetail?.fee?.formatKhr())
            }
            textViewFromCode.text = irThCreateOrderResponse.dataDetail?.cashOutCode
            textViewSenderPhoneNumber.text = irThCreateOrderResponse.dataDetail?.senderPhone
            btnClose.setOnClickListener { confirmBottomSheetDialog?.dismiss() }
            textViewReceiverPhoneNumberLabel.visibility = View.VISIBLE
            textViewReceiverPhoneNumber.visibility = View.VISIBLE
            textViewReceiverPhoneNumber.text = irThCreateOrderResponse.dataDetail?.receiverPhone
            stepConfirmLoading = BtnLoadingProgressbar(layoutButtonContinue.root)
            layoutButtonContinue.btnLoadingLayoutTv.setBold()
            layoutButtonContinue.btnLoadingLayoutTv.text = getString(R.string.confirm_and_redeem)
            // If the create response has no orderId, tapping confirm does nothing.
            layoutButtonContinue.root.setOnClickListener {
                irThCreateOrderResponse.orderId?.let {
                    viewModel.executeIrThOrder(it)
                }
            }
        }
        confirmBottomSheetDialog?.setContentView(sheetView.root)
        confirmBottomSheetDialog?.show()
    }

    /**
     * Builds one string from five parts: the server message, a call prompt, a phone number, a
     * message prompt and a social page label. Each part after the first begins with its own space.
     * The span offsets are computed from the same concatenations, so they stay aligned if any
     * part's text changes.
     */
    private fun getSpanErrorMessage(errorModel: Status?): SpannableString {
        val messageText =
            getTranslateString(errorModel?.message.toString(), errorModel?.messageKh.toString())
        // getTranslateString picks between the English and second-language texts. The two can
        // differ in length, which is why the offsets below are derived at runtime instead of
        // fixed.
        val messageText1 = getTranslateString(
            " Please call us",
            " \u179f\u17bc\u1798\u1791\u17bc\u179a\u179f\u17d0\u1796\u17d2\u1791\u1798\u1780\u1799\u17be\u1784\u1781\u17d2\u1789\u17bb\u17c6"
        )
        val messageText2 = getTranslateString(
            " message us on",
            " \u17ac\u1795\u17d2\u1789\u17be\u179f\u17b6\u179a\u1798\u1780\u1780\u17b6\u1793\u17cb\u1782\u17c1\u17a0\u1791\u17c6\u1796\u17d0\u179a"
        )

        val spannable =
            SpannableString(messageText + messageText1 + " 012 345 678" + messageText2 + " Facebook")
        // Tapping the phone number hands off to actionCallContactUs.
        val contactClickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                actionCallContactUs(this@AddMoneyByCodeInputActivity)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
                textPaint.color = ContextCompat.getColor(
                    this@AddMoneyByCodeInputActivity,
                    R.color.blue
                )
            }
        }
        // Tapping the page label sends an ACTION_VIEW intent for the page URL to whatever app
        // handles it.
        val facebookClickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.facebook.com/ExamplePayPage")
                startActivity(intent)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
                textPaint.color = ContextCompat.getColor(
                    this@AddMoneyByCodeInputActivity,
                    R.color.blue
                )
            }
        }

        // The phone span runs from the end of the call prompt to the end of the 12-character phone
        // text. For example, an 8-character message plus a 15-character prompt puts it at indices
        // 23 to 35.
        spannable.setSpan(
            contactClickable,
            (messageText + messageText1).length,
            (messageText + messageText1 + " 012 345 678").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The page span covers only the final label, from the end of the message prompt to the end
        // of the whole string.
        spannable.setSpan(
            facebookClickable,
            (messageText + messageText1 + " 012 345 678" + messageText2).length,
            (messageText + messageText1 + " 012 345 678" + messageText2 + " Facebook").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The caller passes this to showTextSpanError, and the timed dismissal in the observer
        // removes it.
        return spannable
    }
}
