/*
 * Shows the status of one money drop that the user sent. initView parses the JSON string extra
 * "historyDetail" into a MoneyDropHistoryDetailModel and stores it in the view model's LiveData.
 * The observer in observeViewModel then fills in the message, the claimed and total amounts, the
 * claim count and the recipient list. The copy button copies the drop's link and shows a brief
 * popup at the top of the screen. A missing extra stores null, which makes the observer close the
 * screen.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftReveal

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropItemAdapter
import kh.com.truemoney.truemoneymobile.utils.extension.formatKhr
import kh.com.truemoney.truemoneymobile.utils.extension.formatUsd
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropGiftRevealBinding
import kh.com.truemoney.truemoneymobile.virtualMastercard.CardInformation

class MoneyDropGiftRevealActivity : TrueBaseActivity<MoneyDropGiftRevealViewModel, ActivityMoneyDropGiftRevealBinding>() {

    private var recipientListAdapter: MoneyDropItemAdapter? = null
    override fun setLayoutId(): Int {
        return R.layout.activity_money_drop_gift_reveal
    }

    override fun initView() {
        try {
            // getStringExtra returns null when the extra is absent, so the safe call stores null
            // and the observer finishes the activity.
            mViewModel?.giftHistoryDetail?.value = intent.getStringExtra("historyDetail")
                ?.toModel(MoneyDropHistoryDetail.MoneyDropHistoryDetailModel::class.java)
        } catch (ex: Exception) {
            ex.toString()
        }
        mViewModel?.giftHistoryDetail?.value?.toPrettyJsonString()
        mBinding?.let { binding ->
            val baseToolbar = BaseToolBar(this, binding.moneyDropRevealToolBar, getString(R.string.link_status))
            baseToolbar.init()
            binding.tvRecipientsCountTitle.setBold()
            binding.tvRecipientsCountVal.setBold()
            binding.tvAmountClaimedTitle.setBold()
            binding.tvAmountClaimedVal.setBold()
            binding.btnCopyLinkMoneyDropReveal.setBold()
            binding.tvRecipientsListTitle.setBold()
        }

    }

    override fun observeViewModel() {
        mViewModel?.giftHistoryDetail?.observe(this) {
            if (it == null) {
                finish()
                return@observe
            }
            mBinding?.let { binding ->
                binding.tvMoneyDropRevealMessage.text = it.message
                // The currency check picks one formatter for both halves: "USD" uses formatUsd,
                // and any other value, null included, uses formatKhr. For example, USD with 5.0
                // claimed of 20.0 passes "5.0" and "20.0" to formatUsd and joins the two results
                // with " / ".
                binding.tvAmountClaimedVal.text = "${if(it.currency == "USD")it.totalAmountClaimed?.toString()?.formatUsd() else it.totalAmountClaimed?.toString()?.formatKhr()} / ${if(it.currency == "USD")it.totalAmount?.toString()?.formatUsd() else  it.totalAmount?.toString()?.formatKhr()}"
                // For example, 3 of 10 recipients claimed shows "3 / 10".
                binding.tvRecipientsCountVal.text = "${it.numClaimed} / ${it.totalQty}"
                binding.tvAmountClaimedCurrency.text = it.currency

                // With no claimers, both the list title and the list are hidden instead of showing
                // an empty list.
                if (it.list.size > 0) {
                    val recipientList = binding.recyclerViewRecipientsList
                    // Turning off vertical scrolling keeps the recycler view from scrolling on its
                    // own, so vertical drags are left to the views around it.
                    val recipientListLayoutManager = object : LinearLayoutManager(this@MoneyDropGiftRevealActivity) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    recipientList.layoutManager = recipientListLayoutManager
                    // A new adapter is built on every emission, so rows always reflect the latest
                    // detail.
                    recipientListAdapter = MoneyDropItemAdapter(
                        this@MoneyDropGiftRevealActivity,
                        MoneyDropItemAdapter.MoneyDropItem(3, it.list)
                    )
                    recipientList.adapter = recipientListAdapter
                } else {
                    binding.tvRecipientsListTitle.gone()
                    binding.recyclerViewRecipientsList.gone()
                }


                // The listener is set again on each emission and captures that emission's detail.
                // A click therefore copies the link of the most recent detail.
                binding.btnCopyLinkMoneyDropReveal.setOnClickListener { v ->
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // The copied text is domain and batchId joined directly, with no separator
                    // added.
                    val clip = ClipData.newPlainText("URL", it.domain + it.batchId)
                    clipboard.setPrimaryClip(clip)
                    showSuccessDialog(getString(R.string.save_mg_copy))

                }
            }
        }
    }
    private fun showSuccessDialog(titleVal : String) {

        // Each call creates a new dialog and overwrites the shared CardInformation.dialogPopupTop
        // field. The delayed dismiss reads that field when it runs, so it closes whichever dialog
        // is stored there at that moment.
        CardInformation.dialogPopupTop = Dialog(this)
        CardInformation.dialogPopupTop.requestWindowFeature(Window.FEATURE_NO_TITLE)

        CardInformation.dialogPopupTop.setContentView(R.layout.copy_number_success)
        val titleMessage = CardInformation.dialogPopupTop.findViewById<TextView>(R.id.name)!!
        titleMessage.text = titleVal
        // Turning off both touch-outside and back cancelling leaves the timer below as the only
        // way the popup closes.
        CardInformation.dialogPopupTop.setCanceledOnTouchOutside(false)
        CardInformation.dialogPopupTop.setCancelable(false)
        // The transparent background, full width, top gravity and zero dim make the popup a banner
        // across the top. The screen behind it is not darkened.
        CardInformation.dialogPopupTop.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window = CardInformation.dialogPopupTop.window
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val window3 = CardInformation.dialogPopupTop.window
        window3!!.setGravity(Gravity.TOP)
        val window4 = CardInformation.dialogPopupTop.window
        window4!!.setDimAmount(0F)
        try {
            CardInformation.dialogPopupTop.show()
            // Dismiss the popup again after three seconds
            Handler().postDelayed({
                try {
                    // The isShowing check skips dismissing a dialog that is already closed.
                    if (CardInformation.dialogPopupTop != null && (CardInformation.dialogPopupTop.isShowing)) {
                        (CardInformation.dialogPopupTop.dismiss());
                    }
                } catch (ex: Exception) {
                    ex.toString()
                }
            }, 3000)
        }catch (ex:Exception){
            ex.toString()
        }

    }

}
