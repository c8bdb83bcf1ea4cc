/*
 * Runs the screen where a user activates a virtual card. It reads card data passed as JSON in the
 * launching intent, and that data decides which insurance and upgrade views are visible and
 * whether insurance starts opted in. Activation is a two-step chain. First a create-card request
 * runs. On success it stores the new card id, picks daily limits by the stored KYC level and sends
 * a PATCH to update that card's settings. Whether the PATCH succeeds or fails, the screen then
 * opens VirtualCardActivity and finishes. The opt-in flag and the stored create-card data are
 * shared across these steps, so the create step must finish before the settings step.
 */
package kh.com.truemoney.truemoneymobile.ui.virtualMasterCard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.security.GeneralSecurityException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.databinding.ActivityActivateCardBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.helper.MessageError
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.vmc.VirtualMasterCard
import kh.com.truemoney.truemoneymobile.restructure.common.view.VibrationAndPathUtils
import kh.com.truemoney.truemoneymobile.restructure.feature.vmc.VirtualCardActivity
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truesdkrequest.AccessTokenExpire
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONException
import org.json.JSONObject

class ActivateCardActivity : BaseActivity() {

    private lateinit var mBinding: ActivityActivateCardBinding
    private lateinit var mixPanel: MixpanelAPI
    private lateinit var trueSetting: TrueSetting
    private lateinit var trueProfile: TrueProfile
    /**
     * Shared loading dialog, built once in initDialog. It is shown when activation starts and
     * dismissed by whichever callback ends the request chain.
     */
    private var dialog: Dialog? = null
    /**
     * Insurance opt-in state. It is first set from the intent data, flipped by the toggle icon,
     * sent as isRequestInsurance and forwarded to the next screen as activePrudential.
     */
    private var cbTermCondition = false
    /**
     * Holds the `data` object of a successful create-card response. It is assigned only there,
     * before the settings request is sent, so both settings callbacks can forward it as
     * dataformlist.
     */
    private lateinit var responses: JSONObject

