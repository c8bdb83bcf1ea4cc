/*
 * Shows the receipt screen that follows a personal loan repayment, and lets the user save or share
 * an image of it or leave for the home screen. The companion `launch` turns the repayment response
 * into a JSON string extra, which `initView` passes to the view model's `initializeData`.
 * `observeViewModel` then collects three view model flows into the item list and the date and ID
 * text views. Save and share both capture `layoutScreenShot` through its drawing cache. Save
 * writes the capture to DCIM/Camera, asks the media scanner to index it, and shows a top banner
 * dialog for three seconds.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityRepayLoanSuccessBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppSharingManager
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.ExecuteOrderPersonalLoanRepaymentResponse
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RepayLoanSuccessActivity : Hilt_RepayLoanSuccessActivity<ActivityRepayLoanSuccessBinding>() {

    @Inject
    lateinit var trueImageLoader: TrueImageLoader

    override val layoutResource: Int = R.layout.activity_repay_loan_success

    private val viewModel: RepayLoanSuccessViewModel by viewModels()

    /**
     * Built lazily because `trueImageLoader` is a field-injected `lateinit`; it is first read in
     * `initView`, after injection has filled the field.
     */
    private val confirmPaymentItemAdapter: ConfirmPaymentItemAdapter by lazy {
        ConfirmPaymentItemAdapter(trueImageLoader)
    }

    /**
     * Enabled from the start, so the system back gesture goes to Home, the same as the close icon.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goToHome()
        }
    }

    override fun initView() {
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        binding.apply {
            imageViewClose.setOnClickListener { goToHome() }
            layoutSave.setOnClickListener {
                save()
            }
            layoutShare.setOnClickListener { shareBitmap() }
            recyclerViewPaymentSuccessItem.run {
                layoutManager = LinearLayoutManager(this@RepayLoanSuccessActivity, LinearLayoutManager.VERTICAL, false)
                adapter = confirmPaymentItemAdapter
            }
        }
        // The extra is null if the activity was started without `launch`; the view model gets the
        // string or null as is.
        viewModel.initializeData(this, intent.getStringExtra(DATA))
    }

    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.successPaymentItemList) { list ->
            if (list.isEmpty()) return@launchAndCollectFlow
            confirmPaymentItemAdapter.setData(list)
        }
        launchAndCollectFlow(viewModel.transactionDate) { date ->
            date ?: return@launchAndCollectFlow
            binding.textViewTransactionDate.text = date
        }
        launchAndCollectFlow(viewModel.transactionId) { id ->
            id ?: return@launchAndCollectFlow
            binding.textViewTransactionId.text = getString(R.string.transaction_id, id)
        }
    }

    fun goToHome() {
        val intent = Intent(this, Home::class.java).apply {
            // CLEAR_TOP makes an existing Home instance in the task come forward with the
            // activities above it finished.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    fun save() {
        // Turning on the drawing cache lets `getDrawingCache` return a bitmap of the rendered
        // receipt layout. `shareBitmap` captures it the same way.
        binding.layoutScreenShot.isDrawingCacheEnabled = true
        val bitmap = binding.layoutScreenShot.getDrawingCache()
        val format = SimpleDateFormat(DatePattern.SavingFileTimeFormat.format, Locale.ENGLISH)
        val nowAsString = format.format(Date())
        // Creates the folder if it is missing. `createTempFile` below then fails with IOException
        // if the folder still cannot be used.
        val path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/")
        if (!path.exists()) {
            path.mkdirs()
        }
        val outFile: File = try {
            // The timestamp is used as the name prefix, and `createTempFile` adds a unique part,
            // so two saves in the same second get different files.
            File.createTempFile(nowAsString, ".png", path)
        } catch (e: IOException) {
            // If the file cannot be created, nothing is written, no scan is requested and no saved
            // dialog is shown.
            return
        }
        try {
            val out = FileOutputStream(outFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            // The scan broadcast makes the new file show up in gallery apps. The dialog is reached
            // only after the write and the broadcast both finish without throwing.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(File(outFile.toString()))
            sendBroadcast(intent)
            showSuccessfullySavedReceiptDialog()
        } catch (e: Exception) {
        }
    }

    fun shareBitmap() {
        binding.layoutScreenShot.isDrawingCacheEnabled = true
        val bitmap = binding.layoutScreenShot.getDrawingCache()
        // If the capture is null, nothing is shared.
        AppSharingManager(this).share(bitmap ?: return)
    }

    private fun showSuccessfullySavedReceiptDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.phone_top_up_save_success)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.TOP)
            window.setDimAmount(0.0f)
        }
        dialog.show()
        // Running on `lifecycleScope` cancels the pending dismissal if the activity is destroyed
        // before the 3000 ms delay ends.
        lifecycleScope.launch {
            delay(SUCCESSFULLY_SAVED_RECEIPT_DIALOG_VISIBILITY_DURATION)
            dialog.dismiss()
        }
    }

    companion object {

        private const val SUCCESSFULLY_SAVED_RECEIPT_DIALOG_VISIBILITY_DURATION = 3000L

        /**
         * Stores the response as a JSON string under the `DATA` key, which `initView` reads back.
         */
        fun launch(context: Context, data: ExecuteOrderPersonalLoanRepaymentResponse) {
            val intent = Intent(context, RepayLoanSuccessActivity::class.java)
            intent.putExtra(DATA, data.toJsonString())
            context.startActivity(intent)
        }

        private const val DATA = "data"
    }

}
