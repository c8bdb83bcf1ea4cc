/*
 * Activity where the user enters a PIN to send an activation request. initView reads optional
 * OTP-check data from the launching intent and passes it to the view model. When the pin view
 * reports a full PIN, it builds a password-grant request with the PIN encrypted under two public
 * keys and hands it to the view model. The view model's success and error LiveData then drive the
 * pin view and navigation. launch is the matching entry point: it serializes the OTP data into the
 * extra that initView parses.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.SDK.Crypt
import kh.com.truemoney.truemoneymobile.databinding.ActivityActivatePinBinding
import kh.com.truemoney.truemoneymobile.helper.BiometricHelper
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.touchid.TouchID
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout
import kh.com.truemoney.truemoneymobile.ui.register.model.Otp
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel

@AndroidEntryPoint
class ActivatePinActivity : Hilt_ActivatePinActivity<ActivityActivatePinBinding>(), InactivityDetector.ActivityWithNoTimeout {

    override val layoutResource: Int
        get() = R.layout.activity_activate_pin

    private val viewModel : ActivatePinViewModel by viewModels()

    override fun initView() {

        val json = intent.getStringExtra(OTP_DATA)
        // A missing extra makes json null, which Gson turns into null, and malformed JSON is
        // caught, so either case passes null OTP data on.
        val otpCheckData = try {
            Gson().fromJson(json, Otp.OtpCheckData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        // The listener below reads otpCheckData back from the view model rather than using this
        // local value.
        viewModel.register(this, otpCheckData)

        BaseToolBar(this, binding.toolBar, getString(R.string.tle_pin)).init()

        binding.pinView.run {
            onPinListener = object : PinViewLayout.OnPinListener {

                override fun onCompletePinInput(pins: String) {
                    val crypt = Crypt.shared()
                    val param : HashMap<String, Any> = HashMap()
                    param["username"] = RegisterPhoneActivity.phoneNumber
                    // The same PIN is encrypted twice: under the login key it is sent as password,
                    // and under the pin key as pin.
                    param["password"] =
                        crypt.encryptedPassword(pins, NDK.getInstance().loginpublicKey)
                    param["pin"] = crypt.encryptedPassword(pins, NDK.getInstance().pinpublicKey)
                    param["grant_type"] = "password"

                    // otp_reference is added only when the OTP data says one is needed; with null
                    // OTP data the comparison with true is false and it is skipped.
                    if (viewModel.otpCheckData?.is_need_otp == true) {
                        param["otp_reference"] = viewModel.otpCheckData?.otp?.otp_reference_id.toString()
                    }

                    viewModel.activate(this@ActivatePinActivity, param)
                }

            }
        }
        binding.numberKeyboard.btnKeydelete.setOnClickListener {
            smscodedelet()
        }
    }

    override fun observeViewModel() {
        viewModel.postLoadResponse.observe(this) {
            binding.pinView.onSuccess()
            // Navigation is posted to the main looper 300 ms after the pin view is put in its
            // success state.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                var intent = Intent(this, Home::class.java)
                // These flags clear the existing task, so back does not return to this screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // With an enrolled fingerprint the intent is replaced by one for TouchID.
                if (BiometricHelper(this).isEnrolledFingerPrint()) {
                    intent = Intent(this, TouchID::class.java)
                }

                startActivity(intent)
                finish()
            }, 300)
        }

        viewModel.postLoadErrorResponse.observe(this) {
            // If the error text cannot be parsed into Status, both messages fall back to empty
            // strings.
            val status = it.toString().toModel(Status::class.java)
            binding.pinView.setErrorText(getTranslateString(status?.message ?: "", status?.messageKh ?: ""))
            binding.pinView.onError()
        }
    }

    /**
     * Keypad handler: a view that is not a Button sends an empty string to the pin view.
     */
    fun smscode(view: View) {
        val text = (view as? Button)?.text?.toString() ?: ""
        binding.pinView.onInput(text)
    }

    fun smscodedelet() {
        binding.pinView.onDelete()
    }

    companion object {

        private const val OTP_DATA = "otp_data"

        fun launch(context: Context, otpData: Otp.OtpCheckData? = null) {
            val intent = Intent(context, ActivatePinActivity::class.java)

            // With no OTP data no extra is written, so initView parses null.
            if (otpData != null) {
                intent.putExtra(OTP_DATA, Gson().toJson(otpData))
            }

            context.startActivity(intent)
        }

    }
}
