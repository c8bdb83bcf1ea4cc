/*
 * Runs the one-time-code step of registration: launch passes the OTP data as Gson JSON, initView
 * reads it back and hands it to the view model, and the six digits arrive through the pin view,
 * through keypad buttons via smscode, or from an SMS caught by the SMS Retriever. A complete code
 * goes through performCompleteOtp to mViewModel.confirmOtp, and observeViewModel turns each result
 * into navigation, a dialog or an inline error. A MyCountDownTimer sized from the code's
 * timestamps fills the progress bar; when it ends, the hint under the pins becomes a tappable
 * resend link, and a successful resend starts the timer again. The SMS receiver and the timer are
 * created in initView and released in onDestroy.
 */
package kh.com.truemoney.truemoneymobile.ui.register.otp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityOtpScreenBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.MessageError
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.sms.SMSReceiver
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity
import kh.com.truemoney.truemoneymobile.ui.register.component.OtpPinViewLayout
import kh.com.truemoney.truemoneymobile.ui.register.model.Otp
import kh.com.truemoney.truemoneymobile.ui.register.name.InputNameActivity
import kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinActivity
import kh.com.truemoney.truemoneymobile.utils.actionCallContactUs
import kh.com.truemoney.truemoneymobile.utils.extension.formatAsPhoneNumber
import kh.com.truemoney.truemoneymobile.utils.extension.isGmsAvailable
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import org.json.JSONException
import org.json.JSONObject

/**
 * Every view model and binding access below uses safe calls, so when mViewModel or mBinding is
 * null the step is simply skipped.
 */
