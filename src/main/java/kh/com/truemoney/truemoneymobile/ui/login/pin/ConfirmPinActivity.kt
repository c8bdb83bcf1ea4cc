/*
 * Collects a PIN to confirm a pending payment-style request, puts the encrypted PIN into that
 * request's body, and hands the server's reply back to the screen that started it. A caller uses
 * one of the launch helpers, which store a PinType name, a JSON body, a URL and sometimes
 * borrowed-amount data as intent extras. initView reads the type into a shared field and wires the
 * pin view. A completed PIN runs pinBody and then the view model's submitPin. observeViewModel
 * turns success into an activity result, and turns failure into a session dialog, an inline PIN
 * error or a generic error handler, with analytics from logEventFailed chosen by the same type
 * field.
 */
package kh.com.truemoney.truemoneymobile.ui.login.pin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.google.gson.internal.LinkedTreeMap
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityConfirmPinBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.SalaryAdvancePinErrorLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.login.pin.model.ConfirmPinModel
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.actionCallContactUs
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toType
import kh.com.truemoney.truesdkrequest.AccessTokenExpire
import org.json.JSONObject

/**
 * Hilt entry point whose base class is typed with the view model and the binding. mViewModel and
 * mBinding come from that base and are nullable here, so every use goes through a safe call.
 */
@AndroidEntryPoint
class ConfirmPinActivity : Hilt_ConfirmPinActivity<ConfirmPinViewModel, ActivityConfirmPinBinding>() {


    /**
     * Used only by the SALARY_ADVANCE_CONFIRM branch of logEventFailed.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Loads the user's profile picture into imgProfile in initView.
     */
    @Inject
    lateinit var imageLoader: TrueImageLoader

