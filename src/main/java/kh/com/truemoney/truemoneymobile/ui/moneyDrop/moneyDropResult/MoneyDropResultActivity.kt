/*
 * Shows the outcome of a created money-drop link. initView decodes the confirm and result strings
 * from the intent into the view model's LiveData, and observeViewModel reacts to the result by
 * filling in the link, reference number and expiry text and by wiring the share and copy actions.
 * LiveData delivers its latest value on subscribe, so the result is shown whether it is set before
 * or after the observer attaches. The link that is shown, shared and copied is domain followed by
 * batchId. Close and back both restart Home in a fresh task instead of returning to earlier
 * screens.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropResult

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropResultBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm.CreateLinkCheckModel
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.virtualMastercard.CardInformation

@AndroidEntryPoint
class MoneyDropResultActivity :
    Hilt_MoneyDropResultActivity<MoneyDropResultViewModel, ActivityMoneyDropResultBinding>() {

    @Inject
    lateinit var trueImageLoader : TrueImageLoader

    /**
     * Runs on every new createLinkResult value. The click handlers read the LiveData's value at
     * click time, not the captured it, so they use whatever result is current when tapped.
     */
    override fun observeViewModel() {
        mViewModel?.createLinkResult?.observe(this) {
            mBinding?.let { binding ->
                with(binding) {
                    val tvCopyMoneyDropResult: TextView = binding.tvCopyMoneyDropResult
                    tvCopyMoneyDropResult.setBold()
                    val tvShareLinkMoneyDropResult: TextView = binding.tvShareLinkMoneyDropResult
                    tvShareLinkMoneyDropResult.setBold()
                    // Kotlin's nullable-string plus turns a missing domain or batchId into the
                    // literal text null here.
                    tvLinkMoneyDropResult.text = it.domain + it.batchId
                    // Sends the link as plain text through the system share chooser, prefixed with
                    // a fixed English phrase.
                    customBtnShareLinkMoneyDropResult.setOnClickListener {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "open the box now ${mViewModel?.createLinkResult?.value?.domain}${mViewModel?.createLinkResult?.value?.batchId}"
                        )
                        shareIntent.type = "text/plain"
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                null
                            )
                        )
                    }
                    binding.tvCopyMoneyDropResult.setOnClickListener {
                        // Puts the same domain plus batchId text on the clipboard under the label
                        // URL, then confirms with the top dialog.
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData
                            .newPlainText("URL", mViewModel?.createLinkResult?.value?.domain + mViewModel?.createLinkResult?.value?.batchId)
                        clipboard.setPrimaryClip(clip)
                        showSuccessDialog(getString(R.string.save_mg_copy))
                    }
                    tvRefNoMoneyDropResult.text =
                        getString(R.string.reference_no) + " " + it.txn
                    // The text before the first hyphen must match the dd MMM yyyy pattern
                    // getEndDate parses. A null linkExpiredDate passes an empty string, and an
                    // unparseable date throws; either failure lands in the catch and leaves the
                    // expiry line unset.
                    try {
                        // The date part before the first "-" is used to count the remaining days
                        tvMoneyDropResultExpiryDate.text =
                            getString(R.string.link_will_expire_in_day_count) + " " + mViewModel?.getEndDate(
                                it.linkExpiredDate?.split("-")?.get(0)?.trim() ?: ""
                            ) + " " + getString(R.string.link_will_expire_on_date) + " " + it.linkExpiredDate
                    } catch (e: Exception) {
                        e.toString()
                    }


                }
            }

        }
    }

    /**
     * Both extras are optional: a missing extra sets the LiveData to null. If decoding the first
     * throws, the second assignment is skipped, so no result is shown.
     */
    override fun initView() {
        try {
            mViewModel?.createLinkCheck?.value = intent.getStringExtra("createLinkConfirm")?.let {
                return@let it.toModel(CreateLinkCheckModel::class.java)
            }
            mViewModel?.createLinkResult?.value = intent.getStringExtra("createLinkResult")?.let {
                return@let it.toModel(CreateLinkResultModel::class.java)
            }
        } catch (e: Exception) {
            e.toString()
        }

        mBinding?.let { binding ->
            with(binding) {
                // FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK drops this screen and the whole
                // money-drop flow, leaving Home as the only activity.
                btnClose.setOnClickListener {
                    val intent = Intent(this@MoneyDropResultActivity, Home::class.java)
                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                binding.lblActionBar.setBold()
                binding.tvCopyMoneyDropResult.setBold()
                binding.tvShareLinkMoneyDropResult.setBold()
            }
        }
        setBannerImage()
    }

    /**
     * Loads the money-drop banner URL kept in TrueSetting, and only when the binding exists.
     */
    private fun setBannerImage() {
        val trueSetting = TrueSetting(this)
        mBinding?.moneyDropResultBanner?.let { trueImageLoader.load(it, trueSetting.getMoneyDropImageUrl()) }
    }

    /**
     * The dialog is kept in the shared static CardInformation.dialogPopupTop, and each call
     * replaces it. The delayed dismiss reads that field when it fires, so it closes whichever
     * dialog is stored there at that moment.
     */
    fun showSuccessDialog(message: String) {
        CardInformation.dialogPopupTop = Dialog(this)
        CardInformation.dialogPopupTop.requestWindowFeature(Window.FEATURE_NO_TITLE)
        CardInformation.dialogPopupTop.setContentView(R.layout.copy_number_success)
        val textView = CardInformation.dialogPopupTop.findViewById<TextView>(R.id.name)!!
        textView.text = message
        // The user cannot dismiss the dialog; only the three-second timer below closes it.
        CardInformation.dialogPopupTop.setCanceledOnTouchOutside(false)
        CardInformation.dialogPopupTop.setCancelable(false)
        val window = CardInformation.dialogPopupTop.window!!
        // A transparent background, full width, top gravity and zero dim make the dialog look like
        // a banner over the screen rather than a modal box.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.TOP)
        window.setDimAmount(0f)
        try {
            CardInformation.dialogPopupTop.show()
            // The no-argument Handler binds to the calling thread's looper, here the main thread,
            // so the dismiss runs on the UI thread after 3000 ms.
            val handler = Handler()
            handler.postDelayed(
                {
                    try {
                        if (CardInformation.dialogPopupTop != null && CardInformation.dialogPopupTop.isShowing) {
                            CardInformation.dialogPopupTop.dismiss()
                        }
                    } catch (e: Exception) {
                        e.toString()
                    }
                }, 3000
            )
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * super is not called, so back never just finishes this screen; it always restarts Home with
     * the task cleared, like the close button.
     */
    override fun onBackPressed() {
        val intent = Intent(this, Home::class.java)
        intent!!.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_money_drop_result
    }
}