    /**
     * The set-up calls run after the binding and the profile/settings helpers exist, because each
     * of them reads mBinding, trueSetting or trueProfile. getObjectFromIntent also runs before the
     * listeners are attached, so the first toggle tap flips the intent-derived opt-in value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_activate_card)
        mixPanel = MixpanelAPI.getInstance(this, NDK.getInstance().mixpanelToken, false)
        trueSetting = TrueSetting(this)
        trueProfile = TrueProfile(this)
        GGAppEventHelper.cX_Tag_Master_KH_sub(this, "virtualcard_activateScreenView", "kyc level", trueProfile.getKycLevel().toString())
        getObjectFromIntent()
        initSpannable()
        initActionBar()
        initDialog()
        initAppLogoAdapter()
        changeColor()
        // The free-card banner stays visible only when the stored free flag is true.
        if (!TrueProfile(this).getfreevmc()) {
            mBinding.cardFree.visibility = View.GONE
        }
        mBinding.getpru.setOnClickListener(onTermToggleClick)
        mBinding.btnActivateNewCard.setOnClickListener(onActivateClick)
        mBinding.layoutUpgradeAcc.setOnClickListener(onUpgradeClick)
    }

    /**
     * Colours a fixed character range of the same localised string, with hard-coded offsets per
     * language: 8 to 12 for "en" and 59 to 71 for any other language. The string in each language
     * must be at least as long as its end offset, or setSpan throws IndexOutOfBoundsException.
     */
    private fun changeColor() {
        // The highlighted word sits at a different position in each language
        val language = trueSetting.language!!
        if (language.contentEquals("en")) {
            val cReceiveFreePruMySafety: Spannable = SpannableString(getString(R.string.receive_free_pru_my_safety))
            cReceiveFreePruMySafety.setSpan(ForegroundColorSpan(Color.rgb(255,131,0)), 8, 12 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.prudentialTerm.text = cReceiveFreePruMySafety
        } else {
            val cReceiveFreePruMySafety: Spannable = SpannableString(getString(R.string.receive_free_pru_my_safety))
            cReceiveFreePruMySafety.setSpan(ForegroundColorSpan(Color.rgb(255,131,0)), 59, 71 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.prudentialTerm.text = cReceiveFreePruMySafety
        }
    }

    /**
     * Decodes the "data" extra with Gson into VirtualMasterCard.Data. If parsing throws, the empty
     * default Data() is kept. Without the extra, nothing changes and the opt-in stays false.
     */
    private fun getObjectFromIntent() {
        var data = VirtualMasterCard.Data()
        if (intent.hasExtra("data")) {
            try {
                data = Gson().fromJson(intent.getStringExtra("data"), VirtualMasterCard.Data::class.java) as VirtualMasterCard.Data

            } catch (e: Exception) {
                e.message
                e.toString()
            }

            // Compares with `== false` and `== true`, so a null active flag matches neither of the
            // first two branches. Worked case: active false with "kyc 2" shows the term label and
            // the insurance layout and opts in. Active true with "kyc 2" shows only the layout and
            // opts in. "kyc 1" shows the upgrade layout and opts out. Any other type, or "kyc 2"
            // with a null flag, leaves every view and the flag untouched.
            if (data.prudential.active == false && data.prudential.landing_page_type == "kyc 2"){
                mBinding.lblPrudentialTermCondition.visibility = View.VISIBLE
                mBinding.haveLayoutPrudential.visibility = View.VISIBLE
                cbTermCondition = true

            } else if (data.prudential.active == true && data.prudential.landing_page_type == "kyc 2"){
                mBinding.layoutPrudential.visibility = View.VISIBLE
                cbTermCondition = true

            } else if (data.prudential.landing_page_type == "kyc 1"){
                mBinding.layoutUpgradeAcc.visibility = View.VISIBLE
                cbTermCondition = false
            }

        }
    }

    /**
     * Only back does anything: it finishes the screen. Cancel and close are left empty.
     */
    private fun initActionBar() {
        ToolBarHelper.setActionBariconnew(this, supportActionBar, 4, getString(R.string.virtual_card), object : ClickonActionBar {
            override fun clickCancel() {
            }
            override fun clickBack() {
                finish()
            }
            override fun clickClose() {
            }
        })
    }


    /**
     * The grid shows these twelve drawables in list order, with the last entry in the last cell.
     */
    private fun initAppLogoAdapter() {
        val adapter = AppLogoVmcAdapter(
            arrayListOf(
                R.drawable.ic_grab,
                R.drawable.ic_appstore,
                R.drawable.ic_alibaba,
                R.drawable.ic_steam,
                R.drawable.ic_mobile_legend,
                R.drawable.ic_pubg_mobile,
                R.drawable.ic_foodpanda,
                R.drawable.ic_taobao,
                R.drawable.ic_playstore,
                R.drawable.ic_genshin_impact,
                R.drawable.ic_wild_rift,
                R.drawable.ic_32_more
            ), this
        )

        mBinding.gridViewAppLogo.adapter = adapter
    }

    /**
     * The layout depends on whether the stored mode string is exactly "true". The dialog is not
     * cancelable, so the user cannot dismiss it while a request is in flight; only the request
     * callbacks close it.
     */
    private fun initDialog() {
        val mDialog = Dialog(this)
        if (trueProfile.getVanndaMode().equals("true")) {
            mDialog.setContentView(R.layout.loading_vannda)
        } else {
            mDialog.setContentView(R.layout.loading)
        }
        if (mDialog.window != null) {
            mDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        mDialog.setCancelable(false)
        dialog = mDialog
    }



    /**
     * Builds "centers text + space + terms text". The clickable span runs from tmc_centers.length
     * to the end, so it covers the space and the whole second string. Example: a 10-character
     * first part and an 8-character second part give a 19-character string with the link over
     * 10..19.
     */
    private fun initSpannable() {
        val tmc_centers = getString(R.string.tmc_centers)
        val with_the_t_and_c = getString(R.string.with_the_t_and_c)
        val tmcTerms = "$tmc_centers $with_the_t_and_c"
        val tmcTextSpan = SpannableString(tmcTerms)
        tmcTextSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // Logs the tap, then opens WebActivity with a localised title and the stored
                    // terms service value as actionService.
                    GGAppEventHelper.cX_Tag_Master_KH(this@ActivateCardActivity,"virtualcard_termsConditions")
                    val intent =
                        Intent(this@ActivateCardActivity, WebActivity::class.java)
                    intent.putExtra(
                        "title",
                        this@ActivateCardActivity.getString(R.string.term_con)
                    )
                    intent.putExtra(
                        "actionService",
                        TrueProfile(this@ActivateCardActivity).gettmvmc()
                    )
                    this@ActivateCardActivity.startActivity(intent)
                }

                // Draws the link in the blue resource colour with no underline, replacing the
                // default link style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color =
                        ContextCompat.getColor(this@ActivateCardActivity, R.color.blue)
                }
            },
            tmc_centers.length,
            tmcTextSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.lblTermCondition.text = tmcTextSpan
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        mBinding.lblTermCondition.movementMethod = LinkMovementMethod.getInstance()

        val prudential_term_condition = getString(R.string.lbl_sub_prudential_term_condition)
        val more_detail = getString(R.string.lbl_more_detail)
        val prudentialTerms = "$prudential_term_condition $more_detail"
        val prudentialTextSpan = SpannableString(prudentialTerms)
        // Uses the same prefix-plus-space layout as above. A tap opens the stored coverage URL
        // with ACTION_VIEW, which lets the system choose the handling app.
        prudentialTextSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent =
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(TrueProfile(this@ActivateCardActivity).getcoverage_url()))
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color =
                        ContextCompat.getColor(this@ActivateCardActivity, R.color.blue)
                }
            },
            prudential_term_condition.length,
            prudentialTextSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.lblPrudentialTermCondition.text = prudentialTextSpan
        mBinding.lblPrudentialTermCondition.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Sends the event named by `method` with balance, limit, version and KYC properties, then
     * updates the user's people profile.
     */
    private fun mixpanelInitTrack(method: String) {
        val mixpanelParams = JSONObject()
        val KYC_L = trueProfile.getKycLevel()
        val userId = trueProfile.getUserId()
        try {
            mixpanelParams.put("Balance KHR", trueProfile.getBalKHR())
            mixpanelParams.put("Balance USD", trueProfile.getBalUSD())
            mixpanelParams.put("Max Amount", trueProfile.getLimitAmountVmc())
            mixpanelParams.put("Max Transaction", trueProfile.getLimitTransactionVmc())
            // True for any stored level other than "1". For example, "2" gives true, "1" gives
            // false and a null level also gives true.
            mixpanelParams.put("is KYC", KYC_L != "1")
            mixpanelParams.put("Wallet app version", MobilePhone.VersionName())
            mixpanelParams.put("KYC level", trueProfile.getKycLevel())
        } catch (e: JSONException) {
            e.toString()
        }
        mixPanel.track(method, mixpanelParams)
        mixPanel.identify(userId)
        mixPanel.people.set("User type", "Customer")
        mixPanel.people.set("\$Phone", trueProfile.getphonenumber())
        // Locale.US keeps ASCII digits whatever the device locale is, and the UTC zone makes the
        // value independent of the device time zone.
        val df: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        df.timeZone = TimeZone.getTimeZone("UTC")
        mixPanel.people.set("Last login", df.format(Date()))
        mixPanel.people.set("User ID", userId)
        mixPanel.people.set("KYC level", trueProfile.getKycLevel())
        mixPanel.people.identify(userId)
    }

    /**
     * Step one of activation. It shows the loading dialog, reads the SC code and access token
     * (both stay null if decryption throws GeneralSecurityException) and sends the create_card
     * service with the insurance opt-in.
     */
    private fun requestCardDetails() {
        runOnUiThread {
            dialog?.show()
        }
        val trueProfile = TrueProfile(this)
        val trueToken = TrueToken(this)
        var SCCode: String? = null
        var Token: String? = null
        try {
            SCCode = trueToken.getSCCode()
            Token = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val params = JSONObject()
        params.put("isRequestInsurance", cbTermCondition)
        val serviceName = getString(R.string.create_card)
        val jsonO = params.toString()
        val requestService =
            TrueRequestSDK(this, RequestConfig(this).requestModelMap)
        requestService.requestService(
            serviceName,
            jsonO,
            SCCode,
            Token,
            object : Responses {
                override fun onSuccess(response: JSONObject) {
                    response.toString()
                    try {
                        val status = response.getJSONObject("status")
                        // Only an exact "success" code counts. Any other code, including a
                        // differently cased one, takes the error branch.
                        val success = status.getString("code") == "success"
                        if (success) {
                            GGAppEventHelper.cX_Tag_Master_KH(this@ActivateCardActivity,"virtualcard_activate")
                            val mData = response.getJSONObject("data")
                            val isPrudential = if (cbTermCondition) { "yes" } else { "no" }
                            // The event is logged with two property pairs when the response has no
                            // external_identifier, and with a third tracking_number pair when it
                            // has one.
                            if (mData.isNull("external_identifier")){
                                BrazeAppEventHelper.logTenPropertiesTwo(this@ActivateCardActivity,"Virtual Card - Activate","is_prudential_valid" , isPrudential, "User ID", trueProfile.userId)
                            } else {
                                BrazeAppEventHelper.logTenPropertiesThrees(this@ActivateCardActivity,"Virtual Card - Activate","is_prudential_valid" , isPrudential, "tracking_number", if (mData.isNull("external_identifier")) { "" } else { mData.getString("external_identifier") }, "User ID",trueProfile.userId)
                            }

                            responses = mData
                            val id = mData.getString("id")

                            // Saves the new card id and clears both stopped flags, so the stored
                            // state describes an active card before the limits step reads the id
                            // back.
                            trueProfile.saveidcardvcm(id)
                            trueProfile.savestopcardvcmbyuser(false)
                            trueProfile.savestopcardvcmbyadmin(false)
                            val limitAmountVmc: String
                            val limitTransactionVmc: String
                            // A stored level of exactly "1" selects the level-one limits. Every
                            // other value, null included, selects level two. The dialog stays open
                            // because requestCustomerCardSetting dismisses it.
                            if (trueProfile.getkyc_vmc() == "1") {
                                limitAmountVmc = trueProfile.getLimitAmountVmcKycLevelOne()
                                limitTransactionVmc = trueProfile.getLimitTransactionVmcKycLevelOne()
                                requestCustomerCardSetting(limitAmountVmc , limitTransactionVmc , trueProfile.getidcardvcm())
                            } else {
                                limitAmountVmc = trueProfile.getLimitAmountVmcKycLevelTwo()
                                limitTransactionVmc = trueProfile.getLimitTransactionVmcKycLevelTwo()
                                requestCustomerCardSetting(limitAmountVmc , limitTransactionVmc , trueProfile.getidcardvcm())
                            }


                        } else {
                            // Dismisses the dialog, logs the status code and message, and then
                            // branches on status.errorCode. If status has no errorCode, getString
                            // throws and the catch below ends the handler without showing any
                            // message.
                            dialog?.dismiss()
                            GGAppEventHelper.cX_Tag_Master_KH_subs(this@ActivateCardActivity,"virtualcard_activate","errorCode",status.getString("code"), "errorMessage",status.getString("message"))
                            if (status.getString("errorCode") == "insufficient_fund") {
                                insufficientWalletBalance()
                            } else {
                                DialogHelper.One_Button_Dialog(this@ActivateCardActivity, getString(R.string.message_ok_button), MessageError.messages(response, trueSetting.language))
                            }
                        }
                    } catch (e: JSONException) {
                        e.toString()
                    }
                }

                // Token expiry is checked first and shows the session dialog. Otherwise an
                // "insufficient_fund" top-level code opens the top-up dialog. A null error object
                // makes the safe call yield null, so it falls through to HandlerErrors. Any
                // exception here is caught and ignored.
                override fun onFail(volleyError: JSONObject?) {
                    try {
                        dialog?.dismiss()
                        if (AccessTokenExpire.accessTokenExpire(volleyError)) {
                            DialogHelper.One_Button_Dialog_expire(
                                this@ActivateCardActivity,
                                getString(R.string.message_ok_button),
                                getString(R.string.your_session_is_expire),
                                203
                            )
                        } else {
                            if (volleyError?.getString("code")=="insufficient_fund"){
                                insufficientWalletBalance()
                            } else {
                                HandlerErrors.HandlerErrors(this@ActivateCardActivity, volleyError)
                            }
                        }
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }
        )
    }

    /**
     * Step two of activation. It PATCHes the daily amount and transaction limits, sent as strings,
     * to a path built from the customer_card_setting prefix, the card id and "/update-setting".
     * For example, prefix P and id 42 give "P42/update-setting".
     */
    private fun requestCustomerCardSetting(amount :String, transactionLimit : String, id:String  ){
        val trueProfile = TrueProfile(this)
        val trueToken = TrueToken(this)
        var SCCode: String? = null
        var Token: String? = null
        try {
            SCCode = trueToken.getSCCode()
            Token = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.toString()
        }

        val params = JSONObject()
        params.put("daily_limit_amount", amount)
        params.put("daily_limit_transaction", transactionLimit)
        val serviceName = getString(R.string.customer_card_setting) + id + "/update-setting"
        val jsonO = params.toString()
        val requestService =
            TrueRequestSDK(this, RequestConfig(this).requestModelMap)
        requestService.requestServicesMethodPATCH(
            serviceName,
            jsonO,
            SCCode,
            Token,
            object : Responses {
                override fun onSuccess(response: JSONObject) {
                    // The dialog is not dismissed if the activity is already finishing.
                    if (!isFinishing) {
                        dialog?.dismiss()
                    }
                    response.toString()
                    try {
                        val status = response.getJSONObject("status")
                        val success = status.getString("code") == "success"
                        // On success, the limits are saved locally only after the server accepts
                        // them. The event is then tracked and the card screen is opened with the
                        // created card data.
                        if (success) {
                            GGAppEventHelper.cX_Tag_Master_KH(this@ActivateCardActivity,"virtualcard_changeLimite_success")
                            trueProfile.setLimitTransactionVmc(transactionLimit)
                            trueProfile.setLimitAmountVmc(amount)
                            mixpanelInitTrack("Virtual Card - Activate")
                            val intent = Intent(this@ActivateCardActivity, VirtualCardActivity::class.java)
                            intent.putExtra("activate_card", "activate_card")
                            intent.putExtra("activePrudential",cbTermCondition)
                            intent.putExtra("dataformlist",responses.toString())
                            // landing_page_type is read from this activity's own launching intent,
                            // not from the parsed "data" JSON.
                            intent.putExtra("landing_page_type",getIntent().getStringExtra("landing_page_type"))
                            startActivity(intent)
                            finish()

                        } else {
                            // A non-success status shows the error and keeps the user on this
                            // screen, even though the card was already created in step one.
                            DialogHelper.One_Button_Dialog(this@ActivateCardActivity, getString(R.string.message_ok_button), MessageError.messages(response, trueSetting.language))
                        }
                    }  catch (e: JSONException) {
                        e.toString()
                    }
                }

                // A transport failure still goes on to the card screen, but the local limit
                // setters are skipped, so the stored limits keep their previous values.
                override fun onFail(volleyError: JSONObject?) {
                    mixpanelInitTrack("Virtual Card - Activate")
                    val intent = Intent(this@ActivateCardActivity, VirtualCardActivity::class.java)
                    intent.putExtra("activate_card", "activate_card")
                    intent.putExtra("activePrudential",cbTermCondition)
                    intent.putExtra("dataformlist",responses.toString())
                    intent.putExtra("landing_page_type",getIntent().getStringExtra("landing_page_type"))
                    startActivity(intent)
                    finish()
                }
            }
        )
    }

    /**
     * requestCardDetails is wrapped so that any exception thrown before the request is handed off
     * is caught and ignored.
     */
    private val onActivateClick = View.OnClickListener {
        try {
            requestCardDetails()
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Flips the opt-in flag, swaps the icon (pruf for off, prut for on) and gives haptic feedback
     * in both directions.
     */
    private val onTermToggleClick = View.OnClickListener {
        if (cbTermCondition) {
            cbTermCondition = false
            mBinding.getpru.setImageResource(R.drawable.pruf)
            vibrate()
        } else {
            cbTermCondition = true
            mBinding.getpru.setImageResource(R.drawable.prut)
            vibrate()
        }
    }

    /**
     * Acts only for stored levels below 2. Level 1 with status "true" opens AccountDetailActivity.
     * Every other level below 2, such as 0 or 1 with any other status, logs an upgrade event and
     * opens KycBenefitActivity. For example, "1" with "false" opens KycBenefitActivity, and "2"
     * does nothing. Both paths pass the profile JSON as "data".
     */
    private val onUpgradeClick = View.OnClickListener {
        val trueProfile = trueProfile
        // An empty or non-numeric stored level does nothing.
        val kyL = trueProfile.getkyc_vmc()?.toIntOrNull() ?: return@OnClickListener
        val kycStatusL = trueProfile.getkycstatus_vmc()
        if (kyL < 2) {
            if (kyL == 1 && kycStatusL == "true"){
                val intent = Intent(this@ActivateCardActivity, AccountDetailActivity::class.java)
                intent.putExtra("data",trueProfile.getJsonProfile())
                trueProfile.getJsonProfile()
                this@ActivateCardActivity.startActivity(intent)
            } else {
                GGAppEventHelper.CXTagMasterKHs(this@ActivateCardActivity,"kycupload_upgrade_open","sourceName","Virtual_Mastercard_Tmc","user_id",TrueProfile(this).userId)
                val intent = Intent(this@ActivateCardActivity, KycBenefitActivity::class.java)
                intent.putExtra("data",trueProfile.getJsonProfile())
                trueProfile.getJsonProfile()
                this@ActivateCardActivity.startActivity(intent)
            }
        }
    }

    /**
     * Uses VibratorManager's default vibrator on API 31 and up, and the legacy vibrator service
     * below that. A pulse effect is played on API 26 and up, and a plain 100 ms vibration on older
     * versions.
     */
    private fun vibrate() {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pulse: VibrationEffect = VibrationAndPathUtils.getPulseVibration()
            vibrator.vibrate(pulse)
        } else {
            vibrator.vibrate(100)
        }
    }


    /**
     * Shows the top-up prompt used by both activation error paths. "Add money" dismisses the
     * dialog, then opens AddMoneyActivity. Close only dismisses it. The `!!` lookups throw if the
     * layout lacks any of these ids.
     */
    fun insufficientWalletBalance() {
        val myDialog = Dialog(this, android.R.style.Theme_Dialog)
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setContentView(R.layout.costom_insufficient_wallet_balance)
        val Add_money = myDialog.findViewById<TextView>(R.id.insuf_add_money)!!
        val close = myDialog.findViewById<ImageView>(R.id.insuf_close)!!
        val txt_Title = myDialog.findViewById<TextView>(R.id.txt_cross_currency)!!
        val title = myDialog.findViewById<TextView>(R.id.title)!!
        txt_Title.text = getString(R.string.insufficient_details_cmv)
        title.setBold()
        Add_money.setOnClickListener {
            myDialog.dismiss()
            startActivity(Intent(this, AddMoneyActivity::class.java))
        }
        close.setOnClickListener {
            myDialog.dismiss()
        }
        myDialog.setCanceledOnTouchOutside(false)
        myDialog.setCanceledOnTouchOutside(false)
        // The dialog cannot be dismissed by back or by an outside tap, so it closes only through
        // its two buttons.
        myDialog.setCancelable(false)
        val window = myDialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (myDialog.window != null) {
            myDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        // Wrap-content sizing, together with the transparent background, makes the dialog take the
        // size of its layout rather than the theme's default width.
        myDialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        myDialog.show()
    }
}
