/*
 * Backs the money drop fill-up screen: it loads the amount and box limits from the repository,
 * checks the user's amount, box count and message against them, and then asks the server whether a
 * money drop link can be created. A successful check either publishes the response data through
 * createLinkCheck or, when the server flags a cross-currency case, stores a CrossCurrencyModel and
 * opens a dialog. The dialog's exchange button repeats the check with the stored exchange fields
 * added. getMoneyDropValue has to finish before validateUserInput runs, because validation
 * dereferences the loaded limits with !!. crossCurrencyModel is the state that carries the
 * server's exchange details from the first check response into the dialog and then into the
 * repeated request.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.GeneralSecurityException
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.databinding.LayoutDialogCrossCurrencyBinding
import kh.com.truemoney.truemoneymobile.helper.CurrencysFomat
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.CrossCurrencyModel
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class MoneyDropFillUpViewModel @Inject constructor(
    private val dataLoadRepo: DataLoadRepository,
    private val trueSetting: TrueSetting,
) : ViewModel() {

    /**
     * Holds the successful check response's data object as a JSON string, but only when that data
     * has no is_cross_currency key.
     */
    var createLinkCheck: MutableLiveData<String?> = MutableLiveData()

    /**
     * Set to false by the local amount checks, by setInvalidAmount, or by server status M01125;
     * amountValidationDesc holds the matching text.
     */
    private var _isValidAmount = MutableLiveData<Boolean>()
    val isValidAmount : LiveData<Boolean> = _isValidAmount
    var amountValidationDesc: MutableLiveData<String?> = MutableLiveData()

    /**
     * Set only by validateUserInput and setInvalidMoneyBox; moneyBoxValidationDesc holds the
     * matching text.
     */
    private var _isValidMoneyBox = MutableLiveData<Boolean>()
    val isValidMoneyBox : LiveData<Boolean> = _isValidMoneyBox
    var moneyBoxValidationDesc: MutableLiveData<String?> = MutableLiveData()

    private var _isValidMessage = MutableLiveData<Boolean>()
    val isValidMessage : LiveData<Boolean> = _isValidMessage

    /**
     * Filled from the check response's data when is_cross_currency is "y". The dialog reads it to
     * build its texts, and the repeated cross-currency request reads it for its extra fields.
     */
    var crossCurrencyModel: MutableLiveData<CrossCurrencyModel> = MutableLiveData()

    /**
     * These three stay unset until getMoneyDropValue succeeds; validateUserInput dereferences
     * their min and max with !!, so calling it earlier throws a NullPointerException.
     */
    var usdValidation: MutableLiveData<MoneyDropValidation> = MutableLiveData()
    var khrValidation: MutableLiveData<MoneyDropValidation> = MutableLiveData()
    var moneyBoxValidation: MutableLiveData<MoneyDropValidation> = MutableLiveData()

    /**
     * Receives the response's status object when the check returns code M00003.
     */
    var failResponse: MutableLiveData<Status> = MutableLiveData()

    /**
     * Becomes true only after a successful getMoneyDropValue and is never set back to false here.
     */
    private val _isHaveMoneyDrop = MutableStateFlow(false)
    val isHaveMoneyDrop: StateFlow<Boolean> = _isHaveMoneyDrop.asStateFlow()

    /**
     * Created with MutableSharedFlow defaults, so there is no replay: a collector that subscribes
     * late does not see the latest loading state.
     */
    private val _isLoading = MutableSharedFlow<Boolean>()
    val isLoading: SharedFlow<Boolean>  = _isLoading.asSharedFlow()

    /**
     * Starts as an empty string until getBannerImageUrl copies the stored URL.
     */
    private val _bannerImageUrl = MutableStateFlow("")
    val bannerImageUrl: StateFlow<String> = _bannerImageUrl.asStateFlow()

    /**
     * Builds the JSON body for the money drop check endpoint and sends it with the stored SC code
     * and access token. The callbacks then route the result to createLinkCheck, the cross-currency
     * dialog, failResponse or the amount error.
     */
    private fun onCheckCreateLink(
        context: Context, totalAmount: String, currency: String,
        totalQty: String, message: String, isCrossCurrency: Boolean
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            _isLoading.emit(true)
            val sh = TrueToken(context)
            TrueSetting(context)
            var scCode: String? = null
            var accessToken: String? = null
            // If reading the credentials throws GeneralSecurityException, both values stay null
            // and the request is still sent with them.
            try {
                scCode = sh.getSCCode()
                accessToken = sh.accessToken
            } catch (e: GeneralSecurityException) {
                e.toString()
            }

            val param = JSONObject()
            param.put("totalAmount", totalAmount)
            param.put("currency", currency)
            param.put("totalQty", totalQty)
            param.put("payerUserType", "customer")
            param.put("message", message)
            // Only the dialog's exchange button passes true. The four values come from the
            // crossCurrencyModel set by the previous response, and they go into the body as null
            // if it was never set.
            if (isCrossCurrency) {
                param.put("exchange_rate", crossCurrencyModel.value?.exchange_rate)
                param.put("target_currency", crossCurrencyModel.value?.target_currency)
                param.put("source_currency", crossCurrencyModel.value?.source_currency)
                param.put("sell_amount", crossCurrencyModel.value?.sell_amount)
                param.put("is_cross_currency", "Y")
            }

            // A new request object is built for every check, using the request map from
            // RequestConfig.
            val trueRQSDK = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
            trueRQSDK.requestService(
                "/internal/local-game/money-drop/mobile/check",
                param.toString(), scCode, accessToken,
                object : Responses {
                    // Clears the loading flag and passes the error JSON to HandlerErrors, which is
                    // given the context so it can react on screen.
                    override fun onFail(volleyError: JSONObject?) {
                        viewModelScope.launch(Dispatchers.Default) {
                            _isLoading.emit(false)
                        }
                        HandlerErrors.HandlerErrors(context, volleyError)
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // The loading flag is cleared in a separate coroutine, so it can be
                        // emitted after the LiveData updates below.
                        viewModelScope.launch(Dispatchers.Default) {
                            _isLoading.emit(false)
                        }

                        try {
                            val statusJson: String? = response
                                ?.getJSONObject("status")
                                ?.getString("code")

                            // The status code selects one of three outcomes. Any other code leaves
                            // every LiveData unchanged.
                            if (statusJson == "success") {
                                // has() only tells whether the key exists. The value is checked
                                // next, and the comparison is case-sensitive, so only the exact
                                // lowercase "y" opens the dialog. A present key with any other
                                // value publishes nothing.
                                val isCrossCurrency: Boolean? = response
                                    ?.getJSONObject("data")
                                    ?.has("is_cross_currency")

                                if (isCrossCurrency == true) {
                                    val data: String? = response!!
                                        .getJSONObject("data")
                                        .getString("is_cross_currency")
                                    if (data == "y") {
                                        crossCurrencyModel.value = response
                                            .getJSONObject("data")
                                            .toString().toModel(CrossCurrencyModel::class.java)

                                        showCrossCurrencyDialog(context, totalAmount, currency, totalQty, message)

                                    }
                                } else {
                                    // Reached only when data lacks is_cross_currency, so a plain
                                    // success never goes through the dialog.
                                    createLinkCheck.value = response
                                            ?.getJSONObject("data")
                                            ?.toString()
                                }
                            } else if (response?.getJSONObject("status")?.getString("code") == "M00003") {
                                failResponse.value = response
                                    ?.getJSONObject("status")
                                    .toString().toModel(Status::class.java)
                            } else if (response?.getJSONObject("status")?.getString("code") == "M01125") {
                                // Picks the English or Khmer server message through
                                // getTranslateString and marks the amount invalid, so the screen
                                // can show the server's own reason.
                                amountValidationDesc.value = getTranslateString(
                                    response?.getJSONObject("status")?.getString("message"),
                                    response?.getJSONObject("status")?.getString("messageKh")
                                )
                                _isValidAmount.value = false
                            }
                        } catch (e: Exception) {
                            e.toString()
                        }

                        response?.toPrettyJsonString()
                    }
                }
            )
        }
    }


    /**
     * Shows a dialog that the user cannot cancel, explaining the shortfall and offering to
     * exchange currency or add money. Its texts depend on target_currency for the title and rate
     * line, and on source_currency for the button and detail text.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Suppress("DEPRECATION", "NAME_SHADOWING")
    private fun showCrossCurrencyDialog(
        context: Context, totalAmount: String,
        currency: String, totalQty: String, message: String,
    ) {
        val dialog = Dialog(context, android.R.style.Theme_Dialog)
        val binding = LayoutDialogCrossCurrencyBinding.inflate(LayoutInflater.from(context))

        binding.tvTitle.setBold()
        binding.btnExchange.setBold()
        binding.tvAddMoney.setBold()

        var txtRate: String
        // The title's currency follows target_currency, and any value other than "KHR" takes the
        // USD branch. In both branches the rate line is written as USD to KHR; for example,
        // exchange_rate 4100 gives "(USD 1  = KHR 4100)".
        if (crossCurrencyModel.value?.target_currency == "KHR") {
            binding.tvTitle.text =
                context.getString(R.string.not_enough_balance_all).replace(
                    "{}",
                    context.getString(R.string.khr_pin)
                )

            txtRate =
                (context.getString(R.string.khr) + " " +
                        context.resources.getString(R.string.or_not) +
                        "? \n (USD 1  = KHR " + crossCurrencyModel.value?.exchange_rate + ")")
        } else {
            binding.tvTitle.text =
                context.getString(R.string.not_enough_balance_all).replace(
                    "{}",
                    context.getString(R.string.usd_pin)
                )

            txtRate =
                (context.getString(R.string.usd) + " " +
                        context.resources.getString(R.string.or_not) +
                        "? \n (USD 1  = KHR " + crossCurrencyModel.value?.exchange_rate + ")")
        }

        val txtCrossCurrency: String
        // sell_amount is formatted with CurrencysFomat using source_currency. The label before it
        // is KHR only for source "KHR" and USD otherwise.
        if (crossCurrencyModel.value?.source_currency == "KHR") {
            binding.btnExchange.text =
                context.getString(R.string.exchange_rate_cross) + " " +
                        context.getString(R.string.khr) + " " +
                        (CurrencysFomat.currencys(crossCurrencyModel.value?.sell_amount.toString(),
                            crossCurrencyModel.value?.source_currency))

            txtCrossCurrency =
                ((context.getString(R.string.txt_details_not_enough_balance_all)).replace(
                    "{}",
                    context.getString(R.string.khr)) + " "
                        + context.getString(R.string.khr) + " " +
                        (CurrencysFomat.currencys(
                            crossCurrencyModel.value?.sell_amount.toString(),
                            crossCurrencyModel.value?.source_currency
                        )) + " " +
                        context.getString(R.string.to_target))
        } else {
            binding.btnExchange.text =
                context.getString(R.string.exchange_rate_cross) + " " +
                        context.getString(R.string.usd) + " " +
                        (CurrencysFomat.currencys(
                            crossCurrencyModel.value?.sell_amount.toString(),
                            crossCurrencyModel.value?.source_currency
                        ))

            txtCrossCurrency =
                ((context.getString(R.string.txt_details_not_enough_balance_all)).replace(
                    "{}",
                    context.getString(R.string.usd)) + " "
                        + context.getString(R.string.usd) + " " +
                        (CurrencysFomat.currencys(
                            crossCurrencyModel.value?.sell_amount.toString(),
                            crossCurrencyModel.value?.source_currency
                        )) + " " +
                        context.getString(R.string.to_target))
        }

        // The detail text comes first and the rate question is appended after it, separated by a
        // space.
        binding.tvCrossCurrency.text = "$txtCrossCurrency $txtRate"

        // Dismisses the dialog first, then reruns the check with isCrossCurrency true, so the new
        // body includes the exchange fields from crossCurrencyModel.
        binding.btnExchange.setOnClickListener {
            dialog.dismiss()
            onCheckCreateLink(context, totalAmount, currency, totalQty, message, true)
        }


        // Uses the companion helper, which dismisses this dialog before leaving for the add money
        // screen.
        binding.tvAddMoney.setOnClickListener { openAddMoneyScreen(dialog, context, it) }

        binding.imgCloseIcon.setOnClickListener {
            dialog.dismiss()
        }

        // Outside touches and the back key are disabled, so the dialog closes only through the
        // close icon, the exchange button or add money.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        if (window != null)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * These let the screen mark a field invalid directly without running the full
     * validateUserInput.
     */
    fun setInvalidAmount(){
        _isValidAmount.value = false
    }

    fun setInvalidMoneyBox(){
        _isValidMoneyBox.value = false
    }

    /**
     * Runs on Dispatchers.Main so the LiveData values can be assigned directly. If the response
     * fails, the limits stay unset and isHaveMoneyDrop stays false.
     */
    fun getMoneyDropValue() {
        viewModelScope.launch(Dispatchers.Main) {
            _isLoading.emit(true)
            val response = dataLoadRepo.getMoneyDrop()
            _isLoading.emit(false)
            if (response.isSuccess()) {
                val responseData = response.data
                usdValidation.value = responseData?.amountLimitUsd
                khrValidation.value = responseData?.amountLimitKhr
                moneyBoxValidation.value = responseData?.quantityLimit
                _isHaveMoneyDrop.value = true
            }
        }
    }

    /**
     * Runs the amount, box and message checks in turn and always updates all three validity flags.
     * The server check starts only when all three end up true.
     */
    fun validateUserInput(
        context: Context,
        amount: String,
        moneyBox: String,
        message: String,
        currency: String
    ) {
        // This holds true when the amount is empty, so the first branch handles the empty case.
        val isAmountValid = amount.isEmpty()

        if (isAmountValid) {
            amountValidationDesc.value = context.getString(R.string.please_enter_valid_amount)
            _isValidAmount.value = false
        }  else if (currency == "USD" && amount.toDouble() > usdValidation.value?.max!!) {
            amountValidationDesc.value =
                context.getString(R.string.maximum_amount_is) + " " + usdValidation.value?.max

            _isValidAmount.value = false
        }  else if (currency == "USD" && amount.toDouble() < usdValidation.value?.min!!) {
            // The below-minimum message quotes the entered amount, not the minimum; with min 1 and
            // input "0.5", the text ends with "0.5".
            amountValidationDesc.value =
                context.getString(R.string.please_enter_a_bigger_amount) + " " +
                        amount

            _isValidAmount.value = false
        } else if (currency == "KHR" && amount.toDouble() > khrValidation.value?.max!!) {
            amountValidationDesc.value =
                context.getString(R.string.maximum_amount_is) + " " + khrValidation.value?.max
            _isValidAmount.value = false
        } else if (currency == "KHR" && amount.toDouble() < khrValidation.value?.min!!) {
                amountValidationDesc.value =
                    context.getString(R.string.please_enter_a_bigger_amount) + " " +
                            amount

            _isValidAmount.value = false
        } else {
            _isValidAmount.value = true
        }

        // Holds true when the box count is empty, and the empty-count message reuses the amount
        // string resource.
        val isMoneyBoxValid = moneyBox.isEmpty()
        if(isMoneyBoxValid){
            moneyBoxValidationDesc.value = context.getString(R.string.please_enter_valid_amount)
            _isValidMoneyBox.value = false
        } else if (moneyBox.toInt() > moneyBoxValidation.value?.max?.toInt()!!) {
            moneyBoxValidationDesc.value =
                context.getString(R.string.maximum_boxes_is) + " " + moneyBoxValidation.value?.max?.toInt()
            _isValidMoneyBox.value = false
        } else {
            _isValidMoneyBox.value = true
        }

        // Any non-empty message counts as valid, including whitespace only.
        _isValidMessage.value = message.isNotEmpty()
        // The values assigned just above are read back at once; setValue on the main thread makes
        // them visible immediately.
        if(isValidAmount.value == true && isValidMoneyBox.value == true && isValidMessage.value == true) {
            onCheckCreateLink(
                context,
                amount,
                currency,
                moneyBox,
                message,
                false
            )
        }

    }

    /**
     * The bannerImageUrl property already compiles to a JVM getter named getBannerImageUrl(). This
     * annotation renames the method so the two signatures do not clash.
     */
    @JvmName("getBannerImageUrl_2")
    fun getBannerImageUrl() {
        // Copies the URL held in TrueSetting into the flow, and collectors then receive the new
        // value.
        _bannerImageUrl.update {
            trueSetting.moneyDropImageUrl
        }
    }

    companion object {
        @JvmStatic
        fun openAddMoneyScreen(dialog: Dialog, context: Context, view: View) {
            dialog.dismiss()
            context.startActivity(Intent(context, AddMoneyActivity::class.java))
        }
    }
}
