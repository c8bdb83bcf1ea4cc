/*
 * Shows the user's own payment QR card and lets them attach a currency and an amount to it, asking
 * the view model for a new code whenever the amount, currency or reset state changes. initView
 * wires the views and click listeners and requests a first code, while observeViewModel collects
 * the code bitmap, the selected currency, share intents, limit errors, reset events and a
 * promotional banner. A typed amount stays only in the text field until it is confirmed.
 * currentAmount holds the confirmed value, and the field is restored to it when it loses focus.
 * Sharing renders the card into a bitmap, asking for storage permission first and trying again
 * once it is granted.
 */
package kh.com.truemoney.truemoneymobile.ui.mykhqr

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMyKhqrCodeBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker
import kh.com.truemoney.truemoneymobile.restructure.common.generatePaymentQRWithLogo
import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppSharingManager
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter
import kh.com.truemoney.truemoneymobile.ui.main.profile.WalletTypeKey
import kh.com.truemoney.truemoneymobile.utils.TrueCameraStoragePermission
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.showKeyboard
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import kh.com.truemoney.truemoneymobile.utils.hideSoftKeyboard
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.MoneyAmountTextWatcher
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.json.JSONObject
import kotlin.math.roundToInt

@AndroidEntryPoint
class MyKHQRCodeActivity : Hilt_MyKHQRCodeActivity<ActivityMyKhqrCodeBinding>() {

    override val layoutResource = R.layout.activity_my_khqr_code

    private val viewModel: MyKHQRCodeViewModel by viewModels()

    private companion object {
        // Labels written into the card's currency text; shareKHQRImage reads that text back, so
        // they also appear on the shared image.
        const val KHR: String = "KHR"
        const val USD: String = "USD"
    }

    @Inject
    lateinit var deeplinkPortal: DeeplinkPortal

    @Inject
    lateinit var kycRouter: KycRouter

    @Inject
    lateinit var imageLoader: TrueImageLoader

