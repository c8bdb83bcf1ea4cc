/*
 * Shows a confirmation screen for a personal loan repayment order and runs the repayment once the
 * user confirms with their PIN. The order arrives as a JSON string extra, which the view model
 * turns into the rows shown in the list. Continue opens the PIN screen, and only an OK result
 * makes the view model execute the order. Each response it emits opens the success screen.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityRepayLoanConfirmBinding
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.SecurityPromiseView
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.CreateOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.restructure.ui.auth.LoginPinCodeActivity
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString

@AndroidEntryPoint
class RepayLoanConfirmActivity : Hilt_RepayLoanConfirmActivity<ActivityRepayLoanConfirmBinding>() {

    companion object {
        private const val DATA = "data"
        fun launch(context: Context, data: CreateOrderPersonalLoanRepaymentResponse) {
            val intent = Intent(context, RepayLoanConfirmActivity::class.java)

            // The order travels as a JSON string under DATA, and initView passes that same string
            // to the view model, so both ends must use this key.
            intent.putExtra(DATA, data.toJsonString())
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var trueImageLoader: TrueImageLoader

    override val layoutResource: Int = R.layout.activity_repay_loan_confirm
    private val viewModel: RepayLoanConfirmViewModel by viewModels()

    /**
     * Lazy creation delays building the adapter until first use in initView, after Hilt has
     * injected trueImageLoader; reading the lateinit field earlier would throw.
     */
    private val confirmPaymentItemAdapter: ConfirmPaymentItemAdapter by lazy {
        ConfirmPaymentItemAdapter(trueImageLoader)
    }


    override fun initView() {
        binding.toolBar.setActionClickListener(actionClickListener = {
            finish()
        })

        val securePaymentView: SecurityPromiseView = binding.securePaymentView
        securePaymentView.setupView(
            getString(R.string.secure_payment),
            getString(R.string.key_safe),
            getString(R.string.learn_more)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = confirmPaymentItemAdapter

        // Ask for the PIN before executing the repayment
        binding.buttonContinue.setOnClickListener {
            val intent = Intent(this, LoginPinCodeActivity::class.java)
            intent.putExtra("pin_only", true)
            intent.putExtra("feature", "FX")
            confirmPinResult.launch(intent)
        }

        // If the activity was started without the DATA extra, getStringExtra returns null and that
        // null goes to the view model.
        viewModel.initializeData(this, intent.getStringExtra(DATA))
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; a cancelled or non-OK PIN result does nothing and leaves
     * the user here.
     */
    private val confirmPinResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.executePersonalLoanRepaymentOrder()
            }
        }

    override fun observeViewModel() {
        this.launchAndCollectFlow(data = viewModel.confirmPaymentItemList) {
            // An empty list is ignored, so the adapter keeps the last rows it showed.
            if (it.isEmpty()) return@launchAndCollectFlow

            confirmPaymentItemAdapter.setData(it)
        }

        this.launchAndCollectFlow(
            data = viewModel.executeOrderPersonalLoanRepaymentResponse
        ) {

            // This screen is not finished here, so it stays on the back stack under the success
            // screen.
            RepayLoanSuccessActivity.launch(this@RepayLoanConfirmActivity, it)
        }
    }

}
