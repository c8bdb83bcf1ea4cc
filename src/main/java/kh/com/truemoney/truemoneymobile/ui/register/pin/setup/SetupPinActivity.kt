/*
 * Runs the PIN-creation step of sign-up. The user types on the on-screen keypad, PinViewLayout
 * reports each complete entry to SetupPinViewModel, and the activity reacts to the view model's
 * pinState, postLoadResponse and registerFailed LiveData. The confirm state clears the field for a
 * second entry, error states show a message, and success logs analytics to several platforms
 * before sending a registration request. That request is built from earlier screens' values and
 * the encrypted PIN. When a response arrives, the user is moved to the KYC benefit screen in a new
 * task, and keypad input is ignored once the state is success.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.setup

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.util.BranchEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.SDK.Crypt
import kh.com.truemoney.truemoneymobile.databinding.ActivitySetupPinActivityBinding
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogError
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.RegisterSuccessLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout
import kh.com.truemoney.truemoneymobile.ui.register.name.InputNameActivity
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel

@AndroidEntryPoint
class SetupPinActivity : Hilt_SetupPinActivity<ActivitySetupPinActivityBinding>(), InactivityDetector.ActivityWithNoTimeout {
    override val layoutResource: Int = R.layout.activity_setup_pin_activity


    /**
     * The view model is scoped to this activity, so it and its LiveData survive configuration
     * changes while the activity stays alive.
     */
    private val viewModel: SetupPinViewModel by viewModels()

    public override fun initView() {
        // Hands this activity to the view model before any listener below can submit a PIN.
        viewModel.register(this@SetupPinActivity)

        BaseToolBar(this, binding.toolBar, getString(R.string.registration)).init()

        binding.apply {

            pinView.tvError.gravity = Gravity.CENTER_HORIZONTAL

            // Every completed entry goes straight to submitPin. Whether it counts as the first or
            // the confirming entry is decided by the view model and comes back through pinState.
            pinView.onPinListener = object : PinViewLayout.OnPinListener {
                override fun onCompletePinInput(pins: String) {
                    viewModel.submitPin(pins)
                }
            }

            // Deleting goes through smscodedelet rather than calling the PIN view directly, so
            // that it is blocked after success.
            numberKey.btnKeydelete.setOnClickListener {
                smscodedelet()
            }

        }
    }

    companion object{
        /**
         * Intent extra key for an optional inviter code; getRegisterParam sends an empty string
         * when it is absent.
         */
        const val INVITER_CODE="inviter_code"
    }

    public override fun observeViewModel() {

        viewModel.pinState.observe(this, Observer { pinState ->
            when (pinState) {
                SetupPinViewModel.PinState.STATE_CONFIRM -> {
                    binding.tvMsg.text = getString(R.string.confirm_pin)
                    // Clears the first entry so the user types the PIN again from an empty field.
                    binding.pinView.clearPin()
                    AppModule.provideEventLogger(this)
                        .log(
                            LogEvent.RegisterConfirmPinScreenView,
                            LogPlatform.Firebase()
                        )
                }
                // Both error states share the same on-screen feedback; only the logged event
                // differs between them.
                SetupPinViewModel.PinState.STATE_CONFIRM_ERROR,
                SetupPinViewModel.PinState.STATE_SET_ERROR -> {
                    binding.pinView.setErrorText(getString(R.string.error_msg_pin))
                    binding.pinView.onError()

                    if (pinState == SetupPinViewModel.PinState.STATE_CONFIRM_ERROR) {
                        AppModule.provideEventLogger(this)
                            .log(
                                LogEvent.RegisterPinConfirmError(
                                    data = LogError(
                                        errorMessage = "This password is not allowed. Please try again!"
                                    )
                                ),
                                LogPlatform.Firebase()
                            )
                    } else {
                        AppModule.provideEventLogger(this)
                            .log(
                                LogEvent.RegisterPinSetupError(
                                    data = LogError(
                                        errorMessage = "This password is not allowed. Please try again!"
                                    )
                                ),
                                LogPlatform.Firebase()
                            )
                    }
                    GGAppEventHelper.CXTagMasterKH(
                        this,
                        "register_pin_confirm_error",
                        "user_id",
                        TrueProfile(this).userId
                    )
                    BrazeAppEventHelper.CXTagMasterKH(
                        this,
                        "register_pin_setup_error",
                        "user_id",
                        TrueProfile(this).userId
                    )
                }
                SetupPinViewModel.PinState.STATE_SUCCESS -> {
                    binding.pinView.onSuccess()
                    GGAppEventHelper.CXTagMasterKH(
                        this,
                        "register_pin_setup",
                        "user_id",
                        TrueProfile(this).userId
                    )
                    AppModule.provideEventLogger(this)
                        .log(
                            event = LogEvent.RegisterSuccess(
                                data = RegisterSuccessLog(
                                    os = "Android",
                                    appVersion = MobilePhone.VersionName()
                                )
                            ),
                            platform = LogPlatform.Firebase()
                        )
                    BrazeAppEventHelper.CXTagMasterKH(
                        this,
                        "register_pin_setup",
                        "user_id",
                        TrueProfile(this).userId
                    )
                    FBAppEventHelper.logCompletedTutorialEvent(
                        this,
                        "Online",
                        "1",
                        true
                    )
                    // Any exception from the analytics calls below is caught here. The
                    // registration request after this block is therefore sent even if one of them
                    // fails.
                    try {
                        val map = HashMap<String, String>()
                        val attributes = HashMap<String, String>()
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                        // Formats the creation time in UTC without a zone suffix. For example,
                        // 14:05:09 on a device at UTC+7 is recorded as 07:05:09.
                        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        map["Classification"] = "Customer"
                        map["Signup channel"] = "Android"
                        map["Wallet app version"] =
                            MobilePhone.VersionName()
                        attributes["Created date"] = simpleDateFormat.format(Date())
                        attributes["Signup channel"] = "Android"
                        attributes["referrer_user_id"] = TrueProfile(this).userId
                        // A missing account id is sent as an empty string instead of null.
                        attributes["unique_reference"] =
                            TrueProfile(this).profile.userAccountId ?: ""
                        attributes["Classification"] = "Customer"
                        attributes["User ID"] = TrueProfile(this).userId
                        attributes["KYC level"] = TrueProfile(this).kycLevel
                        BrazeAppEventHelper.logEventBraze(
                            this,
                            "Registration (Sign up)",
                            map,
                            attributes,
                            false
                        )
                        val branch = BranchEvent("COMPLETE_REGISTRATION")
                            .setCustomerEventAlias("my_custom_alias")
                            .setDescription("User created an account")
                        branch.logEvent(this)
                    } catch (e: Exception) {
                        e.toString()
                    }
                    // The request is built only now, after the success state, so it uses the PIN
                    // that passed confirmation.
                    viewModel.requestRegister(this, getRegisterParam())
                }
                else -> {}
            }
        })

        // Runs when the register call returns a response; the PIN view shows success before
        // navigation.
        viewModel.postLoadResponse.observe(this, Observer {
            binding.pinView.onSuccess()
            // Waits 300 ms on the main thread before leaving, so the success state stays visible
            // briefly.
            Handler(Looper.getMainLooper()).postDelayed({ launchKycBenefit(this) }, 300)
        })

        viewModel.registerFailed.observe(this, Observer {
            // Parses the failure's string form into a Status. If parsing yields null, the toString
            // calls below make the message the text "null".
            val status = it.toString().toModel(Status::class.java)

            // getTranslateString picks between the English and Khmer messages from the server.
            binding.pinView.setErrorText(
                getTranslateString(
                    status?.message.toString(),
                    status?.messageKh.toString()
                )
            )
            AppModule.provideEventLogger(this)
                .log(
                    LogEvent.NameRestrictionError(
                        data = LogError(
                            errorMessage = status?.message
                        )
                    ),
                    LogPlatform.Firebase()
                )

            binding.pinView.onError()
        })
    }

    /**
     * Builds the register request body: profile, identity, otp_reference, inviter_code and pin.
     * The same typed PIN is encrypted twice, with two different public keys from NDK.
     */
    private fun getRegisterParam(): HashMap<String, Any> {
        val params =HashMap<String, Any>()

        // Names and phone number are read from companion members of the earlier registration
        // activities, not from this intent.
        val profileParams = mutableMapOf(
                "first_name" to InputNameActivity.firstName,
                "last_name" to InputNameActivity.lastName,
                "primary_mobile_number" to RegisterPhoneActivity.phoneNumber
                )

        // date_of_birth is added only when the intent carries it; otherwise the key is left out
        // entirely.
        intent.getStringExtra("date_of_birth")?.let {
            profileParams["date_of_birth"]=it
        }


        params["profile"]=profileParams

        // The phone number doubles as username, and the PIN, encrypted with the login public key,
        // serves as the password.
        params["identity"]=mapOf(
            "username" to RegisterPhoneActivity.phoneNumber,
            "password" to Crypt.shared().encryptedPassword(binding.pinView.pin, NDK.getInstance().loginpublicKey)
        )

        // String.valueOf turns a missing extra into the text "null", unlike inviter_code below,
        // which falls back to an empty string.
        params["otp_reference"]= java.lang.String.valueOf(intent.getStringExtra("otp_ref"))

        params["inviter_code"]= intent.getStringExtra(INVITER_CODE)?:""

        // Encrypted again with the PIN public key for the separate pin field.
        val encryptPin = Crypt.shared().encryptedPassword(binding.pinView.pin, NDK.getInstance().pinpublicKey)

        params["pin"]=encryptPin

        return params
    }

    /**
     * Logs the KYC upgrade open event, records the first-registration flag, then replaces the
     * whole task with KycBenefitActivity.
     */
    private fun launchKycBenefit(activity: SetupPinActivity) {
        GGAppEventHelper.CXTagMasterKHs(
            activity,
            "kycupload_upgrade_open",
            "sourceName",
            "Registration",
            "user_id",
            TrueProfile(activity).userId
        )
        val intent = Intent(activity, KycBenefitActivity::class.java)
        // Clearing the task removes the registration screens, so Back cannot return to PIN setup.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("isFromRegister", "true")
        // The preference is written before the new activity starts, so it is already set when
        // KycBenefitActivity opens.
        SharedPreferencesFileHelper(activity).putBooleanSharedPreference(
            "isFirstRegistration",
            true
        )
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Adds one keypad digit unless registration already reached success. A view that is not a
     * Button adds an empty string.
     */
    fun smscode(view: View) {
        if (viewModel.pinState.value != SetupPinViewModel.PinState.STATE_SUCCESS) {
            val b = view as? Button
            binding.pinView.onInput(b?.text?.toString() ?: "")
        }
    }

    /**
     * Removes the last digit with the same success guard as smscode.
     */
    fun smscodedelet() {
        if (viewModel.pinState.value != SetupPinViewModel.PinState.STATE_SUCCESS) {
            binding.pinView.onDelete()
        }
    }
}
