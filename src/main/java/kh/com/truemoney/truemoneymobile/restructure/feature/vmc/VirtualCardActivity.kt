/*
 * Drives the virtual card screen: it shows the card, the wallet balance, freeze state, a promo
 * banner and shortcut tiles, and it routes the user to related screens. initView reads the launch
 * extras, hands them to VirtualCardViewModel through setupCardDetails, and wires the click
 * handlers. observeViewModel then calls init and getBalance and collects the view model's flows;
 * each collector redraws one part of the UI. Taps on the card actions go back into the view model,
 * and the view model answers through those same flows. Results from the PIN and daily-limit
 * screens come back through activity-result launchers and either reload the card details or show a
 * notice.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.sql.Timestamp
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityVirtualCardBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionActivity
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity
import kh.com.truemoney.truemoneymobile.ui.base.ActivityWithSensitiveInformation
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity
import kh.com.truemoney.truemoneymobile.virtualMastercard.DailyspendingLimit

@AndroidEntryPoint
class VirtualCardActivity :
    Hilt_VirtualCardActivity<ActivityVirtualCardBinding>(),
    ActivityWithSensitiveInformation {

    companion object {
        /**
         * Starts the screen with no extras, so initView receives empty strings and false for every
         * value it reads.
         */
        fun launch(context: Context) {
            val intent = Intent(context, VirtualCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val layoutResource: Int
        get() = R.layout.activity_virtual_card

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var imageLoader: TrueImageLoader

    @Inject
    lateinit var trueSetting: TrueSetting

    @Inject
    lateinit var kycRouter: KycRouter

    internal val viewModel: VirtualCardViewModel by viewModels()

    /**
     * Registered as a property because result launchers must be registered before the activity
     * reaches STARTED. Card details are reloaded only when the PIN screen returns RESULT_OK, so
     * backing out of the PIN screen leaves the details hidden.
     */
    private val pinResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            viewModel.getCardDetails()
        }

    /**
     * Only a RESULT_OK return shows the "limit updated" notice; any other result does nothing.
     */
    private val dailySpendingLimitResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            binding.viewTopInformation.display(
                null,
                getString(R.string.daily_spending_limit_updated)
            )
        }

    /**
     * Lazy, so the adapter is built on first use, when initView attaches it to the grid. Later
     * collectors add items to it and toggle its feature flag.
     */
    private val adapter by lazy {
        VirtualCardInfoAdapter(
            listOf(
                InfoItem(
                    title = R.string.view_transactions,
                    imageDrawable = R.drawable.ic_search_vmc
                ),
                InfoItem(
                    title = R.string.set_daily_spending_limit,
                    imageDrawable = R.drawable.ic_daily_spending_vmc
                ),
                InfoItem(
                    title = R.string.add_money,
                    imageDrawable = R.drawable.ic_add_money_vmc
                ),
            )
        ).apply {
            // Clicks are routed by matching the item's title string resource id. An item whose
            // title has no branch here, such as the one added from the appLink flow, triggers
            // nothing in this handler.
            onItemClicked = {
                when (it.title) {
                    R.string.add_money -> {
                        openAddMoney()
                    }

                    R.string.view_transactions -> {
                        openViewTransactions()
                    }

                    R.string.set_daily_spending_limit -> {
                        openSetDailyLimitation()
                    }
                }
            }
        }
    }

    override fun initView() {
        eventLogger.log(
            event = LogEvent.VirtualCard,
            platforms = listOf(
                LogPlatform.Firebase("virtualcard_screenView"),
                LogPlatform.Mixpanel()
            )
        )

        // The banner starts hidden and is only shown once the banner flow emits an enabled banner.
        binding.layoutBanner.isVisible = false

        binding.recyclerViewCardInfo.run {
            layoutManager = GridLayoutManager(this@VirtualCardActivity, 2)
            adapter = this@VirtualCardActivity.adapter
        }

        binding.toolbar.setActionClickListener {
            finish()
        }

        binding.layoutCardActionDetail.setOnClickListener {
            viewModel.checkIsAbleToSeeCardDetails()
        }

        binding.layoutCardActionFreezeCard.setOnClickListener {
            viewModel.freezeCard()
        }

        // A missing extra becomes an empty string, so setupCardDetails receives non-null text in
        // every case.
        val title = intent.getStringExtra("dataformlist").orEmpty()
        val highlightBanner = intent.getStringExtra("highlightBanner").orEmpty()
        val appLink = intent.getStringExtra("appLink").orEmpty()
        val activateCard = intent.getStringExtra("activate_card").orEmpty()
        // Only the presence of this extra matters; its value is not read.
        val containVirtualTermCondition = intent.hasExtra("virtualcard-term-condition")
        // True when either the "cbTermCondition" extra or the "activePrudential" extra is true.
        // Both are passed on as one flag for the second terms/claim flow.
        val cbTermCondition: Boolean = if (
            intent.getBooleanExtra("cbTermCondition", false) ||
            intent.getBooleanExtra("activePrudential", false)
        ) {
            true
        } else {
            false
        }
        val isEligibleInsurance = intent.getBooleanExtra("eligibleInsurance", false)
        viewModel.setupCardDetails(
            cardDetailString = title,
            highlightBanner = highlightBanner,
            appLinkString = appLink,
            activateCardString = activateCard,
            isHaveVirtualCardTermCondition = containVirtualTermCondition,
            isHavePrudentialTermCondition = cbTermCondition,
            isEligibleForPrudentialInsurance = isEligibleInsurance,
        )

        initCardBlur()
    }

    override fun observeViewModel() {
        viewModel.apply {
            // init and getBalance run before the collectors are attached; the flows collected
            // below carry their results.
            init(this@VirtualCardActivity)
            getBalance()
            this@VirtualCardActivity.launchAndCollectFlow(userBalance) {
                // Builds the text as "$", a space, then the formatted amount. Only the "$" at
                // range [0, 1) is colored orange. For example, a usdFormat of "12.50" renders as
                // "$ 12.50" with just the dollar sign tinted.
                binding.textViewWalletBalanceValue.text = SpannableStringBuilder().apply {
                    val label = "$"
                    append(label)
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(this@VirtualCardActivity, R.color.tmw_orange)
                        ),
                        0,
                        label.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(" ")
                    append(it.usdFormat)
                }
            }

            this@VirtualCardActivity.launchAndCollectFlow(isDisplayUpgradeAccount) {
                renderUpgradeAccount(it)
            }

            this@VirtualCardActivity.launchAndCollectFlow(cardNumber) {
                binding.textViewCardNumber.text = it
            }

            this@VirtualCardActivity.launchAndCollectFlow(fullName) {
                binding.textViewCardName.text = it
            }

            this@VirtualCardActivity.launchAndCollectFlow(expiryDate) {
                binding.textViewCardExpireDateValue.text = it
            }

            this@VirtualCardActivity.launchAndCollectFlow(cvc) {
                binding.textViewCardCVVValue.text = it
            }

            // An empty string means there is nothing to report. Any other value is taken as an
            // amount and shown in the low-balance dialog as "USD " followed by that value, with an
            // Add Money shortcut.
            this@VirtualCardActivity.launchAndCollectFlow(isUnableToDisplayDetails) {
                if (it.isEmpty()) {
                    return@launchAndCollectFlow
                }
                AppActionDialog(
                    parentActivity = this@VirtualCardActivity,
                    image = R.drawable.ic_insufficient_balance,
                    title = getString(R.string.wallet_balance_is_low),
                    message = getString(R.string.insufficient_balance_message, "USD $it"),
                    option1 = AppActionDialog.AppActionDialogOption(getString(R.string.add_money)) {
                        AddMoneyActivity.launch(this@VirtualCardActivity)
                    },
                    onDismiss = {},
                ).show()
            }

            // A true value means the details check passed. The PIN screen then opens, and its OK
            // result fetches the details through pinResult.
            this@VirtualCardActivity.launchAndCollectFlow(isAbleToDisplayDetails) {
                if (!it) {
                    return@launchAndCollectFlow
                }
                pinResult.launch(Intent(this@VirtualCardActivity, LoginPinCodeActivity::class.java))
            }

            // isEnable != true treats a null flag the same as false and hides the banner. The
            // language is read once per emission and captured by the button listener, so the
            // action title and link match the text shown.
            this@VirtualCardActivity.launchAndCollectFlow(banner) { banner ->
                if (banner.isEnable != true) {
                    binding.layoutBanner.isVisible = false
                    return@launchAndCollectFlow
                }

                imageLoader.load(
                    imageView = binding.imageViewBanner,
                    imageUrl = banner.icon.orEmpty()
                )

                val isEnglish = trueSetting.isLanguageEnglish()
                if (isEnglish) {
                    binding.textViewBannerTitle.text = banner.title
                    binding.textViewBannerDescription.text = banner.content
                    binding.textViewBannerNote.text = banner.description
                } else {
                    binding.textViewBannerTitle.text = banner.titleKh
                    binding.textViewBannerDescription.text = banner.contentKh
                    binding.textViewBannerNote.text = banner.descriptionKh
                }
                binding.layoutBanner.isVisible = true
                binding.buttonBannerAction.setOnClickListener {
                    val title =
                        if (isEnglish) banner.action?.title.orEmpty() else banner.action?.titleKh.orEmpty()
                    val url =
                        if (isEnglish) banner.action?.link.orEmpty() else banner.action?.linkKh.orEmpty()

                    NewTrueGameActivity.launch(
                        this@VirtualCardActivity,
                        title = title,
                        url = url,
                    )
                }
            }

            // A null status means the card is not frozen. Otherwise the freeze overlay is shown
            // and the message is rebuilt from empty: the end-time text comes first if present,
            // then a blank line, then the reason text. With no end time and AdminStopped, only the
            // admin message appears, with no leading blank lines.
            this@VirtualCardActivity.launchAndCollectFlow(cardFreeze) { status ->
                if (status == null) {
                    this@VirtualCardActivity.unFreezeCard()
                } else {
                    this@VirtualCardActivity.freezeCard()

                    binding.textViewFreezeDescription.text = ""

                    if (status.endTime != null) {
                        val frozenMessage = getString(R.string.card_frozen)
                        // Every "X" in the card_frozen string is replaced with the end time, so
                        // the resource text must hold that placeholder.
                        val description = frozenMessage.replace("X", status.endTime)
                        binding.textViewFreezeDescription.text = SpannableStringBuilder(description)
                    }

                    val freezeMessageText = binding.textViewFreezeDescription.text
                    val freezeMessageBuilder = SpannableStringBuilder(freezeMessageText)

                    // The separator is added only when end-time text exists, so a reason message
                    // never starts with blank lines.
                    if (freezeMessageBuilder.isNotEmpty()) {
                        freezeMessageBuilder.append("\n\n")
                    }

                    when (status.reason) {
                        FreezeReason.NotSufficientFund -> {
                            // The freeze/unfreeze action is hidden for insufficient funds and for
                            // admin stops, so the user cannot unfreeze from here. Only UserFreeze
                            // keeps it visible, and unFreezeCard shows it again. Any other reason
                            // adds no text and leaves the action's visibility unchanged.
                            binding.layoutCardActionFreezeCard.isVisible = false

                            freezeMessageBuilder.append(getString(R.string.you_dont_have_enough_money))
                            freezeMessageBuilder.append("\n\n")
                            freezeMessageBuilder.append(getString(R.string.to_use_your_card))
                        }

                        FreezeReason.AdminStopped -> {
                            binding.layoutCardActionFreezeCard.isVisible = false
                            freezeMessageBuilder.append(getString(R.string.message_of_frozen_by_admin))
                        }

                        FreezeReason.UserFreeze -> {
                            binding.layoutCardActionFreezeCard.isVisible = true
                            freezeMessageBuilder.append(getString(R.string.message_of_frozen_by_user))
                        }

                        else -> {}
                    }

                    binding.textViewFreezeDescription.text = freezeMessageBuilder
                }
            }

            // Copies only on a true emission; a false value is ignored.
            this@VirtualCardActivity.launchAndCollectFlow(isAbleToCopyCardNumber) {
                if (!it) {
                    return@launchAndCollectFlow
                }
                copyCardNumber()
            }

            // On true, the card artwork and logo are swapped for the alternate theme, and each
            // card text view is set to black so it reads on that background. A false value leaves
            // the default look; this collector does not restore it.
            this@VirtualCardActivity.launchAndCollectFlow(isEnabledVanndaMode) {
                if (!it) {
                    return@launchAndCollectFlow
                }

                binding.imageViewCardBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@VirtualCardActivity,
                        R.drawable.virtual_card_vannda_background
                    )
                )

                binding.imageViewTrueMoneyLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@VirtualCardActivity,
                        R.drawable.tm_logo_vannda
                    )
                )

                binding.textViewCardNumber.setTextColor(
                    ContextCompat.getColor(
                        this@VirtualCardActivity,
                        R.color.black
                    )
                )

                binding.textViewCardCVVTitle.setTextColor(
                    ContextCompat.getColor(
                        this@VirtualCardActivity,
                        R.color.black
                    )
                )

                binding.textViewCardCVVValue.setTextColor(
                    ContextCompat.getColor(
                        this@VirtualCardActivity,
                        R.color.black
                    )
                )

                binding.textViewCardExpireDateTitle.setTextColor(
                    ContextCompat.getColor(
                        this@VirtualCardActivity,
                        R.color.black
                    )
                )

                binding.textViewCardExpireDateValue.setTextColor(
                    ContextCompat.getColor(
                        this@VirtualCardActivity,
                        R.color.black
                    )
                )

                binding.textViewCardName.setTextColor(
                    ContextCompat.getColor(
                        this@VirtualCardActivity,
                        R.color.black
                    )
                )
            }

            // Each emission adds a "how to use" tile carrying the link, so the tile list grows
            // beyond the three fixed items.
            this@VirtualCardActivity.launchAndCollectFlow(appLink) {
                adapter.includeItem(
                    infoItem = InfoItem(
                        title = R.string.how_to_use,
                        imageDrawable = R.drawable.ic_how_to_vmc,
                        actionLink = it
                    )
                )
            }

            this@VirtualCardActivity.launchAndCollectFlow(cardActivated) {
                if (!it) {
                    return@launchAndCollectFlow
                }
                binding.viewTopInformation.display(
                    null,
                    getString(R.string.activate_card_scuss)
                )
            }

            // Shows the terms dialog only when the flow emits true.
            this@VirtualCardActivity.launchAndCollectFlow(isContainTermCondition) { shouldShow ->
                if (!shouldShow) {
                    return@launchAndCollectFlow
                }
                showCardTermConditionDialog()
            }

            this@VirtualCardActivity.launchAndCollectFlow(prudentialTermCondition) {
                renderPrudentialClaim(it)
            }

            this@VirtualCardActivity.launchAndCollectFlow(isEligibleForInsurance) {
                renderPrudentialBanner(it)
            }
        }
    }

    /**
     * Takes the current time plus 7 days, formats it as dd-MM-yyyy and parses it back. This drops
     * the time of day, giving the epoch millis of local midnight on that day: a call at 14:30
     * returns 00:00 seven days ahead. The Timestamp wrapper returns the same millis, and a
     * ParseException returns 0L.
     */
    internal fun addSevenDate(): Long {
        return try {
            val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 7)
            val date = format.parse(format.format(calendar.time))
            Timestamp(date.time).time
        } catch (e: ParseException) {
            e.toString()
            0L
        }
    }

    internal fun openAddMoney() {
        AddMoneyActivity.launch(this)
    }

    /**
     * Launched through dailySpendingLimitResult so the OK result can show the confirmation banner.
     */
    internal fun openSetDailyLimitation() {
        Intent(this, DailyspendingLimit::class.java).run {
            dailySpendingLimitResult.launch(this)
        }
    }

    /**
     * Logs the event before opening transaction history.
     */
    internal fun openViewTransactions() {
        eventLogger.log(LogEvent.ShowTransactionHistoryVirtualCard, listOf(LogPlatform.Firebase()))
        TransactionActivity.launch(this)
    }

    /**
     * Copies the card number's current value from the view model. If the clipboard service cannot
     * be obtained, it returns without copying or showing the notice.
     */
    internal fun copyCardNumber() {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val clip = ClipData.newPlainText("Copied Text", viewModel.cardNumber.value)
        clipboard.setPrimaryClip(clip)
        binding.viewTopInformation.display(
            null,
            getString(R.string.copy_card_number_scuss)
        )
    }

    /**
     * Marks the adapter so it can disable some tiles, hides the details action, and switches the
     * freeze button to its unfreeze label and icon. unFreezeCard reverses each of these.
     */
    private fun freezeCard() {
        adapter.isDisableSomeFeature = true
        binding.layoutCardActionDetail.isVisible = false
        binding.textViewFreezeCard.text = getString(R.string.unfreeze_Card)
        binding.imageViewFreezeCard.setImageDrawable(
            ContextCompat.getDrawable(
                this@VirtualCardActivity,
                R.drawable.freeze_card_1
            )
        )
        binding.layoutFreezeView.apply {
            isVisible = true
            // An empty listener makes the overlay consume taps, so views beneath it do not receive
            // clicks while the card is frozen.
            setOnClickListener {
                // To disable unclick event
            }
        }
    }

    private fun unFreezeCard() {
        adapter.isDisableSomeFeature = false

        binding.layoutCardActionDetail.isVisible = true
        binding.layoutCardActionFreezeCard.isVisible = true
        binding.textViewFreezeCard.text = getString(R.string.freeze_card0)
        binding.imageViewFreezeCard.setImageDrawable(
            ContextCompat.getDrawable(
                this@VirtualCardActivity,
                R.drawable.freeze_card_0
            )
        )
        binding.layoutFreezeView.isVisible = false
    }

    /**
     * Blurs what lies under blurView, sampling the layoutVirtualCard container at a radius of 10.
     * RenderEffectBlur is used on API 31 and above, and RenderScriptBlur below. The window
     * background is used as the frame-clear drawable, so transparent regions blur against it
     * rather than against nothing.
     */
    private fun initCardBlur() {
        val radius = 10f

        val decorView = window.decorView
        // The cast requires layoutVirtualCard to be a ViewGroup in this layout.
        val rootView = decorView.findViewById<View>(R.id.layoutVirtualCard) as ViewGroup
        val windowBackground = decorView.background

        val blurAlgorithm =
            if (Build.VERSION.SDK_INT >= 31) RenderEffectBlur() else RenderScriptBlur(this)

        binding.blurView.apply {
            setupWith(rootView, blurAlgorithm)
                .setBlurEnabled(true)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(radius)
        }
    }

    /**
     * Builds a non-cancelable dialog from error_popup_one_button_t_c_new, so the user must pick
     * one of its three buttons. Agree records acceptance in the view model and closes the dialog.
     * Read more opens the terms page in WebActivity. Dismiss leaves the screen entirely.
     */
    private fun showCardTermConditionDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Dialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.error_popup_one_button_t_c_new)

            val agreeTermButton = findViewById<View>(R.id.agree_and_continue) as TextView
            val readMoreButton = findViewById<View>(R.id.read_more) as TextView
            val dismissButton = findViewById<View>(R.id.dismiss) as TextView

            agreeTermButton.setOnClickListener {
                viewModel.agreeTermCondition()
                dismiss()
            }
            readMoreButton.setOnClickListener {
                Intent(
                    this@VirtualCardActivity,
                    WebActivity::class.java
                ).run {
                    putExtra("title", getString(R.string.term_con))
                    putExtra("actionService", TrueProfile(this@VirtualCardActivity).gettmvmc())
                    startActivity(this)
                }
            }
            dismissButton.setOnClickListener {
                // NEW_TASK together with CLEAR_TASK clears the back stack and starts Home as the
                // only activity, and finish closes this screen. Declining the terms therefore
                // returns the user to Home with no way back here.
                Intent(this@VirtualCardActivity, Home::class.java).let { intent ->
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                finish()
                dismiss()
            }
        }
        // Outside touches and the back key cannot close the dialog, so the flow only ends through
        // the buttons above.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Showing a dialog for an activity that is finishing can fail with a window token error,
        // so the dialog is skipped in that case.
        if (!isFinishing)
            dialog.show()
    }
}
