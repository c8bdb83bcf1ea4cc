/*
 * Shows a review screen for a money drop before it is confirmed with a PIN. initView reads a
 * currency and a JSON-encoded CreateLinkCheckModel from the launching intent and puts the model
 * into the view model's LiveData, whose observer fills the amount, count and message views.
 * Tapping confirm builds a parameter map from that model and the currency and hands it, with a
 * confirm endpoint path, to ConfirmPinActivity. On a successful return, the returned JSON and the
 * stored model are forwarded to MoneyDropResultActivity.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropConfirmBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.login.pin.ConfirmPinActivity
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult.MoneyDropResultActivity
import kh.com.truemoney.truemoneymobile.utils.extension.formatKhr
import kh.com.truemoney.truemoneymobile.utils.extension.formatUsd
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import org.json.JSONObject

@AndroidEntryPoint
class MoneyDropConfirmActivity :
    Hilt_MoneyDropConfirmActivity<MoneyDropConfirmViewModel, ActivityMoneyDropConfirmBinding>() {
    /**
     * Pairs the PIN screen launch in onConfirmClick with the check in onActivityResult, so both
     * must use this same value.
     */
    private val MONEY_DROP_COFIRM_REQUEST_CODE = 168
    /**
     * Stays null if the intent has no currency extra.
     */
    private var currency: String? = null
    @Inject
    lateinit var trueImageLoader: TrueImageLoader
    override fun setLayoutId(): Int = R.layout.activity_money_drop_confirm

    override fun setTimerType(): TimerType = TimerType.BACK_HOME
    override fun initView() {
        try {
            currency = intent.getStringExtra("currency")
            // LiveData keeps this value and delivers it to the observer from observeViewModel once
            // that observer is active, so the views fill whichever of the two runs first. A parse
            // failure is swallowed and leaves the model unset.
            mViewModel?.createLinkCheck?.value = intent.getStringExtra("createLinkCheck")?.toModel(
                CreateLinkCheckModel::class.java)
        }catch (e:Exception){
            e.toString()
        }
        mBinding?.let {binding->

            BaseToolBar(
                this,
                binding.moneyDropConfirmToolBar,
                getString(R.string.review),
            ).init()
            binding.btnConfirmMoneyDropConfirm.setOnClickListener { onConfirmClick(it) }

            binding.tvLinkDetail.setBold()
            binding.tvTotalAmountDis.setBold()
            binding.tvTotalAmountVal.setBold()
            binding.btnConfirmMoneyDropConfirm.setBold()
            binding.tvAmountTipMoneyDropConfirm.setTypeface(Typeface.DEFAULT, Typeface.ITALIC)
        }
        setBannerImage()
    }
    private  fun onConfirmClick(view: View) {
        // LinkedHashMap keeps the keys in insertion order. If a step below throws, as with a null
        // currency or orderId, the remaining keys are skipped and the PIN screen still opens with
        // the keys set so far; a null totalAmount or quantity becomes the text "null".
        val map: MutableMap<String, String> = LinkedHashMap()

        try {
            map["totalAmount"] = mViewModel?.createLinkCheck?.value?.totalAmount.toString()
            map["currency"] = currency!!
            map["payerUserType"] = "customer"
            map["totalQty"] = mViewModel?.createLinkCheck?.value?.quantity.toString()
            map["orderId"] = mViewModel?.createLinkCheck?.value?.orderId!!
        }catch (e:Exception){
            e.toString()
        }

        ConfirmPinActivity.launch(
            this,
            ConfirmPinActivity.PinType.MONEY_DROP_CONFIRM,
            map,
            "/internal/local-game/money-drop/mobile/confirm",
            MONEY_DROP_COFIRM_REQUEST_CODE
        )
    }

    private fun setBannerImage() {
        mBinding?.moneyDropConfirmBanner?.let {
            val bannerUrl = TrueSetting(this).moneyDropImageUrl
            trueImageLoader.load(it, bannerUrl)
        }
    }
    override fun observeViewModel() {
        // Both amount views show the currency extra, a space and totalAmount passed through
        // formatUsd when the extra equals "usd" exactly, or through formatKhr for any other value
        // including null; e.g. "usd" and 10.0 give "usd " followed by "10.0".formatUsd().
        mViewModel?.createLinkCheck?.observe(this) { it ->
            mBinding?.let { binding ->
                binding.tvAmountValMoneyDropConfirm.text =
                    intent.getStringExtra("currency") + ' ' + if (intent.getStringExtra("currency")
                            .equals("usd"))
                        it.totalAmount.toString().formatUsd()
                    else
                        it.totalAmount.toString().formatKhr()
                binding.tvNoMoneyBoxVal.text = it.quantity.toString()
                binding.tvTotalAmountVal.text =
                    intent.getStringExtra("currency") + ' ' + if (intent.getStringExtra("currency")
                            .equals("usd"))
                        it.totalAmount.toString().formatUsd()
                    else
                        it.totalAmount.toString().formatKhr()
                binding.tvMoneyDropConfirmTip.text = it.message
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the PIN screen opened by onConfirmClick goes on to the
        // result screen.
        if(requestCode == MONEY_DROP_COFIRM_REQUEST_CODE && resultCode == RESULT_OK){
            data?.getStringExtra("data")
            var jsonData : JSONObject? = null
            try {
                // If the extra is missing or not JSON, jsonData stays null and the result screen
                // opens with a null createLinkResult.
                jsonData = JSONObject(data?.getStringExtra("data").toString())
                jsonData.getJSONObject("data")?.toJsonString()
            }catch (e:java.lang.Exception){
                e.toString()
            }
            startActivity(Intent(this,MoneyDropResultActivity::class.java).apply {
                jsonData?.optJSONObject("data")?.toJsonString()
                mViewModel?.createLinkCheck?.value?.toJsonString()
                putExtra("createLinkResult",jsonData?.optJSONObject("data")?.toString())
                putExtra("createLinkConfirm",mViewModel?.createLinkCheck?.value?.toJsonString())
            })
        }
    }
}