    private var moneyAmountTextWatcher: MoneyAmountTextWatcher? = null
    /**
     * Last confirmed amount with grouping commas removed, or empty when none is confirmed;
     * onConfirmClick sets it, and the focus listener restores the field to it.
     */
    private var currentAmount = ""
    /**
     * Keeps the amount field, confirm row, banner and clear button consistent. Gaining focus
     * enters edit mode and hides the banner. Losing focus leaves edit mode and brings the banner
     * back.
     */
    private val amountFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            binding.btnConfirmContainer.visible()
            setBanner(false)
            binding.layoutKhqr.btnClearText.gone()
            // Moves the cursor to the end only when there is text, so typing appends to an
            // existing amount.
            if (binding.layoutKhqr.amount.text.toString() != "") {
                binding.layoutKhqr.amount.setSelection(binding.layoutKhqr.amount.text?.length ?: 0)
            }
        } else {
            binding.btnConfirmContainer.gone()
            setBanner(true)
            // Hides the amount field itself (v) only when nothing is typed and nothing is
            // confirmed, for example after the clear button or a currency switch.
            if (binding.layoutKhqr.amount.text.toString() == "" && currentAmount == "") {
                v.gone()
                binding.layoutKhqr.btnClearText.gone()
            } else {
                binding.layoutKhqr.btnClearText.visible()
            }
            // Discards unconfirmed edits. Typing 50 over a confirmed 20 and then tapping elsewhere
            // puts 20 back. onConfirmClick stores the new value before it clears focus, so this
            // step does not undo a confirmation.
            if (binding.layoutKhqr.amount.text.toString() != currentAmount) {
                binding.layoutKhqr.amount.setText(currentAmount)
            }
        }
    }

    /**
     * Sizes the card to 80% of the screen width with a tenth of the width as margin on each side.
     * For example, 1080 px gives 108 px per side and an 864 px card. The button row below then
     * gets the same width.
     */
    private fun setLayoutKHQRCard() {
        binding.layoutKhqr.apply {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics);
            val screenWidth = displayMetrics.widthPixels.toDouble()
            val density = screenWidth * 0.1
            val cardParams = (binding.layoutKhqr.khqrCard.layoutParams as LinearLayout.LayoutParams)
            cardParams.width = (screenWidth - density * 2).roundToInt()
            binding.layoutKhqr.khqrCard.layoutParams = cardParams
            // set button container width equal to the khqr card
            val buttonParams = binding.buttonContainer.layoutParams
            // Changes the row's existing layout params object in place rather than assigning a new
            // one.
            buttonParams.width = cardParams.width
        }
    }

    /**
     * Created when the activity is constructed; shareKHQRImage checks it before rendering
     * anything.
     */
    private val permissionChecker = PermissionChecker(this)

    override fun initView() {
        // setup runs before the getKHQR call at the end of this method.
        viewModel.setup()
        setupScreenBrightness()
        GGAppEventHelper.cX_Tag_Master_KH_sub(this, "myQRcode_screenView", "Currency", "USD")
        setLayoutKHQRCard()
        // bind key board open close callback from KeyboardVisibilityEvent library
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (!isOpen) {
                this@MyKHQRCodeActivity.hideSoftKeyboard()
                binding.layoutKhqr.amount.clearFocus()
            }
        }
        // Walks the whole view tree once so that touching outside the amount controls dismisses
        // the keyboard.
        setupUI(binding.root)
        //toolbar config
        binding.run {
            toolbar.setActionClickListener {
                finish()
            }
            toolbar.setAction1(ContextCompat.getDrawable(this@MyKHQRCodeActivity, R.drawable.ic_save)) {
                shareKHQRImage()
            }
        }
        initUpgradeLabel()

        val name = getAlertVerificationLabel()
        // Enable custom font
        binding.btnSwitchCurrency.setBold()
        binding.btnSetAmount.setBold()
        binding.layoutKhqr.apply {
            userName.text = name
            currency.setBold()
            amount.setBold()
            amount.visible()
        }

        // Listener
        binding.run {
            btnSwitchCurrency.setOnClickListener(onSwitchCurrencyClick)
            btnSetAmount.setOnClickListener(onSetAmountClick)
            layoutKhqr.amountContainer.setOnClickListener(onAmountContainerClick)
            // Formats the amount field as the user types. It starts in USD, matching the currency
            // in the screen-view event, and the currency observer changes its format later.
            moneyAmountTextWatcher =
                MoneyAmountTextWatcher(
                    layoutKhqr.amount,
                    CurrencyFormatter.Currency.USD,
                    CurrencyFormatter.MaxDigitCountByCurrency(5)
                )
            layoutKhqr.amount.onFocusChangeListener = amountFocusChangeListener
            layoutKhqr.btnClearText.setOnClickListener(onClearTextClick)
            btnConfirm.setOnClickListener(onConfirmClick)
        }

        try {
            viewModel.getKHQR(context = this)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**get alert label*/
    private fun getAlertVerificationLabel(): SpannableString {
        // Basic wallets show the mobile number followed by the not-verified text. Other wallets
        // show the full name and a trailing space. A missing profile gives an empty name.
        val trueProfileNew = AppModule.provideTrueProfileNew(this)
        val nameLabel = if (trueProfileNew.getProfile()?.kyc?.walletType?.key == WalletTypeKey.Basic.rawKey)
            trueProfileNew.getProfile()?.mobileNumber ?: ""
        else
            trueProfileNew.getProfile()?.getFullName() ?: ""

        val spannable = SpannableString(
            nameLabel + " " + if (trueProfileNew.getProfile()?.kyc?.walletType?.key == WalletTypeKey.Basic.rawKey)
                getString(R.string.not_verified)
            else ""
        )

        // Colors from the end of the name to the end of the string. With a 10-character name and a
        // 12-character label, indices 10 to 23 turn gray, which covers the space and the label.
        // For non-Basic wallets only the trailing space is gray.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorGray)),
            nameLabel.length,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    override fun observeViewModel() {
        // A null bitmap shows a bundled placeholder image, so an old code is never left on screen.
        launchAndCollectFlow(viewModel.khqrImage) {
            if (it != null) {
                binding.layoutKhqr.qr.setImageBitmap(it)
            } else {
                binding.layoutKhqr.qr.setImageDrawable(ContextCompat.getDrawable(this@MyKHQRCodeActivity, R.drawable.image_fake_qr))
            }
        }

        // The view model's usd and khr values each set the label text, the switch button caption
        // naming the other currency, and the watcher's format. Any other value leaves all three
        // unchanged.
        viewModel.currentCurrency.observe(this) { currentCurrency ->
            when (currentCurrency) {
                viewModel.usd -> {
                    binding.layoutKhqr.currency.text = USD
                    binding.btnSwitchCurrency.text = getString(R.string.switch_to_khr)
                    moneyAmountTextWatcher?.changeCurrencyFormat(currency = CurrencyFormatter.Currency.USD)
                }
                viewModel.khr -> {
                    binding.layoutKhqr.currency.text = KHR
                    binding.btnSwitchCurrency.text = getString(R.string.switch_to_usd)
                    moneyAmountTextWatcher?.changeCurrencyFormat(currency = CurrencyFormatter.Currency.KHR)
                }
            }
        }

        viewModel.shareLinkIntent.observe(this) {
            startActivity(it)
        }
        // launch flow
        launchAndCollectFlow(viewModel.userExceedReceiveAmountKHQR) {
            displayExceedReceiverLimitKHQR(it)
        }

        // A reset clears both the confirmed and the typed amount, then requests a fresh code, the
        // same steps as the clear button.
        launchAndCollectFlow(viewModel.onReset) {
            binding.run {
                layoutKhqr.btnClearText.gone()
                (this@MyKHQRCodeActivity).currentAmount = ""
                layoutKhqr.amount.setText("")
                try {
                    viewModel.getKHQR(context = this@MyKHQRCodeActivity)
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }

        // A null banner is ignored. labelInfo gets the note text even when the banner is disabled,
        // which replaces any upgrade label set by initUpgradeLabel.
        launchAndCollectFlow(viewModel.banner) {
            it ?: return@launchAndCollectFlow
            binding.run {
                labelInfo.text = it.note?.getLocalized(this@MyKHQRCodeActivity)
                if (it.isEnabled != true)
                    return@launchAndCollectFlow
                // The shimmer stays until the image loader calls back; then the banner content
                // takes its place.
                cardViewBanner.visibility = View.VISIBLE
                layoutShimmer.visibility = View.VISIBLE
                layoutShimmer.startShimmer()
                imageLoader.loadWithResult(imageView, it.background?.getLocalized(this@MyKHQRCodeActivity) ?: "") {
                    layoutShimmer.visibility = View.GONE
                    layoutBanner.visibility = View.VISIBLE
                    layoutShimmer.stopShimmer()
                }
                // A click route is attached only when there is a non-empty deeplink; otherwise
                // taps on the banner do nothing here.
                if (it.deeplink.isNullOrEmpty().not()) {
                    layoutBanner.setOnClickListener { _ ->
                        deeplinkPortal.route(it.deeplink)
                    }
                }
                val message = it.message?.getLocalized(this@MyKHQRCodeActivity) ?: ""
                val actionText = it.actionText?.getLocalized(this@MyKHQRCodeActivity) ?: ""
                setupBannerMessage(message, actionText)


            }
        }
    }

    /**
     * Title and message fall back to empty strings. The first option opens the KYC flow, and the
     * second only dismisses the dialog.
     */
    private fun displayExceedReceiverLimitKHQR(error: KHQRError) {
        AppActionDialog(
            parentActivity = this,
            image = R.drawable.ic_cannot_use_khqr,
            title = error.title ?: "",
            message = error.message ?: "",
            option1 = AppActionDialog.AppActionDialogOption(
                getString(R.string.upgrade_account_level)
            ) {
                kycRouter.route(this)
            },
            option2 = AppActionDialog.AppActionDialogOption(
                getString(R.string.later)
            ) {
                it.dismiss()
            },
            onDismiss = {
            }
        ).show()
    }

    /**Setup upgrade
     *
     * make specific keyword clickable
     */
    private fun initUpgradeLabel() {
        // Runs only for kycLevel "1"; other users keep whatever labelInfo already shows.
        if (TrueProfile(this).kycLevel == "1") {
            val addNewText = getString(R.string.upgrade_your_profile_to_get_your_name_display_on_khqr_click_here)
            val actionText = getString(R.string.click_heres)
            val actionString = SpannableString("$addNewText $actionText")

            // clickable action text with custom color that opens the KYC upgrade
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(tv: View) {
                    GGAppEventHelper.CXTagMasterKHs(this@MyKHQRCodeActivity, "kycupload_upgrade_open", "sourceName", "MyQR", "user_id", TrueProfile(this@MyKHQRCodeActivity).userId)
                    kycRouter.route(this@MyKHQRCodeActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@MyKHQRCodeActivity, R.color.blue)
                    ds.isUnderlineText = false
                }
            }
            // The span starts at addNewText.length, so the joining space and the action text are
            // tappable. A 40-character prompt makes index 40 to the end clickable.
            actionString.setSpan(clickableSpan, addNewText.length, actionString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
            // highlight hides the background shown on press.
            binding.labelInfo.highlightColor = Color.TRANSPARENT
            binding.labelInfo.movementMethod = LinkMovementMethod.getInstance()
            binding.labelInfo.text = actionString
        }
    }

    /**setBanner visibility*/
    private fun setBanner(isShow: Boolean) {
        // Acts only when the current banner is enabled, so the focus and confirm handlers never
        // make a disabled or absent banner visible.
        if (viewModel.banner.value?.isEnabled == true)
            binding.layoutBanner.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**setup on switch currency*/
    private val onSwitchCurrencyClick = View.OnClickListener { _ ->
        binding.layoutKhqr.btnClearText.gone()
        // Clears the amount before switching, because it was entered under the old currency, then
        // requests a code for the new currency.
        currentAmount = ""
        binding.layoutKhqr.amount.setText(currentAmount)
        viewModel.switchCurrency()
        try {
            viewModel.getKHQR(context = this@MyKHQRCodeActivity)
        } catch (e: Exception) {
            e.toString()
        }

    }

    /**setup on set amount*/
    private val onSetAmountClick = View.OnClickListener { _ ->
        binding.btnConfirmContainer.visible()
        // Shows the field before requesting focus; gaining focus runs the focus listener, which
        // repeats the banner and confirm-row steps.
        setBanner(false)
        binding.layoutKhqr.amount.visible()
        binding.root.showKeyboard()
        binding.layoutKhqr.amount.requestFocus()
    }

    /**setup on amount container click*/
    private val onAmountContainerClick = View.OnClickListener { v ->
        if (!binding.layoutKhqr.amount.isFocused) {
            // Does nothing when the field already has focus, so tapping the container while
            // editing does not reopen the keyboard.
            binding.btnConfirmContainer.visible()
            setBanner(false)
            binding.layoutKhqr.amount.visible()
            binding.root.showKeyboard()
            binding.layoutKhqr.amount.requestFocus()
        }
    }

    /**setup on clear text*/
    private val onClearTextClick = View.OnClickListener { v ->
        currentAmount = ""
        // Clearing also asks for a new code without an amount.
        binding.layoutKhqr.amount.setText("")
        binding.layoutKhqr.btnClearText.gone()
        try {
            viewModel.getKHQR(context = this@MyKHQRCodeActivity)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**setup on confirm*/
    private val onConfirmClick = View.OnClickListener { _ ->
        val amountEntered = binding.layoutKhqr.amount.text.toString().replace(",", "")
        // Stored before clearFocus below, so the focus listener compares the field against the new
        // value and does not bring back the old one.
        currentAmount = amountEntered
        this@MyKHQRCodeActivity.hideSoftKeyboard()
        binding.btnConfirmContainer.gone()
        setBanner(true)
        binding.layoutKhqr.amount.clearFocus()
        val trueProfile = TrueProfile(this@MyKHQRCodeActivity)
        // Reads the field after the focus listener has run. Non-empty text asks for an
        // amount-bearing code built from the KHQR JSON saved in TrueProfile; JSONObject throws if
        // that text is not valid JSON. Empty text asks for a plain code.
        if (binding.layoutKhqr.amount.text.toString() != "") {
            binding.layoutKhqr.btnClearTextContainer.visible()
            try {
                viewModel.setAmountKHQR(
                    this@MyKHQRCodeActivity,
                    amountEntered,
                    JSONObject(trueProfile.getKHQR())
                )
            } catch (e: Exception) {
                e.toString()
            }
        } else {
            binding.layoutKhqr.btnClearTextContainer.gone()
            try {
                viewModel.getKHQR(context = this@MyKHQRCodeActivity)
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupUI(view: View) {
        // Skips the amount field and its controls, so tapping them keeps the keyboard open. Every
        // other view in the tree gets a touch listener that hides the keyboard and clears focus.
        // The listener returns false so the view still handles the touch normally. It replaces any
        // touch listener the view already had.
        if (view != binding.layoutKhqr.amount &&
            view != binding.btnConfirmContainer &&
            view != binding.btnConfirm &&
            view != binding.layoutKhqr.btnClearText && view != binding.layoutKhqr.amountContainer
        ) {
            view.setOnTouchListener { v: View?, event: MotionEvent? ->
                when (view.id) {
                    else -> {
                    }
                }
                this@MyKHQRCodeActivity.hideSoftKeyboard()
                binding.layoutKhqr.amount.clearFocus()
                false
            }
        }

        if (view is ViewGroup) {
            val viewGroup = view
            for (i in 0 until viewGroup.childCount) {
                val innerView = viewGroup.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    // share again once the storage permission is granted
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only a granted WRITE_EXTERNAL_STORAGE as the first entry under request code 1299 retries
        // the share; a denial or any other request does nothing here.
        if (permissions.isNotEmpty() &&
            grantResults.isNotEmpty() &&
            requestCode == 1299 &&
            permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            this.shareKHQRImage()
        }
    }

    /**Share KHQR image if got storage permission*/
    private fun shareKHQRImage() {
        // With permission, the shared image uses the currency label and the amount exactly as
        // displayed. Nothing is shared when there is no code bitmap or when rendering returns
        // null.
        if (permissionChecker.checkStoragePermission()) {
            //get the currency
            val currency = binding.layoutKhqr.currency.text.toString()
            val layoutInflater = LayoutInflater.from(this@MyKHQRCodeActivity)
            //get the amount
            val amount = binding.layoutKhqr.amount.text.toString()
            viewModel.khqrImage.value?.let { it ->
                val bitmap = generatePaymentQRWithLogo(layoutInflater, binding.layoutMain, currency, amount, it, getAlertVerificationLabel(), binding.labelInfo.text.toString())
                bitmap?.let {
                    AppSharingManager(this).share(it)
                }
            }
        } else {
            TrueCameraStoragePermission().showStoragePermissionDialog(
                this@MyKHQRCodeActivity,
                permissionMessage = TrueCameraStoragePermission.PermissionMessage(
                    R.string.dialog_title_storage_permission_setting,
                    R.string.dialog_description_storage_qr_permission_setting,
                    R.string.dialog_title_storage_permission,
                    R.string.dialog_description_storage_qr_permission
                ),
            )
        }
    }

    /**Set up new banner message*/
    private fun setupBannerMessage(message: String, actionText: String) {

        val spannableShimmer = SpannableStringBuilder(message)
        // Replaces and colors only the first placeholder. For example, "Tap {action_text} now"
        // with "here" becomes "Tap here now", with indices 4 to 8 in sky blue. A message without
        // the placeholder is shown unchanged.
        val startIndex = spannableShimmer.indexOf("{action_text}")
        if (startIndex >= 0) {
            val endIndex = startIndex + "{action_text}".length
            spannableShimmer.replace(startIndex, endIndex, actionText)
            spannableShimmer.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.sky_blue
                    )
                ), startIndex, startIndex + actionText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textViewBanner.text = spannableShimmer

    }
    /**setupScreenBrightness*/
    private fun setupScreenBrightness(){
        // Reads the system brightness on its 0 to 255 scale, or -1 when it cannot be read.
        // Anything below 204 (0.8 × 255), including -1, causes 0.8 to be written into the window's
        // attributes object.
        val currentBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1)
        if (currentBrightness < 204) {
            val layoutParams = window.attributes
            layoutParams.screenBrightness = 0.8f
        }
    }
}
