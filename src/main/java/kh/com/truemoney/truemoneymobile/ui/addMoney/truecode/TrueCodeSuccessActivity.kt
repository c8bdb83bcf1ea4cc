/*
 * Shows the receipt after a code-to-wallet cash-out. The check reply and the confirm reply arrive
 * as JSON strings in intent extras, and their fields fill the bound views, after which a fund-in
 * success event is logged. Saving or sharing renders the receipt view to a bitmap when storage
 * permission is held. Without that permission it asks for it with request code 1299 for saving or
 * 1288 for sharing, and onRequestPermissionsResult resumes the matching action once permission is
 * granted. Pressing back or tapping the toolbar close button goes to the main page.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.truecode

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityTrueCodeSuccessBinding
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar
import kh.com.truemoney.truemoneymobile.models.CashOut
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity
import kh.com.truemoney.truemoneymobile.utils.TrueCameraStoragePermission
import kh.com.truemoney.truemoneymobile.utils.extension.getBitmapFromView
import kh.com.truemoney.truemoneymobile.utils.extension.getBitmapFromViewNoMeasure
import kh.com.truemoney.truemoneymobile.utils.extension.navigateToMainPage
import kh.com.truemoney.truemoneymobile.utils.extension.saveFileBitmap
import kh.com.truemoney.truemoneymobile.utils.extension.shareBitMap

class TrueCodeSuccessActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any click handler or the detail display can use it.
     */
    private lateinit var mBinding: ActivityTrueCodeSuccessBinding

    companion object {
        /**
         * The caller must put the check reply and the confirm reply, serialized by Gson, under
         * these two keys.
         */
        val stepCheckKey = "stepCheckKey"
        val confirmKey = "confirmKey"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_true_code_success)

        // Only the close action reacts; the cancel and back callbacks do nothing.
        ToolBarHelper.setActionBariconnew(this,supportActionBar,2,getString(R.string.txn_receipt),object :ClickonActionBar{
            override fun clickCancel() {

            }

            override fun clickBack() {

            }

            override fun clickClose() {
                this@TrueCodeSuccessActivity.navigateToMainPage()
            }

        })

        with(mBinding) {
            saveReceipt.setOnClickListener { performSaveReceipt() }
            shareReceipt.setOnClickListener { performShareReceipt() }
        }

        displayTransactionDetail()
    }

    /**
     * Back does not return to the input screen; it goes to the main page.
     */
    override fun onBackPressed() {
        navigateToMainPage()
    }

    private fun displayTransactionDetail() {
        try {
            // If an extra is missing, getStringExtra returns null and Gson returns a null object.
            // Reading its data then throws a NullPointerException, which is caught below, so the
            // views stay unfilled and no event is logged.
            val stepCheckResponse = Gson().fromJson(
                intent.getStringExtra(stepCheckKey),
                CashOut.StepCheckResponse::class.java
            )

            val confirmResponse = Gson().fromJson(
                intent.getStringExtra(confirmKey),
                CashOut.ConfirmResponse::class.java
            )

            val stepCheckData = stepCheckResponse.data?.dataDetail
            val confirmData = confirmResponse.data?.dataDetail
            // String templates print null as the text "null", so a missing currency with amount 10
            // shows as "null 10".
            val currency = "${confirmData?.currency}"

            val datetime = "${confirmData?.timestamp}"
            mBinding.paymentDate.text = datetime

            val txnID = "${confirmData?.txn}"
            mBinding.txnId.text = txnID

            val trueCode = "${stepCheckData?.securityCode}"
            mBinding.trueCode.text = trueCode

            val senderPhoneNumber = "${stepCheckData?.senderPhone}"
            mBinding.senderPhoneNumber.text = senderPhoneNumber

            val amountToPay = "$currency ${confirmData?.amount}"
            mBinding.amountConfirmPay.text = amountToPay

            val fee = "$currency ${confirmData?.customerCharge}"
            mBinding.fee.text = fee

            val totalAmount = "$currency ${confirmData?.totalAmount}"
            mBinding.totalAmount.text = totalAmount


            // Logs the fund-in success event with the total amount and currency as text, so
            // missing values are logged as "null".
            GGAppEventHelper.cX_Tag_Master_KH_subs(
                this,
                "fundIn_success",
                "fundinAmount", "${confirmData?.totalAmount}",
                "fundinCurrency", "${confirmData?.currency}"
            )


        } catch (e: NullPointerException) {
            e.toString()
        }
    }

    private fun performSaveReceipt() {
        // With permission, the save event is logged and the receipt view is rendered by the
        // no-measure variant and saved.
        if (TrueCameraStoragePermission().isHasStoragePermission) {
            run {
                GGAppEventHelper.cX_Tag_Master_KH(
                    this,
                    "fundIn_success_save"
                )
                getBitmapFromViewNoMeasure(mBinding.screenshotReceiptSave).saveFileBitmap(this, true)
            }
        } else {
            // Request code 1299 marks a save request when the permission result comes back.
            TrueCameraStoragePermission().showStoragePermissionDialog(
                this, null, 1299,
                TrueCameraStoragePermission.PermissionMessage(
                    R.string.dialog_title_storage_permission_setting,
                    R.string.dialog_description_storage_transaction_detail_permission,
                    R.string.dialog_title_storage_permission,
                    R.string.dialog_description_storage_transaction_detail_permission
                )
            )
        }
    }

    private fun performShareReceipt() {
        if (TrueCameraStoragePermission().isHasStoragePermission) {

            GGAppEventHelper.cX_Tag_Master_KH(
                this,
                "fundIn_success_share"
            )

            getBitmapFromViewNoMeasure(mBinding.screenshotReceiptSave).shareBitMap(this)
        } else {
            // Request code 1288 marks a share request when the permission result comes back.
            TrueCameraStoragePermission().showStoragePermissionDialog(
                this, null, 1288,
                TrueCameraStoragePermission.PermissionMessage(
                    R.string.dialog_title_storage_permission_setting,
                    R.string.dialog_description_storage_transaction_detail_permission,
                    R.string.dialog_title_storage_permission,
                    R.string.dialog_description_storage_transaction_detail_permission
                )
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission and its result are checked, and each must be
        // WRITE_EXTERNAL_STORAGE granted.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            // 1299: save receipt request, 1288: share receipt request
            if (requestCode == 1299
                && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // After a grant, saving uses getBitmapFromView rather than the no-measure variant
                // and does not log the save event.
                getBitmapFromView(mBinding.screenshotReceiptSave).saveFileBitmap(this, true)


            } else if (requestCode == 1288
                && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {

                // Sharing re-enters performShareReceipt, which checks the permission again and
                // then logs the event and shares.
                performShareReceipt()

            }
        }
    }
}