    /**
     * These extra keys are written by the launch helpers and read back in this activity, so a key
     * changed on one side would make the other side read null.
     */
    companion object {
        private const val BORROWED_AMOUNT = "borrowed_amount"
        private const val BORROWED_CURRENCY = "borrowed_currency"
        private const val URL = "url"
        private const val TYPE = "type"
        private const val BODY = "body"
        /**
         * Public so callers can read the result string from the returned intent in their
         * activity-result handling.
         */
        val DATA = "data"

        /**
         * The body object is serialized with toJsonString, and the type travels as the enum's name
         * string. The reply comes back to context under requestCode.
         */
        fun launch(context: Activity, pinType: PinType, body: Any, url: String, requestCode: Int) {
            val intent = Intent(context, ConfirmPinActivity::class.java)
            intent.putExtra(TYPE, pinType.toString())
            intent.putExtra(BODY, body.toJsonString())
            intent.putExtra(URL, url)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Takes a JSONObject and stores its toString, so the body stays raw JSON. This matches the
         * MINI_APP_PAYMENT_CROSS_CURRENCY branches, which read the body with JSONObject.
         */
        fun launchMiniApp(context: Activity, pinType: PinType, body: JSONObject, url: String, requestCode: Int) {
            val intent = Intent(context, ConfirmPinActivity::class.java)
            intent.putExtra(TYPE, pinType.toString())
            intent.putExtra(BODY, body.toString())
            intent.putExtra(URL, url)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as the first launch, plus the borrowed amount and currency. The
         * SALARY_ADVANCE_CONFIRM branch of logEventFailed returns without logging if either extra
         * is missing.
         */
        fun launch(
            context: Activity, pinType: PinType, body: Any, url: String, requestCode: Int, borrowedAmount: String, borrowedCurrency: String
        ) {
            val intent = Intent(context, ConfirmPinActivity::class.java)
            intent.putExtra(TYPE, pinType.toString())
            intent.putExtra(BODY, body.toJsonString())
            intent.putExtra(URL, url)
            intent.putExtra(BORROWED_AMOUNT, borrowedAmount)
            intent.putExtra(BORROWED_CURRENCY, borrowedCurrency)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Compared everywhere by toString, because the type crosses the intent as a string.
     * AGENT_KHQR, MERCHANT_PAYMENT, MERCHANT_PAYMENT_CROSS_CURRENCY and MONEY_DROP_CONFIRM have no
     * branch in logEventFailed, so their failures log nothing.
     */
    enum class PinType {
        PIN_LESS_PTU,
        PIN_PTU,
        TRANSFER_MONEY,
        AGENT_KHQR,
        TAG_29_30,
        TAG_29_30_WITH_AMOUNT,
        SCAN_TO_PAY,
        SCAN_TO_PAY_WITH_AMOUNT,
        BANK_TRANSFER,
        BILL_PAY,
        MERCHANT_PAYMENT,
        MERCHANT_PAYMENT_CROSS_CURRENCY,
        MONEY_DROP_CONFIRM,
        SALARY_ADVANCE_CONFIRM,
        MINI_APP_PAYMENT_CROSS_CURRENCY
    }

    /**
     * Null until initView sets it. A missing TYPE extra becomes the string "null" through
     * toString, which matches no branch, so pinBody returns the body unchanged and logEventFailed
     * does nothing.
     */
    private var type: String? = null
    /**
     * Picks analytics events by type. The PTU branches call toString on code and message, so a
     * null status sends the text "null". The other branches pass the nullable values as they are.
     */
    private fun logEventFailed(status: Status?) {
        when (type) {
            PinType.PIN_PTU.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "ptu_enterPWD_error",
                    "errorCode", status?.code.toString(),
                    "errorMessage", getTranslateString(status?.message.toString(), status?.messageKh.toString())
                )
            }

            PinType.PIN_LESS_PTU.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "ptu_enterPWD_error",
                    "errorCode", status?.code.toString(),
                    "errorMessage", getTranslateString(status?.message.toString(), status?.messageKh.toString())
                )
            }

            // The scan-style types send the same event name to both the GG and Braze helpers.
            PinType.SCAN_TO_PAY_WITH_AMOUNT.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "scan_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString(status?.message, status?.messageKh)
                )

                BrazeAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "scan_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString((status?.message), status?.messageKh)
                )
            }

            PinType.SCAN_TO_PAY.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "scan_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString(status?.message, status?.messageKh)
                )

                BrazeAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "scan_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString((status?.message), status?.messageKh)
                )
            }

            // A transfer failure records two events, a confirm error and a PIN-entry error.
            // BANK_TRANSFER sends the same pair in the opposite order.
            PinType.TRANSFER_MONEY.toString() -> {
                run {
                    GGAppEventHelper.cX_Tag_Master_KH_subs(
                        this@ConfirmPinActivity, "transfer_confirm_error",
                        "errorCode", status?.code,
                        "errorMessage", getTranslateString(status?.message, status?.messageKh)
                    )

                    GGAppEventHelper.cX_Tag_Master_KH_subs(
                        this@ConfirmPinActivity, "transfer_enterPWD_error",
                        "errorCode", status?.code,
                        "errorMessage", getTranslateString(status?.message, status?.messageKh)
                    )
                }
            }

            PinType.BILL_PAY.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "billpay_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString(status?.message, status?.messageKh)
                )
            }

            PinType.BANK_TRANSFER.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "transfer_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString(status?.message, status?.messageKh)
                )

                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "transfer_confirm_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString(status?.message, status?.messageKh)
                )
            }

            PinType.TAG_29_30.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "scan_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString(status?.message, status?.messageKh)
                )

                BrazeAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "scan_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString(status?.message, status?.messageKh)
                )
            }

            PinType.TAG_29_30_WITH_AMOUNT.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "scan_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString(status?.message, status?.messageKh)
                )

                BrazeAppEventHelper.cX_Tag_Master_KH_subs(
                    this@ConfirmPinActivity, "scan_enterPWD_error",
                    "errorCode", status?.code,
                    "errorMessage", getTranslateString(status?.message, status?.messageKh)
                )
            }

            // Both extras come only from the borrowed-amount launch overload. If either is
            // missing, the method returns early. A null status message is logged as an empty
            // string.
            PinType.SALARY_ADVANCE_CONFIRM.toString() -> {
                val borrowedAmount = intent.getStringExtra(BORROWED_AMOUNT) ?: return
                val borrowedCurrency = intent.getStringExtra(BORROWED_CURRENCY) ?: return
                val error = status?.message ?: ""
                val errorLog = SalaryAdvancePinErrorLog(error, borrowedAmount, borrowedCurrency)
                eventLogger.log(
                    LogEvent.SalaryAdvancePinError(errorLog),
                    listOf(LogPlatform.Mixpanel(), LogPlatform.Braze)
                )
            }

            // Parses the BODY extra again to get amount and currency, so the body must be a JSON
            // object. optString yields an empty string when a key is absent.
            PinType.MINI_APP_PAYMENT_CROSS_CURRENCY.toString() -> {
                val body = intent.getStringExtra(BODY).toString()
                val json = JSONObject(body)
                mViewModel?.logFailedMiniApp(
                    this@ConfirmPinActivity, json.optString("amount"), json.optString("currency"), status?.message
                )
            }
        }
    }

    // Puts the encrypted PIN into the request body that matches the payment type
    private fun pinBody(body: String, type: String, pins: String): String {
        // Most branches deserialize the body into a type-specific model, set ppin to the PIN
        // encrypted with the key from NDK.getInstance(), and serialize the model again. If
        // deserialization yields null, or the type matches no branch, control falls through to the
        // final return and the body goes out unchanged.
        when (type) {
            PinType.PIN_LESS_PTU.toString(), PinType.PIN_PTU.toString() -> {
                val data = body.toModel(ConfirmPinModel.PtuBody::class.java)
                data?.let {
                    data.ppin = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            // Logs a screen-view event on every completed PIN for transfers, including retries
            // after a wrong PIN.
            PinType.TRANSFER_MONEY.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH(
                    this@ConfirmPinActivity, "transfer_enterPWDScreenView"
                )
                val data = body.toModel(ConfirmPinModel.MoneyTransferBody::class.java)
                data?.let {
                    data.ppin = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            PinType.AGENT_KHQR.toString() -> {
                val data = body.toModel(ConfirmPinModel.AgentKHQRBody::class.java)
                data?.let {
                    data.ppin = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            PinType.TAG_29_30_WITH_AMOUNT.toString(), PinType.TAG_29_30.toString() -> {
                val data = body.toModel(ConfirmPinModel.Tag2930::class.java)
                data?.let {
                    data.ppin = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            PinType.SCAN_TO_PAY_WITH_AMOUNT.toString() -> {
                val data = body.toModel(ConfirmPinModel.ScantoPayWthAmont::class.java)
                data?.let {
                    data.ppin = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            PinType.SCAN_TO_PAY.toString() -> {
                val data = body.toModel(ConfirmPinModel.ScantoPay::class.java)
                data?.let {
                    data.ppin = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            // If a scanned location is waiting in GlobalObject, it is added to dataRef as
            // "scanning_location" and then cleared, so only the next bank transfer carries it. The
            // location is cleared even when dataRef is null and the property is not added.
            PinType.BANK_TRANSFER.toString() -> {
                val data = body.toModel(ConfirmPinModel.BankTransfer::class.java)
                data?.let {

                    val userScannedLocation = GlobalObject.userScannedLocation
                    userScannedLocation?.let {
                        data.dataRef?.addProperty(
                            "scanning_location", it
                        )
                        GlobalObject.userScannedLocation = null
                    }

                    data.ppin = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            PinType.MERCHANT_PAYMENT.toString() -> {
                val data = body.toModel(ConfirmPinModel.MerchantPay::class.java)
                data?.let {
                    data.ppin = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            PinType.MERCHANT_PAYMENT_CROSS_CURRENCY.toString() -> {
                val data = body.toModel(ConfirmPinModel.MerchantPayCrossCurrency::class.java)
                data?.let {
                    data.ppin = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            // Edits the raw JSON in place, so fields that no model declares survive. put
            // overwrites any ppin already present.
            PinType.MINI_APP_PAYMENT_CROSS_CURRENCY.toString() -> {
                val json = JSONObject(body)
                json.put("ppin", EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey))
                return json.toString()
            }

            PinType.BILL_PAY.toString() -> {
                GGAppEventHelper.cX_Tag_Master_KH(this@ConfirmPinActivity, "billpay_enterPWD_submit")
                // BILL_PAY, MONEY_DROP_CONFIRM and SALARY_ADVANCE_CONFIRM parse into a generic
                // LinkedTreeMap, which keeps every incoming key. The cast is unchecked, and
                // setting "ppin" replaces any existing value.
                val data: LinkedTreeMap<String, Any>? = body.toType() as LinkedTreeMap<String, Any>?
                data?.let {
                    data["ppin"] = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            PinType.MONEY_DROP_CONFIRM.toString() -> {
                val data: LinkedTreeMap<String, Any>? = body.toType() as LinkedTreeMap<String, Any>?
                data?.let {
                    data["ppin"] = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }

            PinType.SALARY_ADVANCE_CONFIRM.toString() -> {
                val data: LinkedTreeMap<String, Any>? = body.toType() as LinkedTreeMap<String, Any>?
                data?.let {
                    data["ppin"] = EncryptHelper.encryptedPasswordAndPin(pins, NDK.getInstance().pinpublicKey)
                    return data.toJsonString()
                }
            }
        }
        // Reached for unmatched types and for null deserialization results in the model-based
        // branches.
        return body
    }

    override fun initView() {
        // Must run before any PIN input, because pinBody, submitPin and logEventFailed all read
        // this field.
        type = intent.getStringExtra(TYPE).toString()
        mViewModel?.init(this@ConfirmPinActivity)

        mBinding?.let { binding ->
            imageLoader.loadProfile(binding.imgProfile)
            // Each completion rebuilds the body from the original BODY extra. A retry after a
            // wrong PIN therefore encrypts the new PIN into a fresh copy, not into the previously
            // modified body. submitPin also receives the plain pins and the type string.
            binding.pinView.onPinListener = object : PinViewLayout.OnPinListener {
                override fun onCompletePinInput(pins: String) {
                    val body = pinBody(intent.getStringExtra(BODY).toString(), type.toString(), pins)
                    val url = intent.getStringExtra(URL).toString()
                    mViewModel?.submitPin(pins, body, type.toString(), url)
                }
            }

            // This link is shown for a forgotten PIN. It logs an event and then opens the
            // contact-us action.
            binding.numbercall.setOnClickListener {
                GGAppEventHelper.cX_Tag_Master_KH(this@ConfirmPinActivity, "authentication_forgotpassword")
                actionCallContactUs(this@ConfirmPinActivity)
            }
        }
    }

    override fun observeViewModel() {
        // The response's toString goes back under DATA with RESULT_OK, and finish closes the
        // screen.
        mViewModel?.responseSuccess?.observe(this) {
            val returnIntent = Intent()
            returnIntent.putExtra(DATA, it.toString())
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        // Failures go one of three ways: token expiry, a wrong PIN, or anything else.
        mViewModel?.responseFailed?.observe(this@ConfirmPinActivity) {
            var json = it
            // An expired session only shows the expiry dialog. It skips status parsing and
            // analytics.
            if (AccessTokenExpire.accessTokenExpire(json)) {
                DialogHelper.One_Button_Dialog_expire(
                    this@ConfirmPinActivity,
                    getString(R.string.message_ok_button),
                    getString(R.string.your_session_is_expire),
                    0
                )
            } else {
                // Unwraps a nested status object when one is present. For example,
                // {"status":{"code":"security_code_fail"}} becomes {"code":"security_code_fail"}
                // before it is parsed into Status. Without a "status" key, the whole response is
                // parsed as a Status.
                if (json != null && json.has("status")) json = json.getJSONObject("status")
                val status: Status? = json.toString().toModel(Status::class.java)
                logEventFailed(status)
                // A wrong PIN keeps the user on this screen, shows the translated message and
                // calls onError on the pin view. Every other code, including a null code (compared
                // as "null"), goes to HandlerErrors with the possibly unwrapped json.
                if (status?.code.toString() == "security_code_fail") {

                    mBinding?.pinView?.setErrorText(
                        getTranslateString(status?.message.toString(), status?.messageKh.toString()))

                    mBinding?.pinView?.onError()

                } else {
                    HandlerErrors.HandlerErrors(
                        this@ConfirmPinActivity, json
                    )
                }
            }
        }
    }

    /**
     * Supplies the layout that the base class inflates into ActivityConfirmPinBinding.
     */
    override fun setLayoutId() = R.layout.activity_confirm_pin

    /**
     * Click handler for the keypad keys. It feeds the button's label to the pin view as the
     * entered character, and a click from any view that is not a Button feeds an empty string.
     */
    fun smscode(view: View) {
        val text = if (view is Button) view.text.toString() else ""
        mBinding?.pinView?.onInput(text)
    }

    /**
     * Removes the last entered character. The clicked view is not used.
     */
    fun smscodedelet(view: View) {
        mBinding?.pinView?.onDelete()
    }
}
