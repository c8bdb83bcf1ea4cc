/*
 * Shows the add-money-by-QR screen: a five-step guide, a button that saves the user's payment QR
 * as an image, and a bottom sheet of bank apps to open. The step-one button marks the QR as saved,
 * then either renders and stores the QR or asks for storage permission; a granted permission
 * result re-enters the same save path. On the first visit only, a showcase overlay highlights step
 * one, and a shared-preference flag set when it completes keeps it from showing again. The bank
 * list comes from the stored profile, falling back to a fixed list when that list is null or
 * empty.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.khqr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.braze.ui.support.convertDpToPixels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityAddMoneyWithQrBinding
import kh.com.truemoney.truemoneymobile.databinding.ItemKhqrBankBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutKhqrBankListBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.KHQRConfig
import kh.com.truemoney.truemoneymobile.restructure.common.PermissionChecker
import kh.com.truemoney.truemoneymobile.restructure.common.StorageHelper
import kh.com.truemoney.truemoneymobile.restructure.common.generatePaymentQR
import kh.com.truemoney.truemoneymobile.restructure.common.generatePaymentQRWithLogo
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.utils.TrueCameraStoragePermission
import kh.com.truemoney.truemoneymobile.utils.prettyPrinting
import kh.com.truemoney.truemoneymobile.utils.launchThirdPartyApp
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnCompleteListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.json.JSONObject
import render.animations.Render
import render.animations.Slide
import kotlin.math.roundToInt

class AddMoneyWithQrActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAddMoneyWithQrBinding
    /**
     * Preference key set when the user taps the step-one button; read back later only to tag the
     * add-money analytics event.
     */
    private val IS_QR_SAVE = "isQrSaved"
    private val permissionChecker = PermissionChecker(this)
    private var isOnceShowOnBoardingKey: String = "isOnceShowOnBoarding"
    /**
     * Keys into the JSON object returned by getKHQR(); performSaveQr picks one depending on
     * whether dual currency is enabled.
     */
    private val khr = "khqr_code_khr"
    private val usd = "khqr_code_usd"

    /**
     * Reads the flag written by the Boolean overload below; onCreate shows the showcase only while
     * this returns false.
     */
    private fun isOnceShowOnBoarding(): Boolean {
        val sharedPreferencesFileHelper = SharedPreferencesFileHelper(this)
        return sharedPreferencesFileHelper.getBooleanSharedPreference(isOnceShowOnBoardingKey)
    }

    private fun showBankListDialog() {
        val modal = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val modalBinding = LayoutKhqrBankListBinding.inflate(LayoutInflater.from(this))
        modalBinding.lblTitle.setBold()
        modalBinding.btnClose.setOnClickListener {
            modal.dismiss()
        }
        val trueProfile = TrueProfile(this)
        // An empty profile list is treated the same as a missing one, so the sheet always receives
        // the fixed fallback banks in that case.
        val listBank =
            if (trueProfile.listBank.isNullOrEmpty())
                getStaticListBank()
            else
                trueProfile.listBank
        listBank?.forEach { bank ->
            Gson().prettyPrinting.toJson(bank)
            val itemBinding = ItemKhqrBankBinding.inflate(LayoutInflater.from(this))
            // A non-empty remote logo wins. Otherwise the local drawable is used if one is set, so
            // the fallback banks, which have empty logos, show their bundled icons.
            if (!bank.logo.isNullOrEmpty()) {
                Glide.with(this).load(bank.logo).into(itemBinding.icon)
            } else {
                if (bank.drawable != null)
                    itemBinding.icon.setImageDrawable(ContextCompat.getDrawable(this, bank.drawable!!))
            }
            itemBinding.label.text = getTranslateString(bank.bankName.toString(), bank.bankNameKh.toString())
            // Each row opens its bank's app through the stored Android app link.
            itemBinding.root.setOnClickListener {
                launchThirdPartyApp(bank.appLinkAndroid.toString())
            }
            // The row is added before its height is set because an inflated view without a parent
            // has no layout params until addView gives it default ones.
            modalBinding.listBankContainer.addView(itemBinding.root)
            try {
                // Makes every row 70 dp tall, converted to pixels for this device.
                val radius = convertDpToPixels(this, 70.0).roundToInt()
                itemBinding.root.layoutParams.height = radius
            } catch (e: NullPointerException) {
                e.toString()
            }
        }
        modal.setContentView(modalBinding.root)
        modal.show()
    }

    private fun showSaveKHQRSuccess() {
        // Slides the saved banner down over 500 ms, then hides it 2500 ms later on the main
        // thread.
        val render = Render(this)
        render.setDuration(500)
        render.setAnimation(Slide.InDown(mBinding.toastSuccessSaved))
        mBinding.toastSuccessSaved.visible()
        render.start()
        Handler(Looper.getMainLooper()).postDelayed({ mBinding.toastSuccessSaved.gone() }, 2500)
    }

    private fun getAlertVerificationLabel(): SpannableString {
        val profile = TrueProfile(this)
        // For KYC level "1" the phone number is shown with a not-verified suffix; any other level
        // shows the full name with an empty suffix.
        val name =
            if (profile.kycLevel == "1")
                profile.getphonenumber()
            else
                profile.getfullName()
        val status =
            if (profile.kycLevel == "1")
                getString(R.string.not_verified)
            else
                ""
        val spannable = SpannableString("$name $status")
        val spannableColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorGray))
        // The gray span runs from the end of the name to the end of the text. For example, with
        // name "012345678" the span starts at 9 and covers the space plus the status. When the
        // status is empty, it covers only the trailing space.
        spannable.setSpan(spannableColor, name.length, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_money_with_qr)
        // The support action bar is hidden, so this custom toolbar on the layout serves as the
        // title bar.
        BaseToolBar(this, mBinding.toolBar, getString(R.string.add_money_with_qr_code)).init()
        mBinding.introOne.img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_money_intro_one))
        mBinding.introOne.number.text = "1"
        mBinding.introOne.btnClickHere.visible()
        val tempString = getString(R.string.save_your_wallet_qr)
        val label = SpannableString("$tempString  ")
        // The text ends in two spaces, and the span [lastIndex + 2, lastIndex + 3) replaces the
        // second one with the KHQR icon. For example, a 10-character string has lastIndex 9, so
        // the icon covers index 11 of the 12-character label.
        label.setSpan(ImageSpan(this, R.drawable.ic_small_khqr), tempString.lastIndex + 2, tempString.lastIndex+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.introOne.label.text = label
        mBinding.introOne.btnClickHere.setOnClickListener {
            // The saved flag is written before the permission check, so it is set even when the
            // save itself waits on a permission dialog.
            try {
                val sharedPreferencesFileHelper = SharedPreferencesFileHelper(this)
                sharedPreferencesFileHelper.putBooleanSharedPreference(
                    IS_QR_SAVE,
                    true
                )
            } catch (e: Exception) {
                e.toString()
            }
            GGAppEventHelper.cX_Tag_Master_KH(this, "fundIn_khqrViewQR")
            // Dismisses the onboarding overlay if it is showing, so it does not cover the
            // permission dialog or the saved banner.
            FancyShowCaseView.hideCurrent(this)
            if (permissionChecker.checkStoragePermission())
                performSaveQr()
            else
                TrueCameraStoragePermission().showStoragePermissionDialog(
                    this,
                    permissionMessage = TrueCameraStoragePermission.PermissionMessage(
                        R.string.dialog_title_storage_permission_setting,
                        R.string.dialog_description_storage_qr_permission_setting,
                        R.string.dialog_title_storage_permission,
                        R.string.dialog_description_storage_qr_permission
                    )
                )
        }
        if (!isOnceShowOnBoarding()) {
            // Declared first as null so the inflate listener below can refer to the view that the
            // builder is still creating.
            var fancyShowCaseView: FancyShowCaseView? = null
            fancyShowCaseView = FancyShowCaseView.Builder(this)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .disableFocusAnimation()
                .enableTouchOnFocusedView(true)
                .customView(R.layout.layout_on_boarding_qr_add_money, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val iView = (view as LinearLayout).findViewById<ImageView>(R.id.iv_arrow)!!
                        val layoutParams = iView.layoutParams as LinearLayout.LayoutParams
                        // Moves the arrow below the focused area once the showcase is laid out
                        iView.post {
                            val focusY = fancyShowCaseView!!.focusCenterY
                            val radius = (fancyShowCaseView!!.focusHeight * .7).roundToInt()
                            layoutParams.topMargin = radius + focusY
                            iView.layoutParams = layoutParams
                        }
                    }
                })
                .focusOn(mBinding.introOne.root)
                .build()
            val queue = FancyShowCaseQueue()
                .add(fancyShowCaseView)
            queue.show()
            // The flag is persisted only when the queue completes, so leaving the screen before
            // finishing the showcase shows it again on the next visit.
            queue.completeListener = object : OnCompleteListener {
                override fun onComplete() {
                    isOnceShowOnBoarding(true)
                }
            }
        }
        mBinding.introTwo.img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_money_intro_two))
        mBinding.introTwo.number.text = "2"
        mBinding.introTwo.label.text = getString(R.string.tap_on_the_scan_qr_menu_in_your_bank_app)
        mBinding.introThree.img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_money_intro_three))
        mBinding.introThree.number.text = "3"
        mBinding.introThree.label.text = getString(R.string.look_for_the_upload_qr_add_qr_or_select_qr_menu)
        mBinding.introFour.img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_money_intro_four))
        mBinding.introFour.number.text = "4"
        mBinding.introFour.label.text = getString(R.string.select_your_qr_that_you_saved_in_step_1_from_your_photos)
        mBinding.introFive.img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_money_intro_five))
        mBinding.introFive.number.text = "5"

        mBinding.introFive.label.text =
            getString(R.string.enter_any_amount_and_follow_the_instructions_from_banking_app)
        mBinding.btnAddMoney.setOnClickListener {
            // Converts the stored saved flag to a string so it can be sent as the "qrSave"
            // parameter of the add-money event.
            val isQrSaved = SharedPreferencesFileHelper(this).getBooleanSharedPreference(IS_QR_SAVE,true).toString()
            GGAppEventHelper.cX_Tag_Master_KH_sub(this, "fundIn_khqr_addMoney", "qrSave",isQrSaved)
            showBankListDialog()
        }
    }

    /**
     * Builds the shareable QR image and writes it to storage. Callers must already hold storage
     * permission, either checked in the step-one click handler or just granted in
     * onRequestPermissionsResult.
     */
    private fun performSaveQr() {
        val isDualCurrencyEnabled = KHQRConfig.isDualCurrencyEnabled
        val verificationName = getAlertVerificationLabel()
        val trueProfile = TrueProfile(this)
        // With dual currency, the KHR payload is used, otherwise the USD one. The org.json
        // constructor and getString throw JSONException if the stored QR JSON is invalid or lacks
        // the chosen key.
        val tempQr =
            if (isDualCurrencyEnabled)
                JSONObject(trueProfile.getKHQR()).getString(khr)
            else
                JSONObject(trueProfile.getKHQR()).getString(usd)

            // The currency is chosen by the same flag as the payload, so the QR text and the
            // currency label always agree.
            val currency = if (isDualCurrencyEnabled)
                CurrencyFormatter.Currency.KHR
            else
                CurrencyFormatter.Currency.USD

            // Renders the raw QR at size 500, then composes it into a branded layout with the
            // currency name, the verification label and a caption. Either step returning null ends
            // the save silently, with no file written and no banner shown.
            generatePaymentQR(this, tempQr, 500, isDualCurrencyEnabled, currency)?.let { qrBitmap ->
                generatePaymentQRWithLogo (
                    LayoutInflater.from(this),
                    mBinding.root as ViewGroup,
                    currency.name,
                    "",
                    qrBitmap,
                    verificationName,
                    getString(R.string.any_bank_app_can_scan_this_qr)
                )?.let {
                    // The banner is shown only after the store call returns.
                    StorageHelper().store(it, this)
                    showSaveKHQRSuccess()
                }
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission and its result are examined, and only when both arrays are
        // non-empty.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            // The save resumes only for request code 1299 when write-external-storage was granted;
            // a denial or any other request leaves the screen unchanged.
            if (requestCode == 1299 &&
                permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                performSaveQr()
            }
        }
    }

    // Fallback banks shown when the profile has no bank list
    private fun getStaticListBank(): ArrayList<PostLoad.Bank> {
        // Each fallback bank has an empty logo and a bundled drawable, so the sheet's drawable
        // branch renders its icon.
        val aba = PostLoad.Bank()
        aba.bankName = "ABA Bank"
        aba.bankNameKh = "ធនាគារ ABA"
        aba.appLinkAndroid = "abamobilebank://"
        aba.logo = ""
        aba.drawable = R.drawable.ic_aba_round

        val acleda = PostLoad.Bank()
        acleda.bankName = "Acleda Bank"
        acleda.bankNameKh = "ធនាគារ អេស៊ីលីដា ភីអិលស៊ី"
        acleda.appLinkAndroid = "acledamobile://"
        acleda.logo = ""
        acleda.drawable = R.drawable.ic_acleda_round

        val canadia = PostLoad.Bank()
        canadia.bankName = "Canadia Bank"
        canadia.bankNameKh = "ធនាគារ កាណាឌីយ៉ា ភីអិលស៊ី"
        canadia.appLinkAndroid = "canadiabank://"
        canadia.logo = ""
        canadia.drawable = R.drawable.ic_canadia_round


        val sathapana = PostLoad.Bank()
        sathapana.bankName = "Sathapana Bank"
        sathapana.bankNameKh = "ធនាគារ ស្ថាបនា"
        sathapana.appLinkAndroid = "amret://"
        sathapana.logo = ""
        sathapana.drawable = R.drawable.ic_sathapana_round

        // The order of this list is the order of the rows in the bank sheet.
        return arrayListOf(aba, acleda, canadia, sathapana)
    }

    /**
     * Public setter sharing its name with the private reader above; it stores the value under the
     * same onboarding key.
     */
    fun isOnceShowOnBoarding(isShowOnce: Boolean) {
        val sharedPreferencesFileHelper = SharedPreferencesFileHelper(this)
        sharedPreferencesFileHelper.putBooleanSharedPreference(
            isOnceShowOnBoardingKey,
            isShowOnce
        )
    }
}
