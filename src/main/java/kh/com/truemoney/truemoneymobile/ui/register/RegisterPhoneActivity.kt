/*
 * Collects a phone number for registration, validates it locally and passes it to the view model.
 * It then routes to PIN activation, OTP entry or a contact-us error dialog, depending on which
 * view-model LiveData emits. initView wires the click handlers and a global layout listener, and
 * observeViewModel calls setup and subscribes to the three result streams. The accepted number is
 * kept in a companion-object field, so it outlives this activity instance. The continue button's
 * margins switch between two layouts as the soft keyboard shows or hides, and the last state is
 * remembered in keyboardVisible.
 */
package kh.com.truemoney.truemoneymobile.ui.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityRegisterPhoneBinding
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus.AboutUsWebActivity
import kh.com.truemoney.truemoneymobile.ui.register.model.Otp
import kh.com.truemoney.truemoneymobile.ui.register.otp.OtpActivity
import kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinActivity
import kh.com.truemoney.truemoneymobile.utils.TrueCustomDialog
import kh.com.truemoney.truemoneymobile.utils.actionCallContactUs
import kh.com.truemoney.truemoneymobile.utils.extension.setBold

@AndroidEntryPoint
class RegisterPhoneActivity: Hilt_RegisterPhoneActivity<RegisterPhoneViewModel, ActivityRegisterPhoneBinding>(),
    InactivityDetector.ActivityWithNoTimeout {


    companion object {

        /**
         * Process-wide state shared by every instance of this screen. It is written only in
         * onContinueClick, after validation passes, so it keeps its previous value when input is
         * rejected.
         */
        var phoneNumber: String = ""

        fun launch(context: Context, isClearTask: Boolean = true) {
            val intent = Intent(context, RegisterPhoneActivity::class.java)
            if (isClearTask)
                // With the default isClearTask of true, NEW_TASK, CLEAR_TOP and CLEAR_TASK are
                // OR-ed together, so the existing task is emptied and this screen becomes its
                // root. Passing false keeps the current back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP).or(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            context.startActivity(intent)
        }
    }

    override fun initView() {
        AppModule.provideEventLogger(this).log(
            LogEvent.RegisterPhoneScreenView,
            LogPlatform.Firebase()
        )
        mBinding?.run {
            // This listener runs on every layout pass of the root view and is never removed.
            // adjustButtonMargin returns early unless the keyboard state has changed.
            root.viewTreeObserver.addOnGlobalLayoutListener {
                adjustButtonMargin(this, this@RegisterPhoneActivity)
            }
            tvWelcome.setBold()

            btnContinue.setOnClickListener {
                onContinueClick(this, it)
            }

            tvTermAndCondition.setOnClickListener {
                openTermCondition(it)
            }

            tvPrivacyPolicy.setOnClickListener {
                openPrivacyPolicy(it)
            }
        }
    }

    override fun observeViewModel() {
        mViewModel?.run {
            // setup receives the activity before any of the LiveData below is observed.
            setup(this@RegisterPhoneActivity)
            // The emitted value is ignored, so any emission opens PIN activation.
            registerNeedPasswordOnly?.observe(this@RegisterPhoneActivity, Observer {
                onPinActivationRequired()
            })

            registerNeedOtp?.observe(this@RegisterPhoneActivity, Observer {
                onOtpCheckResult(it)
            })

            closeAccountError?.observe(this@RegisterPhoneActivity, Observer {
                // Only a true value shows the dialog; false emissions do nothing.
                if (it) {
                    val message = getString(R.string.txt_wrong) +
                            "  " + getString(R.string.txt_wrong_contact)
                    val spannableString = SpannableString(message)
                    val blue = ContextCompat.getColor(this@RegisterPhoneActivity, R.color.blue_notification_title)
                    // The colour span and the clickable span below both cover 0 to length, so the
                    // whole message is blue and a tap anywhere on it calls actionCallContactUs.
                    spannableString.setSpan(ForegroundColorSpan(blue), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            actionCallContactUs(this@RegisterPhoneActivity)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false // Remove underline
                        }
                    }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    TrueCustomDialog(this@RegisterPhoneActivity, getString(R.string.something_wrong),
                        spannableString, image = R.drawable.went_worng
                    ).show()
                }
            })
        }
    }

    private fun openTermCondition(view: View) {
        try {
            AppModule.provideEventLogger(this).log(
                LogEvent.RegisterOpenTermCondition,
                LogPlatform.Firebase()
            )
            AboutUsWebActivity.launch(
                this@RegisterPhoneActivity,
                AboutUsWebActivity.Companion.termConditionUrl, getString(R.string.term_con), false)
        } catch (e: Exception) {
            e.toString()
        }
    }

    private fun openPrivacyPolicy(view: View) {
        try {
            AppModule.provideEventLogger(this).log(
                LogEvent.RegisterOpenPrivacy,
                LogPlatform.Firebase()
            )
            AboutUsWebActivity.launch(
                this@RegisterPhoneActivity,
                AboutUsWebActivity.privacyPolicyUrl, getString(R.string.pol_pri), false)
        } catch (e: Exception) {
            e.toString()
        }
    }

    private fun onContinueClick(binding: ActivityRegisterPhoneBinding, view: View) {
         // Both the length check and the format check must pass; otherwise the field shows its
         // error state and the view model is not called.
         if (binding.etPhone.isValidLength() && binding.etPhone.isValidFormat()) {
            phoneNumber = binding.etPhone.rawString
             mViewModel?.register( phoneNumber)
        } else {
            binding.etPhone.onError()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_register_phone
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // finishAffinity closes every activity in this task, then System.exit ends the process, so
        // Back never returns to an earlier screen.
        finishAffinity()
        System.exit(0);
    }

    private fun onPinActivationRequired() {
        ActivatePinActivity.launch(this@RegisterPhoneActivity)
    }

    private fun onOtpCheckResult(otpData: Any?) {
        // A null value, or anything other than Otp.OtpCheckData, is silently dropped without
        // navigating.
        val data: Otp.OtpCheckData = otpData as? Otp.OtpCheckData ?: return
        // A null has_profile is passed on as false.
        OtpActivity.launch(this@RegisterPhoneActivity, data, data.has_profile ?: false)
    }

    /**
     * Starts as null, so the first layout pass always applies margins, because neither true nor
     * false equals null.
     */
    private var keyboardVisible: Boolean? = null

    private fun adjustButtonMargin(binding: ActivityRegisterPhoneBinding, activity: Activity) {
        val screenHeight = binding.root.rootView.height
        val visibleHeight = binding.root.height
        // Height taken from the root view, used to detect keyboard visibility
        val keyboardThreshold = screenHeight - visibleHeight

        // More than 200dp taken = keyboard visible
        val isKeyboardVisible = keyboardThreshold > dpToPx(activity, 200f)
        // Setting the params requests another layout pass, so they are set only when the keyboard shows or hides.
        if (isKeyboardVisible == keyboardVisible) return
        // Reassigning layoutParams requests another layout, which fires the listener again.
        // Recording the state first is what stops that loop.
        keyboardVisible = isKeyboardVisible

        if (isKeyboardVisible) {
            val params = binding.btnContinue.layoutParams as? RelativeLayout.LayoutParams
            // The 16 values here are raw pixels, not dp; only the bottom margin in the hidden
            // branch is converted. ALIGN_PARENT_BOTTOM, once added in the hidden branch, is not
            // removed here.
            params?.setMargins(16, 0, 16, 0)
            binding.btnContinue.layoutParams = params
        } else {
            val params = binding.btnContinue.layoutParams as? RelativeLayout.LayoutParams

            // The bottom margin of 16dp becomes 48px at density 3.
            params?.setMargins(16,0, 16, dpToPx(activity, 16f).toInt())
            params?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding.btnContinue.layoutParams = params

        }
    }

    /**
     * applyDimension multiplies the dp value by the display density, so 200dp at density 2 gives
     * 400f.
     */
    private fun dpToPx(context: Context, valueInDp: Float): Float {
        val displayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, displayMetrics)
    }
}
