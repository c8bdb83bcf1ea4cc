/*
 * Shows a transaction receipt built from two JSON strings passed in the launching intent, and lets
 * the user save or share an image of it. initView sets up the toolbar and the back handling, which
 * both lead to the main page, wires the save and share buttons, and then fills the receipt views.
 * Save and share first check storage permission. When it is missing they show a dialog with
 * request code 1299 or 1288, and onRequestPermissionsResult matches that code to resume the right
 * action once write access is granted.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import android.Manifest
import android.content.pm.PackageManager

import androidx.activity.OnBackPressedCallback

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityAddMoneyByCodeSuccessBinding
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar
import kh.com.truemoney.truemoneymobile.models.CashOut
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.utils.TrueCameraStoragePermission
import kh.com.truemoney.truemoneymobile.utils.extension.getBitmapFromView
import kh.com.truemoney.truemoneymobile.utils.extension.getBitmapFromViewNoMeasure
import kh.com.truemoney.truemoneymobile.utils.extension.navigateToMainPage
import kh.com.truemoney.truemoneymobile.utils.extension.saveFileBitmap
import kh.com.truemoney.truemoneymobile.utils.extension.shareBitMap

@AndroidEntryPoint
class AddMoneyByCodeSuccessActivity :
    Hilt_AddMoneyByCodeSuccessActivity<ActivityAddMoneyByCodeSuccessBinding>() {

    companion object {
        /**
         * Intent extra names: stepCheckKey carries JSON for CashOut.StepCheckResponse and
         * confirmKey carries JSON for CashOut.ConfirmResponse. A caller must put both strings
         * under these names for the receipt to fill.
         */
        val stepCheckKey = "stepCheckKey"
        val confirmKey = "confirmKey"
    }

    override val layoutResource = R.layout.activity_add_money_by_code_success

    /**
     * Created enabled (true). Once initView registers it, a system back press goes to the main
     * page instead of the default back behavior.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AddMoneyByCodeSuccessActivity.navigateToMainPage()
            }
        }

    override fun initView() {
        // Only the close action is handled, and it goes to the main page. The back and cancel
        // callbacks are deliberately empty.
        ToolBarHelper.setActionBariconnew(
            this,
            supportActionBar,
            2,
            getString(R.string.txn_receipt),
            object : ClickonActionBar {

                override fun clickBack() {}

                override fun clickCancel() {}

                override fun clickClose() {
                    this@AddMoneyByCodeSuccessActivity.navigateToMainPage()
                }
            })

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        binding.apply {

            saveReceipt.setOnClickListener {
                performSaveReceipt()
            }

            shareReceipt.setOnClickListener {
                performShareReceipt()
            }
        }

        // Runs after the listeners are attached, so the buttons are wired even if filling the
        // details stops early.
        displayTransactionDetail()
    }

    /**
     * Parses both extras with Gson. The security code and sender phone come from the step-check
     * response; the date, transaction id, amounts and currency come from the confirm response.
     */
    private fun displayTransactionDetail() {
        binding.apply {
            // A missing extra makes Gson return null into a non-null type, which throws
            // NullPointerException. The catch ends filling there, so views set earlier keep their
            // text and no analytics event is sent.
            try {
                val stepCheckResponse = intent.getStringExtra(stepCheckKey)
                val data: CashOut.StepCheckResponse =
                    Gson().fromJson(stepCheckResponse, CashOut.StepCheckResponse::class.java)
                val typeStepCheckResp = data.data
                val dataDetailStepCheckResp = typeStepCheckResp?.dataDetail

                val confirmResponse = intent.getStringExtra(confirmKey)
                val confirmRes: CashOut.ConfirmResponse =
                    Gson().fromJson(confirmResponse, CashOut.ConfirmResponse::class.java)
                val typeConfirmRes = confirmRes.data
                val dataDetailConfirmRes = typeConfirmRes?.dataDetail

                // Kotlin's toString on a null receiver yields the text "null", so a missing field
                // shows as "null" rather than failing.
                val currency = dataDetailConfirmRes?.currency.toString()

                paymentDate.text = dataDetailConfirmRes?.timestamp.toString()
                txnId.text = dataDetailConfirmRes?.txn.toString()
                trueCode.text = dataDetailStepCheckResp?.securityCode.toString()
                senderPhoneNumber.text = dataDetailStepCheckResp?.senderPhone.toString()
                // For example, currency "USD" with amount 10.5 shows "USD 10.5"; a null amount
                // shows "USD null".
                amountConfirmPay.text = "$currency ${dataDetailConfirmRes?.amount}"
                fee.text = "$currency ${dataDetailConfirmRes?.customerCharge}"
                totalAmount.text = "$currency ${dataDetailConfirmRes?.totalAmount}"
                // Logs the success event with the total amount and currency, using the same
                // null-to-"null" conversion.
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    this@AddMoneyByCodeSuccessActivity,
                    "fundIn_success",
                    "fundinAmount",
                    dataDetailConfirmRes?.totalAmount.toString(),
                    "fundinCurrency",
                    dataDetailConfirmRes?.currency.toString()
                )
            } catch (nullpoint: NullPointerException) {
                nullpoint.toString()
            }
        }
    }

    private fun performSaveReceipt(){
        if (TrueCameraStoragePermission().isHasStoragePermission) {

            GGAppEventHelper.cX_Tag_Master_KH(
                this@AddMoneyByCodeSuccessActivity,
                "fundIn_success_save"
            )

            // Renders screenshotReceiptSave to a bitmap without re-measuring it, then saves that
            // bitmap to a file.
            val saveBitmap = getBitmapFromViewNoMeasure(binding.screenshotReceiptSave)
            saveBitmap.saveFileBitmap(this, true)

        } else {
            // 1299 marks this request as a save, so onRequestPermissionsResult saves the receipt
            // once access is granted.
            TrueCameraStoragePermission().showStoragePermissionDialog(
                this,
                requestCode = 1299,
                permissionMessage = TrueCameraStoragePermission.PermissionMessage(
                    settingTitle = R.string.dialog_title_storage_permission_setting,
                    settingSubTitle = R.string.dialog_description_storage_transaction_detail_permission,
                    normalTitle = R.string.dialog_title_storage_permission,
                    normalSubTitle = R.string.dialog_description_storage_transaction_detail_permission
                )
            )
        }
    }

    private fun performShareReceipt(){
        if (TrueCameraStoragePermission().isHasStoragePermission) {

            GGAppEventHelper.cX_Tag_Master_KH(
                this@AddMoneyByCodeSuccessActivity,
                "fundIn_success_share"
            )

            // Captures the same receipt view as the save path, so saved and shared images have the
            // same content.
            val shareBitmap = getBitmapFromViewNoMeasure(binding.screenshotReceiptSave)
            shareBitmap.shareBitMap(this)

        } else {
            // 1288 marks this request as a share, so onRequestPermissionsResult retries the share.
            TrueCameraStoragePermission().showStoragePermissionDialog(
                this,
                requestCode = 1288,
                permissionMessage = TrueCameraStoragePermission.PermissionMessage(
                    settingTitle = R.string.dialog_title_storage_permission_setting,
                    settingSubTitle = R.string.dialog_description_storage_transaction_detail_permission,
                    normalTitle = R.string.dialog_title_storage_permission,
                    normalSubTitle = R.string.dialog_description_storage_transaction_detail_permission
                )
            )
        }
    }

    /**
     * Checks only the first permission and its result. On Android, both arrays are empty when the
     * request is cancelled, which the guard below skips.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {

            when {
                requestCode == 1299
                        && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {

                    // Saves directly with the measuring bitmap capture and logs no save event,
                    // unlike performSaveReceipt.
                    val saveBitmap = getBitmapFromView(binding.screenshotReceiptSave)
                    saveBitmap.saveFileBitmap(this, true)

                }

                requestCode == 1288
                        && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {

                    // Calls performShareReceipt again, which checks permission once more and logs
                    // the share event before sharing.
                    performShareReceipt()

                }
            }
        }
    }
}
