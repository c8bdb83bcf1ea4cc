/*
 * Gates the next step behind a PIN or biometric check. Digits tapped on the input view are passed
 * to the display view, which hands the full PIN to the view model's login once entry is complete.
 * The observed login state then either moves on through checkNextStep or shows an error with a
 * vibration. On every resume a biometric prompt is offered unless the PIN-only extra is set, and a
 * successful prompt also goes through checkNextStep, which either returns RESULT_OK to the caller
 * or opens the target screen named in the launch extras.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLoginPinCodeBinding
import kh.com.truemoney.truemoneymobile.restructure.common.biometric.BiometricAuthenticator
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAfterStarted
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.view.DeviceVibrator
import kh.com.truemoney.truemoneymobile.restructure.common.view.PinInputView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginPinCodeActivity :
    Hilt_LoginPinCodeActivity<ActivityLoginPinCodeBinding>(),
    InactivityDetector.ActivityWithNoTimeout {

    companion object {
        const val APP_FEATURE = "feature"
        const val PERSONAL_LOAN_CONFIRM_PIN_TYPE = "personal.loan.confirm.pin.type"
        const val PIN_ONLY = "pin_only"
        private const val NEXT_TARGET_KEY = "next_target"
        private const val CLEAR_ACTIVITY_STACK = "clear_activity_stack"

        /**
         * The target is stored by class name, since extras cannot carry a Class; checkNextStep
         * resolves it again with Class.forName after a successful login.
         */
        fun launch(
            context: Context,
            nextTarget: Class<*>,
            clearActivityStackAfterFinished: Boolean = false
        ) {
            val loginPinCodeIntent = Intent(context, LoginPinCodeActivity::class.java).apply {
                putExtra(NEXT_TARGET_KEY, nextTarget.name)
                putExtra(CLEAR_ACTIVITY_STACK, clearActivityStackAfterFinished)
            }

            context.startActivity(loginPinCodeIntent)
        }

        /**
         * No target extra is set here, so on success checkNextStep sets RESULT_OK and finishes,
         * and the caller receives the result under requestCode.
         */
        fun launchWithResult(currentActivity: Activity, requestCode: Int) {
            val intent = Intent(currentActivity, LoginPinCodeActivity::class.java)
            currentActivity.startActivityForResult(intent, requestCode)
        }

        /**
         * Also sets PIN_ONLY, which makes initFingerprint return early, so only the PIN pad is
         * offered.
         */
        fun launchPinCodeOnlyWithResult(currentActivity: Activity, requestCode: Int) {
            val intent = Intent(currentActivity, LoginPinCodeActivity::class.java).apply {
                putExtra(PIN_ONLY, true)
            }
            currentActivity.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    lateinit var biometricAuthenticator: BiometricAuthenticator

    @Inject
    lateinit var trueImageLoader: TrueImageLoader

    override val layoutResource: Int = R.layout.activity_login_pin_code

    private val viewModel: LoginPinCodeViewModel by viewModels()

    override fun initView() {
        // Missing extras become empty strings before being passed to setup.
        val feature = intent.getStringExtra(APP_FEATURE) ?: ""
        val pinType = intent.getStringExtra(PERSONAL_LOAN_CONFIRM_PIN_TYPE) ?: ""
        viewModel.setup(this, feature, pinType)
        binding.viewPinInput.setDelegate(object : PinInputView.Delegate {
            override fun onPinTapped(pin: String) {
                binding.viewPinDisplay.addPin(pin)
            }

            override fun onDeleteTapped() {
                binding.viewPinDisplay.deleteLatestPin()
            }
        })

        // Login fires only when the display reports a completed PIN, not on each digit tap.
        binding.viewPinDisplay.onPinInputCompleted = { pin ->
            viewModel.login(pin)
        }
        binding.toolbar.setActionClickListener {
            finish()
        }

        binding.textViewPhoneNumber.setOnClickListener {
            viewModel.logForgotPin()
            dial(binding.textViewPhoneNumber.text.toString())
        }

        trueImageLoader.loadProfile(binding.imageViewProfile)
    }

    override fun observeViewModel() {
        // collectLatest cancels the handling of an earlier state when a newer one arrives.
        launchAfterStarted {
            viewModel.loginState.collectLatest { loginState ->
                when (loginState) {
                    is LoginState.Successful -> checkNextStep()
                    is LoginState.Failed -> {
                        binding.viewPinDisplay.showError(loginState.errorText)
                        DeviceVibrator(this@LoginPinCodeActivity).produceErrorVibration()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the dialer, so the biometric prompt can
        // appear again each time.
        initFingerprint()
    }

    private fun checkNextStep() {
        val nextTarget = intent.getStringExtra(NEXT_TARGET_KEY)
        if (nextTarget == null) {
            // No next screen: hand the result back to the caller
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        // If the class name cannot be resolved, the method returns silently, leaving this screen
        // open with no result set.
        val target = try {
            Class.forName(nextTarget)
        } catch (ignore: ClassNotFoundException) {
            return
        }

        val targetIntent = Intent(this, target)
        startActivity(targetIntent)

        // Reads the flag from this activity's own launch intent, not from targetIntent.
        val clearActivityStack = this.intent.getBooleanExtra(CLEAR_ACTIVITY_STACK, false)
        if (clearActivityStack) {
            // finishAffinity closes this screen and the activities below it in the task that share
            // its affinity, while plain finish closes only this screen.
            finishAffinity()
        } else {
            finish()
        }
    }

    private fun dial(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $phoneNumber"))
        startActivity(intent)
    }

    private fun initFingerprint() {
        val pinOnly = this.intent.getBooleanExtra(PIN_ONLY, false)
        if (pinOnly) return

        // A false return means no usable biometric support, and the PIN pad stays the only way in.
        val hasBiometricSupport = biometricAuthenticator.register(
            this
        )
        if (!hasBiometricSupport) return
        // authenticate suspends in lifecycleScope, so it is cancelled if the activity is
        // destroyed; a false result leaves the PIN pad in place.
        lifecycleScope.launch {
            val authenticated = biometricAuthenticator.authenticate()
            if (authenticated) {
                checkNextStep()
            }
        }

    }

}