class OtpActivity :
    TrueBaseActivity<OtpViewModel, ActivityOtpScreenBinding>(),
    InactivityDetector.ActivityWithNoTimeout {

    companion object {
        /**
         * Extra key for the Gson JSON of Otp.OtpCheckData; initView reads it back with toModel.
         */
        private const val OTP_DATA = "otp_data"
        private const val IS_EXISTING_USER = "is_existing_user"
        /**
         * Public key, used as the extra that carries the OTP reference id to InputNameActivity.
         */
        const val OTP_REF = "otp_ref"

        var otp: Otp.OtpCheckData? = null

        /**
         * Sends no extras, so initView finds no OTP_DATA and returns before any setup.
         */
        fun launch(context: Context) {
            val intent = Intent(context, OtpActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The data travels as a JSON string, so OtpCheckData must survive a Gson round trip;
         * isExistingUser defaults to false when read in initView.
         */
        fun launch(context: Context, otpData: Otp.OtpCheckData, isExistingUser: Boolean) {
            val intent = Intent(context, OtpActivity::class.java)
            intent.putExtra(OTP_DATA, Gson().toJson(otpData))
            intent.putExtra(IS_EXISTING_USER, isExistingUser)
            context.startActivity(intent)
        }
    }

    private var myCountDownTimer: MyCountDownTimer? = null
    private var smsReceiver: SMSReceiver? = null

    @get:JvmName("resendSpanValue")
    private val resendSpan: SpannableString by lazy {
        val firstString = getString(R.string.not_seeing_the_code)
        val secondString = getString(R.string.click_here_to_resend)
        SpannableString("$firstString $secondString").apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        val params = HashMap<String, Any>()
                        // A missing reference id is sent as an empty string.
                        params["otp_ref_id"] = mViewModel?.otpCheckData?.otp?.otp_reference_id ?: ""

                        mViewModel?.resendOtp(this@OtpActivity, params)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(this@OtpActivity, R.color.blue)
                        ds.isUnderlineText = false
                    }
                },
                firstString.length,
                firstString.length + secondString.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Both contact spans call actionCallContactUs; they are separate objects because one span
     * object is attached to two ranges of the same text.
     */
    private val contactUsClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
            actionCallContactUs(this@OtpActivity)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = (ContextCompat.getColor(this@OtpActivity, R.color.blue))
            ds.isUnderlineText = false
        }
    }
    private val messengerClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
            actionCallContactUs(this@OtpActivity)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = (ContextCompat.getColor(this@OtpActivity, R.color.blue))
            ds.isUnderlineText = false
        }
    }

    /**
     * Matches the first run of exactly six digits standing as a word; "Code 123456 valid" yields
     * "123456", while a seven-digit run does not match.
     */
    private val smsPattern = "\\b(\\d{6})\\b"

    /**
     * Returns the countdown length in milliseconds as expired minus created time, both parsed with
     * the same pattern.
     */
    private fun calcOtpExpiredDuration(expiredTimestamp: String?, createdTimestamp: String?): Long {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // A null created timestamp becomes the text "null", which fails to parse and ends in
            // the catch branch.
            val createdDate = dateFormat.parse("$createdTimestamp")
            val expiredDate = expiredTimestamp?.let { dateFormat.parse(it) }
            val createdTime = createdDate?.time
            val expiredTime = expiredDate?.time
            if (createdTime == null || expiredTime == null) {
                // Fallback of 120000 ms, two minutes, when a parse returns null.
                2 * 60 * 1000L
            } else {
                // toMillis on MILLISECONDS returns the value unchanged; created 10:00:00 and
                // expired 10:05:00 give 300000.
                TimeUnit.MILLISECONDS.toMillis(expiredTime - createdTime)
            }
        } catch (e: Exception) {
            e.toString()
            // Any parse failure also falls back to two minutes, so the timer always gets a
            // duration.
            2 * 60 * 1000L
        }
    }

    private fun getMoreDetailSpan(): SpannableString {
        val phone = "012 345 678"
        val msg = "Messenger"
        // Fills the #phone and #msg placeholders of the string resource, then finds where each
        // inserted text landed so the clickable spans cover exactly those words.
        val str = getString(R.string.for_more_detail_contact_us_023_999_639_or_via_messenger_or_try_again_tomorrow).replace("#phone",phone).replace("#msg",msg)
        val firstIndex = str.indexOf(phone)
        val secondIndex = str.indexOf(msg)
        val span = SpannableString(str)
        span.setSpan(contactUsClick,firstIndex, firstIndex + phone.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(messengerClick,secondIndex, secondIndex + msg.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun getResendSpan(): SpannableString {
        return resendSpan
    }

    /**
     * Builds the confirm request from the entered digits plus the reference id and user reference
     * code kept in the view model's OtpCheckData.
     */
    private fun performCompleteOtp(pins: String) {
        val params = HashMap<String, Any>()
        params["otp_code"] = pins
        params["otp_ref"] = mViewModel?.otpCheckData?.otp?.otp_reference_id.toString()
        params["user_reference_code"] = mViewModel?.otpCheckData?.otp?.user_reference_code.toString()

        mViewModel?.confirmOtp(this, params)
    }

    override fun initView() {
        val otpCheckData = intent.getStringExtra(OTP_DATA)?.toModel(Otp.OtpCheckData::class.java)
        // Without OTP data nothing below runs: no view model setup, no SMS listening, no timer.
        if (otpCheckData == null) {
            return
        }
        // Init view model
        mViewModel?.setup(this, otpCheckData, intent.getBooleanExtra(IS_EXISTING_USER, false))

        // CX
        GGAppEventHelper.cX_Tag_Master_KH(this, "register_otpScreenView")

        // start listening otp via sms
        startSmsReceiver()

        // Init binding
        mBinding?.also {
            // tv title
            it.tvTitle.setBold()
            // Tints the bar that MyCountDownTimer fills while the code is still valid.
            it.progressBar.progressTintList = ContextCompat.getColorStateList(this, R.color.pumpkin_orange)
            // start count down timer
            startResendTimer()
            // tv can not send otp
            it.tvCannotSend.setBold()
            // tv more detail contact us
            it.tvMoreDetail.text = getMoreDetailSpan()
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            it.tvMoreDetail.movementMethod = LinkMovementMethod.getInstance()
            // Init toolbar
            BaseToolBar(this@OtpActivity, it.toolBar, getString(R.string.registration)).init()
            // otp pin view listener
            it.pinView.onPinListener = object : OtpPinViewLayout.OnPinListener {
                // Called by the pin view once all digits are in; SMS autofill reaches
                // performCompleteOtp directly instead.
                override fun onCompletePinInput(pins: String) {
                    // Perform done editor
                    performCompleteOtp(pins)
                }
            }
        }
    }

    override fun observeViewModel() {
        // Response success confirm
        mViewModel?.responseSuccessConfirmOtp?.observe(this) {
            // Only the status code "success" counts as success; any other code is treated as an
            // error response.
            if (it.status?.code == "success") {
                GGAppEventHelper.CXTagMasterKH(this, "register_otp_success","user_id",trueProfile?.userId)
                BrazeAppEventHelper.CXTagMasterKH(this, "register_otp_success","user_id",trueProfile?.userId)
                mBinding?.pinView?.onSuccess()
                val homeHandler = Handler(Looper.getMainLooper())
                // The 300 ms delay lets pinView.onSuccess show before the screen changes.
                homeHandler.postDelayed({

                    // Users whose data has a profile go to ActivatePinActivity; the others go to
                    // InputNameActivity, which gets the OTP reference id.
                    if (mViewModel?.otpCheckData?.has_profile == true) {
                        // If the OTP data is gone by then, the lambda returns early and the
                        // activity is not finished.
                        ActivatePinActivity.launch(this@OtpActivity, mViewModel?.otpCheckData ?: return@postDelayed)
                    } else {
                        val intent = Intent(this@OtpActivity, InputNameActivity::class.java)
                        intent.putExtra(OTP_REF, mViewModel?.otpCheckData?.otp?.otp_reference_id.toString())
                        startActivity(intent)
                    }
                    finish()
                }, 300)
            } else {
                val profile = TrueProfile(this)
                // The response's string form is parsed as JSON, and MessageError picks the text
                // for the current language; the same text goes to the error event and to the
                // dialog.
                val CX_ERROR = MessageError.messages(JSONObject(it.toString()), trueSetting?.language)
                GGAppEventHelper.CXTagMasterKHs(this, "register_otp_error","user_id", profile.userId, "errorCode", CX_ERROR)
                DialogHelper.One_Button_Dialog(this, getString(R.string.message_ok_button), MessageError.messages(JSONObject(it.toString()), trueSetting?.language))
            }
        }

        // Response success resend otp
        mViewModel?.responseSuccessResendOtp?.observe(this) {
            try {
                if (it.status?.code == "success") {
                    // A successful resend restarts the countdown, which also puts the "sent to"
                    // text back in place of the resend link.
                    startResendTimer()
                } else {
                    DialogHelper.One_Button_Dialog(this, getString(R.string.message_ok_button), MessageError.messages(JSONObject(it.toString()), trueSetting?.language))
                }
            } catch (e: JSONException) {
                e.toString()
            }
        }

        // Response error confirm
        mViewModel?.responseErrorConfirmOtp?.observe(this) {
            // The error payload is read as a Status; the English or Khmer message is chosen by
            // language, with the generic wrong-code text when the message is absent.
            val error = "$it".toModel(Status::class.java)
            mBinding?.pinView?.also { pinView ->
                pinView.setErrorText(
                    if (trueSetting?.language == englishKey) {
                        error?.message
                    } else {
                        error?.messageKh
                    } ?: getString(R.string.wrong_6_digits_code)
                )

                // play shake animation
                pinView.onError()
            }
        }

        // Response error request resend otp
        mViewModel?.responseErrorResendOtp?.observe(this) {
            // Only a Status with code "not_allow" reveals the limit layout; other resend errors
            // show nothing here.
            if (it is Status && it.code == "not_allow") {
                mBinding?.layoutLimitOtp?.visible()
            }
        }

    }

    /**
     * Listens only where isGmsAvailable passes, because the SMS Retriever relies on Google Play
     * services; elsewhere the user types the code.
     */
    private fun startSmsReceiver() {
        if (isGmsAvailable()) {
            smsReceiver = SMSReceiver()
            smsReceiver?.setOTPListener(object : SMSReceiver.OTPReceiveListener {
                override fun onOTPReceived(otp: String?) {
                    val pinCode = Pattern.compile(smsPattern).matcher("$otp")

                    if (pinCode.find()) {
                        // group(0) is the whole match, which here equals the six captured digits.
                        val finalPinCode = pinCode.group(0)
                        performCompleteOtp(finalPinCode ?: "")
                    }
                    // The receiver is dropped after one message, whether or not a code was found.
                    if (smsReceiver != null) {
                        stopSmsReceiver()
                    }
                }

                // Errors and timeouts start listening again, so autofill stays available while the
                // screen is open.
                override fun onOTPReceivedError(error: String?) {
                    startSmsReceiver()
                }

                override fun onOTPTimeOut() {
                    startSmsReceiver()
                }
            })
            val intentFilter = IntentFilter().apply {
                addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            }
            smsReceiver?.also {
                // The receiver must be registered before startSmsRetriever so the retrieved-SMS
                // broadcast is not missed.
                ContextHelper().registerAppReceiver(this, it, intentFilter)
            }
            SmsRetriever.getClient(this).startSmsRetriever()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_otp_screen
    }

    /**
     * Feeds the tapped Button's text to the pin view as input; a non-Button view gives an empty
     * string.
     */
    fun smscode(view: View) {
        val numberOtp = (view as? Button)?.text?.toString() ?: ""
        mBinding?.pinView?.onInput(numberOtp)
    }

    fun smscodedelet(view: View) {
        mBinding?.pinView?.onDelete()
    }

    private fun startResendTimer() {
        mBinding?.also {
            // Built with a one-second tick; each call creates a new timer from the same
            // OtpCheckData timestamps.
            myCountDownTimer = MyCountDownTimer(
                calcOtpExpiredDuration(
                    mViewModel?.otpCheckData?.otp?.expired_timestamp,
                    mViewModel?.otpCheckData?.otp?.created_timestamp
                ),
                1000, it.progressBar, object : MyCountDownTimer.FinishListener {
                    override fun onFinish() {
                        // XC- register_otp_resend
                        GGAppEventHelper.CXTagMasterKH(this@OtpActivity,"register_otp_resend","user_id",trueProfile?.userId)
                        // On expiry the hint under the pins is swapped for the resend link.
                        stopResendTimer()
                    }
                }
            )
            // Shows the number kept in RegisterPhoneActivity.phoneNumber, formatted as a phone
            // number.
            it.tvSendTo.text = getString(R.string.text_help_otp_screen) + " " + RegisterPhoneActivity.phoneNumber.formatAsPhoneNumber()
        }
        myCountDownTimer?.start()
    }

    private fun stopResendTimer() {
        mBinding?.also {
            it.tvSendTo.text = getResendSpan()
            // Needed so the resend ClickableSpan receives taps.
            it.tvSendTo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Unregisters the receiver and cancels the timer so no callback touches views after the
     * activity is gone.
     */
    override fun onDestroy() {
        stopSmsReceiver()
        myCountDownTimer?.cancel()
        super.onDestroy()
    }

    private fun stopSmsReceiver() {
        // Same guard as startSmsReceiver, since a receiver is only created when isGmsAvailable
        // passes.
        if (isGmsAvailable()) {
            smsReceiver?.also {
                unregisterReceiver(it)
                // Clearing the field makes a later call a no-op, as when onDestroy follows a code
                // already read from SMS.
                smsReceiver = null
            }
        }
    }

    /**
     * Maps the remaining time onto a ProgressBar and hands the end of the countdown to
     * FinishListener.
     */
    class MyCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        val progressBar: ProgressBar,
        private val onFinishListener: FinishListener
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds remaining: 90500 ms gives 90, so with a max of 120 the bar shows 30
            // and grows as time passes.
            val progress = ((millisUntilFinished / 1000)).toInt()
            progressBar.progress = progressBar.max - progress
        }

        override fun onFinish() {
            // Call out interface callback when count down finish
            onFinishListener.onFinish()
        }

        interface FinishListener {
            fun onFinish()
        }
    }


}
