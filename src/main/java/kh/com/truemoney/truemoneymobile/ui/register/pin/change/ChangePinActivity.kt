/*
 * Runs a PIN-change screen. Keypad buttons feed digits into the pin view, and each completed PIN
 * goes to the view model, whose pinState picks the prompt or signals an error. When the view model
 * reports that the change succeeded, the screen logs in again with the phone number and the PIN
 * encrypted with a public key. On login success it marks the pin view, waits 300 ms, then returns
 * RESULT_OK and closes. Login errors are parsed into a Status and shown as text.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.change

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.SDK.Crypt
import kh.com.truemoney.truemoneymobile.databinding.ActivityChangePinBinding
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel

class ChangePinActivity : TrueBaseActivity<ChangePinViewModel, ActivityChangePinBinding>(){

    override fun setLayoutId() = R.layout.activity_change_pin

    override fun initView() {

        mBinding?.let { binding ->
            BaseToolBar(this, binding.toolBar, getString(R.string.change_pin)).init()

            binding.pinView.tvError.gravity = Gravity.CENTER_HORIZONTAL

            binding.pinView.onPinListener = object : PinViewLayout.OnPinListener {
                // Every completed entry goes to the view model whatever the current step, so the
                // view model decides whether it is the current, new or confirming PIN.
                override fun onCompletePinInput(pin: String) {mViewModel?.submitPin(pin, this@ChangePinActivity)}
            }
        }

    }

    override fun observeViewModel() {

        mViewModel?.pinState?.observe(this) {
            when (it) {
                // Each prompt state clears the pin view before setting its text, so every step
                // starts from an empty entry.
                ChangePinViewModel.PinState.STATE_CURRENT -> {
                    mBinding?.pinView?.clearPin()
                    mBinding?.tvMsg?.text = getString(R.string.current_pin)
                }
                ChangePinViewModel.PinState.STATE_SET -> {
                    mBinding?.pinView?.clearPin()
                    mBinding?.tvMsg?.text = getString(R.string.enter_new_pin)
                }
                ChangePinViewModel.PinState.STATE_CONFIRM -> {
                    mBinding?.pinView?.clearPin()
                    mBinding?.tvMsg?.text = getString(R.string.confirm_pin)
                }
                // The three error states clear the entry and show the error look but keep the
                // prompt text, so the user retries the same step.
                ChangePinViewModel.PinState.STATE_CURRENT_ERROR, ChangePinViewModel.PinState.STATE_SET_ERROR, ChangePinViewModel.PinState.STATE_CONFIRM_ERROR -> {
                    mBinding?.pinView?.clearPin()
                    mBinding?.pinView?.onError()
                }
                else -> {}
            }
        }

        // After the PIN is changed, log in again with the new PIN
        mViewModel?.changePasswordSuccess?.observe(this) {

            // The password is built from whatever the pin view holds when this observer runs, so
            // the entered PIN must not be cleared before the change succeeds.
            val cm: HashMap<String, Any> = HashMap()
            cm["username"] = trueProfile?.getphonenumber().toString()
            cm["password"] = Crypt.shared().encryptedPassword(mBinding?.pinView?.pin, NDK.getInstance().loginpublicKey)
            cm["grant_type"] = "password"
            mViewModel?.login(this, cm)

        }
		
		mViewModel?.changePasswordFailed?.observe(this) {

		}

        mViewModel?.loginSuccess?.observe(this, {
            mBinding?.pinView?.onSuccess()
            // The 300 ms delay on the main looper leaves the success look visible before the
            // result is set and the screen closes.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                setResult(Activity.RESULT_OK)
                finish()
            }, 300)
        })

        mViewModel?.loginErrorResponse?.observe(this, {
            // The error payload is turned into a string and parsed as a Status, and
            // getTranslateString chooses between its message and messageKh for the error text.
            val status = it.toString().toModel(Status::class.java)
            mBinding?.pinView?.setErrorText(getTranslateString(status?.message.toString(), status?.messageKh.toString()))
            mBinding?.pinView?.onError()
        })
    }

    /**
     * Ignores input once the state is STATE_SUCCESS. Otherwise it sends the clicked button's label
     * to the pin view, or an empty string if the view is not a Button.
     */
    fun smscode(view: View) {
        val pinState = mViewModel?.pinState?.value
        if (pinState == ChangePinViewModel.PinState.STATE_SUCCESS) return

        val button = view as? Button
        mBinding?.pinView?.onInput(button?.text?.toString() ?: "")
    }

    /**
     * Uses the same STATE_SUCCESS guard as smscode, so deletes are also ignored after success.
     */
    fun smscodedelet(view: View) {
        val pinState = mViewModel?.pinState?.value
        if (pinState == ChangePinViewModel.PinState.STATE_SUCCESS) return

        mBinding?.pinView?.onDelete()
    }
}
