/*
 * Shows the receipt screen after a currency exchange. The caller passes the raw result string and
 * the source and target currency codes as intent extras. The view model parses the result and
 * exposes it as a flow, and the collector here fills the amount, transaction id, date and rate
 * views. Save and Share both capture the layoutScreenShot view's drawing cache as a bitmap: Save
 * writes it under DCIM/Camera and shows a brief top dialog, while Share hands it to
 * AppSharingManager. The back gesture and the close button both lead to Home.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyExchangeSuccessBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppSharingManager
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.utils.CurrencyType
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import kh.com.truemoney.truemoneymobile.utils.displayWithCurrency
import kh.com.truemoney.truemoneymobile.utils.extension.getFormatDate
import kh.com.truemoney.truemoneymobile.utils.formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoneyExchangeSuccessActivity : Hilt_MoneyExchangeSuccessActivity<ActivityMoneyExchangeSuccessBinding>() {

    override val layoutResource: Int
        get() = R.layout.activity_money_exchange_success

    @Inject
    lateinit var eventLogger: EventLogger
    @Inject
    lateinit var imageLoader: TrueImageLoader

    private val viewModel: MoneyExchangeSuccessViewModel by viewModels()

    /**
     * Enabled from construction, so each back press is intercepted and sent to Home rather than
     * popping this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goToHome()
        }
    }

    private fun initClick() {
        binding.apply {
            imageViewClose.setOnClickListener { onCloseClick() }
            layoutSave.setOnClickListener { onSaveClick() }
            layoutShare.setOnClickListener { onShareClick() }
        }
    }

    /**
     * The collector is registered before the result is parsed. If the result extra is missing,
     * nothing is parsed, and the null check in the collector leaves the receipt fields unset.
     */
    override fun initView() {
        observeViewModel()
        initClick()
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        intent.getStringExtra(FOREIGN_EXCHANGE_RESULT)?.let { data ->
            viewModel.parseResultData(data)
        }
        imageLoader.loadProfile(binding.imageViewProfile)
        // These values are read once here rather than observed, so later changes in the view model
        // do not reach these two views.
        binding.textViewTransferTo.text = viewModel.fullName
        binding.textViewPhoneNumber.text = viewModel.phoneNumber
    }

    override fun observeViewModel() {
        // Null emissions are skipped, so the views are only filled once a parsed result arrives.
        launchAndCollectFlow(viewModel.foreignExchangeResult) { result ->
            result ?: return@launchAndCollectFlow

            binding.apply {
                // Without a source-currency extra, both the sell amount and the transaction id
                // stay unset.
                intent.getStringExtra(SOURCE_CURRENCY)?.let { sourceCurrency ->
                    textViewAmount.text = result.sellAmount.formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType(sourceCurrency)

                    // The order id shown depends on the source currency. A USD source shows
                    // buyInShortOrderId, a KHR source shows sellOutShortOrderId, and a code that
                    // getType does not recognise puts an empty id into the transaction_id string.
                    val transactionId = when(CurrencyType.getType(sourceCurrency)) {
                        CurrencyType.USD -> result.buyInShortOrderId
                        CurrencyType.KHR -> result.sellOutShortOrderId
                        null -> ""
                    }
                    textViewTransactionId.text = getString(R.string.transaction_id, transactionId)
                }

                // creditAmount is turned into text first so that it can use the same string
                // formatter as the sell amount, with two decimals for USD and none for KHR.
                intent.getStringExtra(TARGET_CURRENCY)?.let { targetCurrency ->
                    textViewTotalAmount.text = result.creditAmount.toString().formatTwoDecimalUsdOrNoDecimalKhrWithCurrencyType(targetCurrency)
                }

                // The date is converted from the server pattern into a day-month-year display with
                // 12-hour time.
                textViewTransactionDate.text = result.dateTime.getFormatDate(DatePattern.Server, DatePattern.DayMonthYearTwelveHourTime)
                // The rate is labelled with KHR whichever direction the exchange went.
                textViewExchangeRate.text = viewModel.extractExchangeRateAndFormat(result.exchangeRate).displayWithCurrency(CurrencyType.KHR)
            }
        }
    }

    private fun onCloseClick() {
        goToHome()
    }

    /**
     * Shared by the close button and the back callback, so both exits build the same Home intent.
     */
    private fun goToHome() {
        val intent = Intent(this, Home::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun onSaveClick() {
        // The event is logged before saving starts, so it is recorded even when the save fails.
        eventLogger.log(LogEvent.FXSuccessSave, listOf(LogPlatform.Firebase()))
        save()
    }

    private fun onShareClick() {
        eventLogger.log(LogEvent.FXSuccessShare, listOf(LogPlatform.Firebase()))
        shareBitmap()
    }

    /**
     * createTempFile adds a generated suffix to the timestamp prefix, so two saves within the same
     * second get distinct file names.
     */
    private fun save() {
        binding.layoutScreenShot.isDrawingCacheEnabled = true
        val bitmap = binding.layoutScreenShot.drawingCache
        val sdf = SimpleDateFormat(DatePattern.SavingFileTimeFormat.format, Locale.ENGLISH)
        val currentDateAndTime: String = sdf.format(Date())
        val dirPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .toString() + "/Camera/"
        val folder = File(dirPath)
        // The folder is created first because createTempFile throws an IOException when its
        // directory does not exist; the outer catch would then end the save with no dialog.
        if (!folder.exists()) {
            folder.mkdirs()
        }
        try {
            val file = File.createTempFile(currentDateAndTime, ".png", folder)
            try {
                val oStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, oStream)
                oStream.flush()
                oStream.close()
                // The media-scan broadcast lets gallery apps index the new file. The success
                // dialog only appears once the write and the broadcast have both completed without
                // throwing.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val f = File(file.toString())
                intent.data = Uri.fromFile(f)
                this.sendBroadcast(intent)
                showSuccessfullySavedReceiptDialog()
            } catch (e: Exception) {

            }
        } catch (e: IOException) {

        }
    }

    private fun shareBitmap() {
        binding.layoutScreenShot.isDrawingCacheEnabled = true
        val bmp = binding.layoutScreenShot.drawingCache
        val manager = AppSharingManager(this)
        // A null drawing cache ends sharing with no feedback to the user.
        bmp ?: return
        manager.share(bmp)
    }

    /**
     * The dialog is transparent, full width, pinned to the top and not dimmed. A lifecycleScope
     * coroutine dismisses it after 3000 ms, and that coroutine is cancelled if the activity is
     * destroyed first. A tap outside the dialog or a back press closes it sooner.
     */
    private fun showSuccessfullySavedReceiptDialog() {
        val successfullySavedReceiptDialog = Dialog(this)
        successfullySavedReceiptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        successfullySavedReceiptDialog.setContentView(R.layout.phone_top_up_save_success)
        successfullySavedReceiptDialog.setCanceledOnTouchOutside(true)
        successfullySavedReceiptDialog.setCancelable(true)
        val window = successfullySavedReceiptDialog.window
        if (window != null) {
            val windowSetterLayout = ColorDrawable(Color.TRANSPARENT)
            window.setBackgroundDrawable(windowSetterLayout)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.TOP)
            window.setDimAmount(0.0f)
        }
        successfullySavedReceiptDialog.show()

        lifecycleScope.launch {
            delay(SUCCESSFULLY_SAVED_RECEIPT_DIALOG_VISIBILITY_DURATION)
            successfullySavedReceiptDialog.dismiss()
        }
    }

    companion object {
        private const val FOREIGN_EXCHANGE_RESULT = "foreign.exchange.result"
        private const val SOURCE_CURRENCY = "source.currency"
        private const val TARGET_CURRENCY = "target.currency"

        private const val SUCCESSFULLY_SAVED_RECEIPT_DIALOG_VISIBILITY_DURATION = 3000L

        /**
         * Either currency may be null. getStringExtra then returns null, and the fields that
         * depend on that currency are skipped in observeViewModel.
         */
        fun launch(context: Context, data: String, sourceCurrency: String?, targetCurrency: String?) {
            val intent = Intent(context, MoneyExchangeSuccessActivity::class.java)
            intent.putExtra(FOREIGN_EXCHANGE_RESULT, data)
            intent.putExtra(SOURCE_CURRENCY, sourceCurrency)
            intent.putExtra(TARGET_CURRENCY, targetCurrency)
            context.startActivity(intent)
        }

    }
}
