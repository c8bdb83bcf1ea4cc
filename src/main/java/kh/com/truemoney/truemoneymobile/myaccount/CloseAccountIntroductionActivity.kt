/*
 * Shows the introduction screen for closing an account and routes the user onward based on their
 * wallet balance. The stored profile's loan flags decide the layout. Either a blocked screen with
 * only a back button is shown, or the eligible flow, where a confirmation row must be checked
 * before Continue does anything. Continue asks the view model for balances. Each emission of its
 * balances flow is logged as an analytics event and mapped to a balance tier, then the next screen
 * is opened and this one finishes.
 */
package kh.com.truemoney.truemoneymobile.myaccount

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.databinding.ActivityCloseAccountIntroductionBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.visible

@AndroidEntryPoint
class CloseAccountIntroductionActivity : Hilt_CloseAccountIntroductionActivity<ActivityCloseAccountIntroductionBinding>() {

    /**
     * Starts false and is flipped only by the confirmation row. While it is false, Continue shows
     * the shake error instead of requesting balances.
     */
    private var isChecked = false

    @Inject
    lateinit var trueProfileNew: TrueProfileNew

    /**
     * Lazy because getString needs the activity's resources. It is first read only in the eligible
     * branch, so blocked users never load these strings.
     */
    private val descriptionList by lazy {
        listOf(
            getString(R.string.desciption1),
            getString(R.string.desciption2),
            getString(R.string.desciption3),
            getString(R.string.desciption4),
            getString(R.string.desciption5))
    }

    override val layoutResource = R.layout.activity_close_account_introduction

    private val viewModel: CloseAccountIntroductionViewModel by viewModels()

    override fun initView() {
        supportActionBar?.hide()
        viewModel.init(this)

        with(binding) {
            BaseToolBar(
                this@CloseAccountIntroductionActivity,
                this.toolBarCloseAccount,
                getString(R.string.close_acc)
            ).init()

            // The personal loan check runs first. If both loan flags are true, the personal loan
            // variant wins, with its own subtitle text and the second subtitle hidden.
            if (trueProfileNew.isHasPersonalLoan()) {
                // User has Personal Loan
                // Hide sub title 2
                layoutCloseAccountHasLoan.visibility = View.VISIBLE
                textViewHasLoanSubTitle1.text = getString(R.string.you_haven_t_repaid_fully_the_loan_yet_you_cannot_close_your_account_at_the_moment)
                textViewHasLoanSubTitle2.visibility = View.GONE
                layoutCloseAccountNoLoan.visibility = View.GONE
                buttonBack.setOnClickListener { finish() }
            } else if (trueProfileNew.getIsHasSalaryAdvanceLoan()) {
                // User has Salary Advance Loan
                layoutCloseAccountHasLoan.visibility = View.VISIBLE
                layoutCloseAccountNoLoan.visibility = View.GONE
                buttonBack.setOnClickListener { finish() }
            } else {
                // User's eligible to close account
                layoutCloseAccountHasLoan.gone()
                buttonBack.gone()
                layoutCloseAccountNoLoan.visible()
                // Each tap inverts isChecked and swaps the icon to match. Two taps return the row
                // to unchecked.
                layoutConfirmCloseAccount.setOnClickListener {
                    isChecked = !isChecked
                    if (isChecked) {
                        imageViewCheckBox.setImageDrawable(getCompatDrawable(R.drawable.checked))
                    } else {
                        imageViewCheckBox.setImageDrawable(getCompatDrawable(R.drawable.uncheck))
                    }
                }
                // Balances are requested only when confirmed. The result arrives through
                // observeViewModel rather than here.
                buttonContinue.setOnClickListener {
                    if (!isChecked) {
                        setErrorMsg()
                        return@setOnClickListener
                    }

                    viewModel.requestBalance()
                }
                recyclerViewCloseAccountDescription.layoutManager = LinearLayoutManager(this@CloseAccountIntroductionActivity)
                recyclerViewCloseAccountDescription.adapter = CloseAccountDescriptionItemAdapter(descriptionList)
            }

        }
    }

