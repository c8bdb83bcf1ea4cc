/*
 * Shows a paged, pull-to-refresh list of gift history entries and opens a reveal screen for
 * entries flagged as having detail. initView builds the toolbar, starts the first load and
 * installs an adapter holding one placeholder item of type 2. observeViewModel pushes each loaded
 * list to that adapter as type 1. The scroll listener asks for more when the end is reached,
 * saving scroll state so the observer can restore it. Detail results and failures come back
 * through view model LiveData as an activity start or a one-button dialog.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftHistory

import android.content.Intent
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropGiftHistoryBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivityWithScreenTimer
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropItemAdapter
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftReveal.MoneyDropGiftRevealActivity
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString

class MoneyDropGiftHistoryActivity :
    TrueBaseActivityWithScreenTimer<MoneyDropGiftHistoryViewModel, ActivityMoneyDropGiftHistoryBinding>() {
    private var giftHistoryAdapter: MoneyDropItemAdapter? = null

    /**
     * Written just before another page is requested and read after the next list arrives, so the
     * position survives the new layout manager.
     */
    private var recyclerViewState: Parcelable?=null

    companion object{

        /* swipe-to-refresh: reload from the first page */
        private fun refreshGiftHistory(
            activity: MoneyDropGiftHistoryActivity,
            binding: ActivityMoneyDropGiftHistoryBinding,
            ) {
            // Set before the request on the next line so that request sees page 1.
            activity.mViewModel?.pageIndex?.value = 1
            activity.mViewModel?.onGetGiftHistory(activity)

            // The indicator is cleared as soon as the request starts, not when the response
            // arrives.
            binding.lytSwipeGiftHistory.isRefreshing = false
        }
    }
    override fun setTimerType(): TrueBaseActivityWithScreenTimer.TimerType {
        return TrueBaseActivityWithScreenTimer.TimerType.BACK_HOME
    }
    override fun initView() {
        mBinding?.let {
            val mToolBar = BaseToolBar(
                this,
                it.moneyDropHistoryToolBar,
                getString(R.string.gift_history_title),
            )
            mToolBar.init()
            it.lytSwipeGiftHistory.setOnRefreshListener {
                refreshGiftHistory(this, it)
            }
            mViewModel?.onGetGiftHistory(this)
            // The single Any() placeholder under type 2 stays until the first giftHistories
            // emission switches the item to type 1.
            giftHistoryAdapter = MoneyDropItemAdapter(
                this,
                MoneyDropItemAdapter.MoneyDropItem(
                    2,
                    arrayListOf(Any())
                ),
                historyOnItemClickedListener,
            )
            it.giftHistoryRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(this@MoneyDropGiftHistoryActivity, RecyclerView.VERTICAL, false)
                adapter = giftHistoryAdapter
                addOnScrollListener(historyScrollListener)
            }
        }
    }

    override fun observeViewModel() {
        // Each emission replaces the layout manager, hands the model's full list to the adapter
        // and restores the saved scroll state.
        mViewModel?.giftHistories?.observe(this) {
            mBinding?.giftHistoryRecyclerView?.let {recyclerView->
                recyclerView.apply {
                    // A fresh layout manager starts at the top, which is why recyclerViewState is
                    // restored below.
                    layoutManager =
                        LinearLayoutManager(
                            this@MoneyDropGiftHistoryActivity,
                            RecyclerView.VERTICAL,
                            false
                        )
                    try {
                        giftHistoryAdapter?.item?.type = 1
                        giftHistoryAdapter?.updateItem(
                            MoneyDropItemAdapter.MoneyDropItem(
                                giftHistoryAdapter?.item?.type!!,
                                it.list
                            )
                        )
                        recyclerView.adapter = giftHistoryAdapter
                        // Before any paging request recyclerViewState is still null, so the list
                        // stays at the top.
                        recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
                    } catch (e:Exception){
                        e.toString()
                    }
                }
            }
        }
        // Each non-null detail opens the reveal screen with the detail under the "historyDetail"
        // extra.
        mViewModel?.giftHistoryDetail?.observe(this) {
            it?.let{ it ->
                val intent = Intent(this, MoneyDropGiftRevealActivity::class.java).apply {
                    putExtra("historyDetail",it)
                }
                startActivity(intent)
            }
        }
        mViewModel?.failResponse?.observe(this){
            it?.let { status ->
                try {
                DialogHelper.One_Button_Dialog(
                    this,
                    getString(R.string.message_ok_button),
                    getTranslateString(status.message, status.messageKh)
                )
                } catch (e: Exception) {
                e.toString()
                }
            }
        }
    }

    /* scroll listener */
    private val historyScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Paging only works with a LinearLayoutManager; any other manager skips the check.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // isLoading must be exactly false, so a null value blocks paging just as a running
                // load does.
                if (mViewModel?.giftHistories?.value?.page?.has_next == true && mViewModel?.isLoading?.value == false) {
                    // With 4 rows visible, the first at position 6, and 10 items, 4 + 6 = 10 ≥ 10
                    // and a load starts; a first position of -1 (no visible row) is excluded.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        recyclerViewState = recyclerView.layoutManager?.onSaveInstanceState()
                        mViewModel?.onGetGiftHistory(this@MoneyDropGiftHistoryActivity)
                    }
                }
            }

        }
    }

    /* click listener */
    private val historyOnItemClickedListener = object : MoneyDropItemAdapter.Listener {
        override fun onItemClicked(mItem: Any, position: Int) {
            // The row is looked up in the view model's list by position, not through mItem; a null
            // or false isDetail does nothing.
            if (mViewModel?.giftHistories?.value?.list?.get(position)?.isDetail == true) {
                // A missing orderId is sent as an empty string.
                mViewModel?.onGetHistoryDetail(this@MoneyDropGiftHistoryActivity, mViewModel?.giftHistories?.value?.list?.get(position)?.orderId?:"")
            }
        }
    }
    override fun setLayoutId(): Int {
        return R.layout.activity_money_drop_gift_history
    }
}
