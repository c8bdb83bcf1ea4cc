/*
 * Shows the confirmation screen for a submitted personal loan request, with its reference and
 * submission date. launch turns the response into JSON and puts it in the intent under DATA.
 * initView hands that string to LoanRequestSubmittedViewModel, which parses it and exposes
 * referenceId and submittedDate as StateFlows. observeViewModel writes those values into the
 * layout. The back press, the toolbar action and the Done button all leave through goToHome.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLoanRequestSubmittedBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRequestResponse
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString

@AndroidEntryPoint
class LoanRequestSubmittedActivity :
    Hilt_LoanRequestSubmittedActivity<ActivityLoanRequestSubmittedBinding>() {

    override val layoutResource: Int = R.layout.activity_loan_request_submitted

    private val viewModel: LoanRequestSubmittedViewModel by viewModels()

    companion object {
        // Extra key shared by launch, which writes the JSON, and initView, which reads it back.
        private const val DATA = "data"

        fun launch(context: Context, data: ExecuteOrderPersonalLoanRequestResponse) {
            val intent = Intent(context, LoanRequestSubmittedActivity::class.java)
            intent.putExtra(DATA, data.toJsonString())
            context.startActivity(intent)
        }
    }

    /**
     * Enabled from creation, so the system back press does not simply close this screen; it goes
     * to Home instead.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goToHome()
        }
    }

    /**
     * Shared exit for the back press, the toolbar action and the Done button.
     */
    private fun goToHome() {
        val intent = Intent(this, Home::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    private fun setupUi() {
        binding.toolbar.setActionClickListener {
            goToHome()
        }
        binding.buttonDone.setOnClickListener {
            goToHome()
        }
    }

    override fun initView() {
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // getStringExtra returns null when the extra is absent; the view model then leaves both
        // flows null.
        viewModel.initializeData(intent.getStringExtra(DATA))
        setupUi()
    }

    override fun observeViewModel() {
        this@LoanRequestSubmittedActivity.launchAndCollectFlow(viewModel.referenceId) {
            // Null values, including each flow's initial null, are skipped, so the layout text
            // stays as it was.
            it?.let {
                // Shows the localized reference label, a colon and the id, for example "label:
                // ABC123".
                binding.textViewReference.text = "${getString(R.string.reference)}: $it"
            }
        }

        this@LoanRequestSubmittedActivity.launchAndCollectFlow(viewModel.submittedDate) {
            it?.let {
                binding.textViewLoanRequestSubmittedDate.text = it
            }
        }
    }
}