    private fun setErrorMsg() {
        with(binding) {
            textViewErrorMsg.visible()
            imageViewCheckBox.setImageDrawable(getCompatDrawable(R.drawable.error_choice))

            // After ERROR_DISPLAY_WAIT_TIME the error text is hidden and the unchecked icon
            // restored. That icon matches the state, since this path runs only while isChecked is
            // false. Each tap posts its own reset, so rapid taps queue several.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    textViewErrorMsg.gone()
                    imageViewCheckBox.setImageDrawable(getCompatDrawable(R.drawable.uncheck))
                },
                ERROR_DISPLAY_WAIT_TIME
            )

            // Shake the error message horizontally
            BankTransferHelpers.animateFloatProperty(
                textViewErrorMsg,
                "translationX",
                floatArrayOf(0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f),
                ERROR_ANIMATION_DURATION
            )
        }
    }

    override fun observeViewModel() {
        // Every emission logs both balance strings to analytics, then navigates and finishes, so
        // one balance result ends this screen.
        launchAndCollectFlow(viewModel.balances) {
            GGAppEventHelper.cX_Tag_Master_KH_subs(
                this@CloseAccountIntroductionActivity,
                "close_continue",
                "Balance USD",
                it.usd,
                "Balance KHR",
                it.riel
            )
            val balanceUsd = it.usdDouble
            val balanceRiel = it.rielDouble
            // Tiers need both currencies in the same band. For example, usdDouble 0.005 and
            // rielDouble 50.0 satisfy the first case and go to the detail screen without a bill
            // extra.
            when {
                balanceUsd < 0.01 && balanceRiel < 100.0 -> {
                    startActivity(
                        Intent(
                            this@CloseAccountIntroductionActivity,
                            CloseAccountDetail::class.java
                        ).apply {
                            putExtra("user_balance", Gson().toJson(it))
                        })
                }
                // For example, 0.50 USD with 2000.0 KHR gives two_bill, while 0.50 USD with 50.0
                // KHR fails this check and the next one.
                balanceUsd >= 0.01 && balanceUsd < 1.2 && balanceRiel >= 100.0 && balanceRiel < 4800.0 -> {
                    startActivity(
                        Intent(
                            this@CloseAccountIntroductionActivity,
                            CloseAccountDonate::class.java
                        ).apply {
                            putExtra("bill", "two_bill")
                            putExtra("user_balance", Gson().toJson(it))
                        })
                }
                // For example, 1.30 USD with 5000.0 KHR gives three_bill.
                balanceUsd >= 1.2 && balanceUsd < 1.5 && balanceRiel >= 4800.0 && balanceRiel < 6000.0 -> {
                    startActivity(
                        Intent(
                            this@CloseAccountIntroductionActivity,
                            CloseAccountDonate::class.java
                        ).apply {
                            putExtra("bill", "three_bill")
                            putExtra("user_balance", Gson().toJson(it))
                        })
                }
                else -> {
                    // Catches every remaining pair, including large balances and mixed ones such
                    // as 0.50 USD with 50.0 KHR. These all go to the donate screen as four_bill.
                    startActivity(
                        Intent(
                            this@CloseAccountIntroductionActivity,
                            CloseAccountDonate::class.java
                        ).apply {
                            putExtra("bill", "four_bill")
                            putExtra("user_balance", Gson().toJson(it))
                        })
                }
            }
            // Runs after whichever screen was started, so back navigation from it skips this
            // introduction.
            finish()
        }
    }

    private companion object {
        /**
         * Both values are milliseconds. The first is the delay before the error clears, the second
         * the length of the shake animation.
         */
        const val ERROR_DISPLAY_WAIT_TIME = 2000L
        const val ERROR_ANIMATION_DURATION = 1000L
    }
}
