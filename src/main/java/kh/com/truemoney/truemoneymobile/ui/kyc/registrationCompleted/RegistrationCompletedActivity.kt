/*
 * Shows the screen after KYC submission that says the account is being verified, and lets the user
 * turn on fingerprint login or go to Home. initView logs an analytics event, reads the stored eKyc
 * status and creates the fingerprint helper when hardware is detected. It then sets fonts and
 * texts and wires the click listeners. The main button either starts fingerprint authentication
 * behind a dialog, sends the user to the system security settings when no fingerprint is enrolled,
 * or opens Home. A successful scan arrives through onAuthSuccess, which saves the fingerprint
 * choice and opens Home on a cleared task.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.multidots.fingerprintauth.FingerPrintAuthCallback
import com.multidots.fingerprintauth.FingerPrintAuthHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityRegistrationCompletedBinding
import kh.com.truemoney.truemoneymobile.helper.BiometricHelper
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setFont

@AndroidEntryPoint
class RegistrationCompletedActivity : Hilt_RegistrationCompletedActivity<ActivityRegistrationCompletedBinding>(),
    FingerPrintAuthCallback {

    /**
     * lateinit, so reading it before injection throws instead of returning null.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var trueProfileNew: TrueProfileNew

    /**
     * Kept only for the hardware check in initView.
     */
    private var fingerprintManagerCompat: FingerprintManagerCompat? = null
    /**
     * Filled from shared preferences under the key eKycStatus in initView.
     */
    private var mEKycStatus: String? = null

    /**
     * Stays null when no fingerprint hardware is detected, so the safe calls on it do nothing on
     * such devices.
     */
    private var mFingerPrintAuthHelper: FingerPrintAuthHelper? = null

    override val layoutResource: Int
        get() = R.layout.activity_registration_completed

    override fun initView() {
        eventLogger.log(
            LogEvent.KycUpgradeVerified,
            listOf(LogPlatform.Firebase("kycupload_being_verified"), LogPlatform.Mixpanel())
        )

        mEKycStatus = SharedPreferencesFileHelper(this).getStringSharedPreference("eKycStatus", true)

        fingerprintManagerCompat = FingerprintManagerCompat.from(this)
        // The comparison with true treats a null manager as no hardware.
        if (fingerprintManagerCompat?.isHardwareDetected == true) {
            mFingerPrintAuthHelper = FingerPrintAuthHelper.getHelper(this, this)
        }

        binding.apply {
            tvRegistrationCompleted.setFont(R.font.roboto_bold)
            arrayListOf(tvIPreferredUsingPin, tvThankYouForChoosingTrue)
                .setFont(R.font.roboto_regular)

            // A device without a usable fingerprint gets no PIN option and a plain start label on
            // the main button.
            if (!BiometricHelper(this@RegistrationCompletedActivity).isDeviceHasFingerPrint()) {
                tvIPreferredUsingPin.gone()
                btnStartTrueBiometrics.text = getString(R.string.start_truemoney_now)
            }
            tvRegistrationCompleted.text =
                   getString(R.string.account_is_being_verified)
            tvThankYouForChoosingTrue.text =
                getString(R.string.account_is_being_verified_body)


            // The listeners read isExpiredId and GlobalObject.isUserRegistering at click time, not
            // now. The check below runs last, so its label wins over the one set for devices
            // without a fingerprint.
            initClickListener()
            // Outside the registration flow, the button becomes a back-to-home action and the PIN
            // option is hidden, whatever the fingerprint state.
            if(!GlobalObject.isUserRegistering){
                binding.btnStartTrueBiometrics.text = getString(R.string.back_to_home)
                binding.tvIPreferredUsingPin.visibility=View.GONE
            }
        }
    }

    private fun initClickListener() {
        binding.apply {

            // Choosing PIN logs the same cancel event as declining biometrics, then goes Home
            // without saving any fingerprint setting.
            tvIPreferredUsingPin.setOnClickListener {
                GGAppEventHelper.CXTagMasterKH(
                    this@RegistrationCompletedActivity,
                    "register_biometric_Id_cancel",
                    "user_id",
                    TrueProfile(this@RegistrationCompletedActivity).getUserId()
                )
                val intent = Intent(this@RegistrationCompletedActivity, Home::class.java)
                // These flags clear the existing task, so Back from Home cannot return to this
                // screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Only a registering user whose ID is not expired is marked as coming from
                // registration.
                if (!isExpiredId && GlobalObject.isUserRegistering) {
                    intent.putExtra("is_from_register", "yes")
                }
                startActivity(intent)
            }
               btnStartTrueBiometrics.setOnClickListener {
                   // All three conditions must hold before biometric setup is offered; otherwise
                   // the else branch goes Home. Example: a registering user with fingerprint
                   // hardware but an expired ID goes straight to Home.
                   if (BiometricHelper(this@RegistrationCompletedActivity).isDeviceHasFingerPrint() && !isExpiredId && GlobalObject.isUserRegistering) {
                       if (BiometricHelper(this@RegistrationCompletedActivity).isEnrolledFingerPrint()) {
                           try {
                               // Exceptions from starting authentication are swallowed, so the
                               // dialog below is still shown.
                               mFingerPrintAuthHelper?.startAuth()
                           } catch (e: Exception) {
                               e.toString()
                           }
                           // The dialog stays up while the helper listens for a finger; a match is
                           // reported through onAuthSuccess, not through this dialog.
                           val dialog = Dialog(
                               this@RegistrationCompletedActivity,
                               android.R.style.Theme_Dialog
                           )
                           dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                           dialog.setContentView(R.layout.register_success_popup)
                           (dialog.findViewById<View>(R.id.cancel) as LinearLayout)
                               .setOnClickListener {
                                   // Stopping authentication before dismissing keeps a later scan
                                   // from triggering onAuthSuccess and navigating away.
                                   mFingerPrintAuthHelper?.stopAuth()
                                   dialog.dismiss()
                               }
                           // Back and outside touches are both disabled, so the cancel button is
                           // the only way to close the dialog, and stopAuth always runs with the
                           // dismissal.
                           dialog.setCanceledOnTouchOutside(false)
                           dialog.setCancelable(false)
                           dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                           dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                           dialog.window?.setLayout(
                               WindowManager.LayoutParams.WRAP_CONTENT,
                               WindowManager.LayoutParams.WRAP_CONTENT
                           )
                           dialog.show()
                       } else {
                           // Hardware exists but no fingerprint is enrolled, so OK opens the
                           // system security settings through its action string and Cancel only
                           // closes the alert.
                           AlertDialog.Builder(
                               this@RegistrationCompletedActivity, R.style.AlertDialogCustom
                           )
                               .setCancelable(true)
                               .setTitle(getString(R.string.allert_title))
                               .setMessage(getString(R.string.nofinger))
                               .setPositiveButton(
                                   getString(R.string.button_ok)
                               ) { _, _ ->
                                   startActivity(Intent("android.settings.SECURITY_SETTINGS"))
                               }
                               .setNegativeButton(
                                   getString(R.string.button_cancel)
                               ) { _, _ -> }.show()
                       }
                   }else{
                       GGAppEventHelper.CXTagMasterKH(
                           this@RegistrationCompletedActivity,
                           "register_biometric_Id_cancel",
                           "user_id",
                           TrueProfile(this@RegistrationCompletedActivity).getUserId()
                       )
                       val intent = Intent(this@RegistrationCompletedActivity, Home::class.java)
                       // This path removes the isFirstRegistration key, while onAuthSuccess stores
                       // it as false instead.
                       SharedPreferencesFileHelper(this@RegistrationCompletedActivity).removeKeySharedPreferences("isFirstRegistration")
                       intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                               Intent.FLAG_ACTIVITY_CLEAR_TASK
                       if (!isExpiredId && GlobalObject.isUserRegistering) {
                           intent.putExtra("is_from_register", "yes")
                       }
                       startActivity(intent)

                   }

                }
        }

    }

    /**
     * Called by the helper on a matching finger. It stores the fingerprint preference as the
     * string "true", logs the enable event, and opens Home with the same flags and extra rules as
     * the other paths.
     */
    override fun onAuthSuccess(cryptoObject: FingerprintManager.CryptoObject?) {
        TrueProfile(this).savefinger("true")
        GGAppEventHelper.CXTagMasterKH(
            this,
            "register_biometric_Id_enable",
            "user_id",
            TrueProfile(this).getUserId()
        )

        val intent = Intent(this, Home::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (!isExpiredId && GlobalObject.isUserRegistering) {
            intent.putExtra("is_from_register", "yes")
        }
        // Written before startActivity so the flag is already set when Home starts.
        SharedPreferencesFileHelper(this).putBooleanSharedPreference("isFirstRegistration", false)
        startActivity(intent)
    }

    /**
     * Failed scans are ignored, and nothing here dismisses the dialog, so the user must cancel it
     * to leave.
     */
    override fun onAuthFailed(errorCode: Int, errorMessage: String?) {}

    /**
     * The hardware and enrollment checks in the button listener decide the flow, so these helper
     * callbacks do nothing.
     */
    override fun onBelowMarshmallow() {

    }

    override fun onNoFingerPrintHardwareFound() {

    }

    override fun onNoFingerPrintRegistered() {

    }

    /**
     * Evaluated once on first access, at a click or in onAuthSuccess, then cached for the
     * activity's life. A missing profile or kyc counts as not expired.
     */
    private val isExpiredId by lazy {
        trueProfileNew.getProfile()?.kyc?.is_expired == true
    }
}
