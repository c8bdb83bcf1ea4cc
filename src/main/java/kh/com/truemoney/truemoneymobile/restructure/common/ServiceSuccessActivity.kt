/*
 * Shows a transaction receipt built from the launching intent: a JSON "data" string, an order id,
 * a service type and an optional title go to the view model, which publishes generatedData.
 * observeViewModel draws each non-null emission into the header and a section list, and wires the
 * share, save and add-favorite buttons back to the view model, whose result flows raise a top
 * alert. The toolbar close action goes to Home, or to account-closing screens chosen from the
 * stored USD and riel balances when the "donate" extra equals "to_bank". An OK result for
 * REQUEST_GET_OPERATOR_CODE calls add-favorite again when the device is online.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityServiceSuccessBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.InternetChecking
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountDetail
import kh.com.truemoney.truemoneymobile.myaccount.CloseAccountDonate
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class ServiceSuccessActivity : Hilt_ServiceSuccessActivity<ActivityServiceSuccessBinding>() {

    companion object {
        /**
         * Request code checked in onActivityResult; only an OK result with this code reaches
         * addFavorite there.
         */
        const val REQUEST_GET_OPERATOR_CODE = 40003
        /**
         * Intent extra key whose value is passed unchanged as the last argument of
         * viewModel.setup.
         */
        const val SERVICE_TYPE = "service_type"
        /**
         * Optional intent extra for the main heading; without it the heading falls back to
         * successfully_transferred.
         */
        const val MAIN_TITLE = "main.title"
    }

    @Inject
    lateinit var imageLoader: TrueImageLoader

    val viewModel: ServiceSuccessViewModel by viewModels()

    @Inject
    lateinit var trueProfileNew: TrueProfileNew

    /**
     * Built when the field is initialised, with this activity as its argument; the save button
     * goes through it before saving the receipt.
     */
    private val permissionChecker = PermissionChecker(this)

    override val layoutResource: Int = R.layout.activity_service_success

    // When closing an account, the next screen depends on the remaining balance
    private fun close(){
        // Example for the "to_bank" case: 1.3 USD with 5000 riel meets both ranges of the second
        // test and sends "three_bill". 1.0 USD with 5000 riel fails the first test on riel, the
        // second on USD and the third on both, so it falls through to "four_bill". A ledger needs
        // both currencies in the same band to reach "two_bill" or "three_bill".
        if(intent.hasExtra("donate")){
            if(intent.getStringExtra("donate") == "to_bank"){
                var balance = trueProfileNew.getBalance()
                var usd_balance = balance.usdDouble
                var riel_balance = balance.rielDouble

                if(0.01 <= usd_balance && usd_balance < 1.2 &&
                    100.0 <= riel_balance && riel_balance < 4800.0) {
                    val Gson = Gson()
                    val intent = Intent(this, CloseAccountDonate::class.java)
                    intent.putExtra("bill","two_bill")
                    // The whole balance object is serialised with Gson, so the next screen
                    // receives it as a JSON string.
                    intent.putExtra("user_balance",Gson.toJson(balance))
                    startActivity(intent)

                }else if(1.2 <= usd_balance && usd_balance < 1.5 &&
                    4800.0 <= riel_balance && riel_balance < 6000.0) {
                    val Gson = Gson()
                    val intent = Intent(this, CloseAccountDonate::class.java)
                    intent.putExtra("bill","three_bill")
                    intent.putExtra("user_balance",Gson.toJson(balance))
                    startActivity(intent)
                }else if(usd_balance < 0.01 && riel_balance < 100.0){
                    val Gson = Gson()
                    val intent = Intent(this,CloseAccountDetail::class.java)
                    intent.putExtra("user_balance",Gson.toJson(balance))
                    startActivity(intent)
                }else{
                    val Gson = Gson()
                    val intent = Intent(this, CloseAccountDonate::class.java)
                    intent.putExtra("bill","four_bill")
                    intent.putExtra("user_balance",Gson.toJson(balance))
                    startActivity(intent)
                }

            }else{
                val intent = Intent(this, Home::class.java);
                startActivity(intent)
                finish()
            }

        }else{
            val intent = Intent(this, Home::class.java)
            // clear the activities above Home
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun initView() {
        // If the "data" extra is missing, the elvis return leaves initView before setup, so the
        // toolbar, title and layout manager are not set either. A string that is not valid JSON
        // makes the JSONObject constructor throw JSONException.
        viewModel.setup(
            this,
            JSONObject(intent.getStringExtra("data") ?: return),
            intent.getStringExtra("orderId"),
            intent.getStringExtra(SERVICE_TYPE)
        )

        binding.toolbar.apply {
            title = getString(R.string.txn_receipt)
            removeBackAction()
            // The close icon is the only exit offered in the toolbar, because the back action is
            // removed just above.
            setAction1(
                ContextCompat.getDrawable(
                    this@ServiceSuccessActivity,
                    R.drawable.ic_close_black_24dp
                )
            ) {
                close()
            }
        }

        binding.textViewMainTitle.text = intent.getStringExtra(MAIN_TITLE)
            ?: getString(R.string.successfully_transferred)


        binding.recyclerViewSection.layoutManager = LinearLayoutManager(this)
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.generatedData) {
            // Null emissions are skipped, so the screen keeps whatever it showed last.
            if (it == null) return@launchAndCollectFlow

            binding.textViewTimeStamp.text = it.timeStamp
            binding.textViewTransactionId.text = it.transactionId
            // A new adapter is built for each emission instead of updating the old one, and the
            // click listeners below are set again each time.
            binding.recyclerViewSection.adapter = ServiceSuccessAdapter(it.items, imageLoader)

            binding.layoutShare.visibility = if (it.isSharable) View.VISIBLE else View.GONE
            binding.layoutShare.setOnClickListener {
                viewModel.shareReceipt(this@ServiceSuccessActivity, binding.layoutInfo)
            }

            binding.layoutSave.visibility = if (it.isSavable) View.VISIBLE else View.GONE
            binding.layoutSave.setOnClickListener {
                // The receipt is saved only from the callback given to the permission request, not
                // straight from the click.
                permissionChecker.requestStoragePermission {
                    viewModel.saveReceipt(this@ServiceSuccessActivity, binding.layoutInfo)
                }
            }

            binding.layoutAddFavorite.visibility =
                if (it.isFavorable) View.VISIBLE else View.GONE
            binding.layoutAddFavorite.setOnClickListener {
                viewModel.addFavorite()
            }
        }

        // Only true values show the star alert; false emissions do nothing.
        launchAndCollectFlow(viewModel.isAddFavoriteSuccess) {
            if (!it) return@launchAndCollectFlow
            binding.layoutTopAlert.display(
                R.drawable.ic_star,
                getString(R.string.added_to_favorites)
            )
        }

        launchAndCollectFlow(viewModel.onSavedReceipt) {
            if (!it) return@launchAndCollectFlow
            binding.layoutTopAlert.display(
                R.drawable.ic_success_green,
                getString(R.string.receipt_saved)
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_GET_OPERATOR_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (InternetChecking.isConnectingToInternet(this)) {
                        try {
                            // A successful add is reported through isAddFavoriteSuccess, which
                            // observeViewModel turns into the "added to favorites" alert.
                            viewModel.addFavorite()
                        } catch (e: JSONException) {
                            e.toString()
                        }
                    } else {
                        // When offline, nothing is retried; the user only sees a one-button
                        // notice.
                        DialogHelper.One_Button_Dialog(
                            this,
                            getString(R.string.message_ok_button),
                            getString(R.string.no_internet_connection)
                        )
                    }
                }
            }
        }
    }

    enum class ServiceType {
        BankTransfer,
        MoneyTransfer,
        FundInIrTh
    }
}
