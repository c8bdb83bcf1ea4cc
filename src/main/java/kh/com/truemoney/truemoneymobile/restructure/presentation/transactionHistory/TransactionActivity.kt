/*
 * Shows the user's paged transaction history and, when an item is tapped, opens either a receipt
 * fragment over a blurred screen or an action bottom sheet. initView sets up the list,
 * pull-to-refresh and blur view, and observeViewModel feeds the view model's paging, favorite and
 * repeat flows into the UI. The bottom sheet's callbacks ask the view model to add a favorite or
 * repeat an order, share a generated slip image, or open the detail screen. The blur view is
 * turned on while a receipt fragment is shown and turned off when that fragment dismisses itself.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.HandleApplinkService
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.OrderHistoryListAdapter
import kh.com.truemoney.truemoneymobile.databinding.ActivityTransactionBinding
import kh.com.truemoney.truemoneymobile.repeat_txn.RepeatTransactionManager
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppSharingManager
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TransactionViewGenerator
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse.TransactionHistoryData
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptFragment
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptMapper
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.servicesCompatibleWithNewReceiptDesign
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory
import kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.TransactionHistoryDetail

@AndroidEntryPoint
class TransactionActivity : Hilt_TransactionActivity<ActivityTransactionBinding>() {

    override val layoutResource = R.layout.activity_transaction

    private var bottomSheet: TransactionBottomSheet? = null

    @Inject
    lateinit var imageLoader: TrueImageLoader

    private val viewModel : TransactionViewModel by viewModels()

    /**
     * Built on first use; the delegate picks the receipt style by whether the item's serviceName
     * is in servicesCompatibleWithNewReceiptDesign.
     */
    private val adapter by lazy {
        TransactionAdapter(
            imageLoader,
            TransactionHistoryComparator,
            object : TransactionAdapter.Delegate {
                override fun onItemClicked(transaction: TransactionHistoryData?) {
                    if (transaction?.serviceName in servicesCompatibleWithNewReceiptDesign) {
                        displayNewReceiptDesign(transaction)
                    } else {
                        showTransactionBottomSheet(transaction)
                    }
                }
            }
        )
    }

    private fun displayNewReceiptDesign(transaction: TransactionHistoryData?) {
        // Blur is switched on before the receipt is mapped, so it covers the list behind the
        // fragment.
        binding.blurView.setBlurEnabled(true)

        // When the mapper yields null, nothing is shown.
        val receipt = TransactionReceiptMapper(this).map(transaction) ?: return

        val transactionReceiptFragment = TransactionReceiptFragment.newInstance(receipt).apply {
            // The fragment removes itself from the manager and switches the blur off, undoing the
            // step at the top of this method.
            onDismiss = {
                supportFragmentManager.commit {
                    remove(this@apply)
                }
                binding.blurView.setBlurEnabled(false)
            }
        }

        supportFragmentManager.commit {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            // replace keeps at most one fragment in the container, so a second tap swaps the
            // receipt instead of stacking it.
            replace(binding.fragmentContainer.id, transactionReceiptFragment)
        }
    }

    private fun displayOldReceiptDesign(transaction: TransactionHistoryData?) {
        // The old design is a separate screen that takes the transaction, mapped to
        // TransactionHistory, as an extra.
        val intent = Intent(this, TransactionHistoryDetail::class.java)
        intent.putExtra(
            TransactionHistoryDetail.ARG_TRANSFER_HISTORY,
            TransactionHistory.mapFromTransaction(transaction)
        )
        startActivity(intent)
    }

    override fun initView() {
        viewModel.register(this)

        binding.toolbar.setActionClickListener {
            finish()
        }

        // The shimmer placeholder stays up until the load-state listener in initRecyclerView hides
        // it.
        binding.layoutShimmer.root.visibility = View.VISIBLE
        initRecyclerView()
        initRefreshLayout()
        initBlurView()
    }

    override fun observeViewModel() {
        // Every new PagingData also ends a pull-to-refresh, so the spinner stops once data
        // arrives.
        launchAndCollectFlow(viewModel.transactionsFlow) { data ->
            binding.layoutRefresh.isRefreshing = false
            adapter.submitData(data)
        }

        // Only a true value shows the alert; false is ignored.
        launchAndCollectFlow(viewModel.isAddFavoriteSuccess) { isAdded ->
            if (isAdded) {
                binding.layoutTopAlert.display(
                    R.drawable.ic_star,
                    getString(R.string.added_to_favorites)
                )
            }
        }

        launchAndCollectFlow(viewModel.repeatTransactionResult) {
            // Building the manager with the result is the whole step here; nothing else is done
            // with it.
            RepeatTransactionManager(this@TransactionActivity, it)
        }
    }

    private fun initBlurView() {
        val rootView = window.decorView
        // The blur samples the layoutMain view group, and the window background is drawn under
        // each frame before blurring.
        val rootViewGroup = rootView.findViewById<ViewGroup>(R.id.layoutMain)
        val windowBackground = rootView.background

        // RenderEffectBlur is used on API 31 and later; older devices fall back to
        // RenderScriptBlur.
        val blurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(this)
        }

        // Blur starts disabled with radius 3 and is enabled only while a new-style receipt is
        // open.
        binding.blurView.setupWith(rootViewGroup, blurAlgorithm)
            .setBlurEnabled(false)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(3f)
    }

    private fun initRecyclerView() {
        binding.recyclerViewTransactionHistory.layoutManager = LinearLayoutManager(this)

        val headerAdapter = TransactionLoadStateAdapter()

        // The load-state adapter goes in as a footer, so the loading or error row appears below
        // the last item.
        val adapterWithLoader = adapter.withLoadStateFooter(headerAdapter)

        // The shimmer hides once a refresh has finished and either items exist or paging has
        // reached its end. An empty history gives itemCount 0 but endOfPaginationReached true, so
        // the second check still hides it.
        adapter.addLoadStateListener { loadState ->

            if (loadState.refresh is LoadState.NotLoading && adapter.itemCount > 0) {
                binding.layoutShimmer.root.isVisible = false
            }

            if (loadState.refresh is LoadState.NotLoading && loadState.refresh.endOfPaginationReached) {
                binding.layoutShimmer.root.isVisible = false
            }

        }

        // The concatenated adapter is set, not the bare one, so the footer is part of the list.
        binding.recyclerViewTransactionHistory.adapter = adapterWithLoader
    }

    private fun initRefreshLayout() {
        binding.layoutRefresh.setOnRefreshListener {
            // Reloads from the first page; the collector in observeViewModel clears the refresh
            // spinner.
            adapter.refresh()
        }
    }

    private fun shareESlipOldDesign(transaction: TransactionHistoryData?) {
        val transactionViewGenerator = TransactionViewGenerator(
            layoutInflater,
            binding.root as ViewGroup
        )
        // Returns without sharing when the transaction is null or no bitmap is produced.
        val bitmap = transactionViewGenerator.generate(transaction = transaction ?: return)

        AppSharingManager(this).apply {
            share(bitmap ?: return)
        }
    }

    private fun openTransactionDetail(transaction: TransactionHistoryData?) {
        // A null subGroupName is passed as an empty string.
        HandleApplinkService().handleGGeslip(this, transaction?.subGroupName.orEmpty())
        displayOldReceiptDesign(transaction)
    }

    private fun showTransactionBottomSheet(b: TransactionHistoryData?) {
        // Sets the adapter's shared imageLogo only when the URL is non-empty; otherwise the
        // earlier value is kept.
        if (!b?.imageUrl.isNullOrEmpty()) {
            OrderHistoryListAdapter.imageLogo = b?.imageUrl
        }

        // A null transaction returns here, leaving bottomSheet as it was.
        bottomSheet = (b ?: return).let { transaction ->
            TransactionBottomSheet.newInstance(transaction).apply {
                this.delegate = object : TransactionBottomSheet.Delegate {
                    override fun onAddFavorite() {
                        viewModel.addFavorite(transaction.orderId)
                    }

                    override fun onShareESlip() {
                        shareESlipOldDesign(transaction)
                    }

                    override fun onRepeatTransaction() {
                        viewModel.repeatTransaction(transaction.orderId, transaction.subGroupName)
                    }

                    override fun onViewDetail() {
                        // The sheet is dismissed before the detail screen opens.
                        this@TransactionActivity.bottomSheet?.dismiss()
                        openTransactionDetail(transaction)
                    }
                }
            }
        }
        // The sheet's id, as a string, is used as its fragment tag.
        bottomSheet?.show(supportFragmentManager, bottomSheet?.id.toString())
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TransactionActivity::class.java))
        }
    }
}
