/*
 * Shows the user's recent QR entries from RecentQRViewModel and lets them re-run one through
 * QRDecoder, save it as a favorite or delete it. The list reaches the adapter through the
 * recentQRList flow and is reloaded in onResume. Tapping a row's more-actions control opens
 * BottomSheetRecentQR, which leads to either BottomSheetAddFavorite or an ActionDialog
 * confirmation. Results appear as banners on viewTopInformation.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityRecentQrBinding
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.ActionDialog
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRDecoder
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.BottomSheetAddFavorite

@AndroidEntryPoint
class RecentQRActivity : Hilt_RecentQRActivity<ActivityRecentQrBinding>() {
    override val layoutResource = R.layout.activity_recent_qr

    private val viewModel : RecentQRViewModel by viewModels()
    private val adapter = RecentQRVerticalAdapter()

    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context, RecentQRActivity::class.java
                )
            )
        }
    }

    override fun initView() {
        viewModel.register(this)
        binding.imageViewBack.setOnClickListener { finish() }
        setupRecyclerView()
    }

    override fun observeViewModel() {
        // Each emission replaces the adapter's whole list through submitList.
        launchAndCollectFlow(viewModel.recentQRList,{
            adapter.submitList(it)
        })
        launchAndCollectFlow(viewModel.isFavoriteAdded,{
            // Only a true emission shows the star banner, and a false one is ignored.
            if(it) binding.viewTopInformation.display(R.drawable.ic_star, getString(R.string.added_to_favorites))
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerViewRecentQR.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewRecentQR.adapter = adapter

        adapter.setSelectionListener {
            // The repeat is logged first, then the stored qrCode string goes to a new QRDecoder
            // bound to this activity.
            viewModel.logRepeatRecentQR(it)
            QRDecoder(this).decode(it.qrCode)

        }

        adapter.setShowMoreActionListener { recentQR ->
            val bottomSheetRecentQR = BottomSheetRecentQR(recentQR)
            bottomSheetRecentQR.show(supportFragmentManager, "javaClass")

            // The options sheet is dismissed before the favorite sheet opens, so the two are never
            // shown together.
            bottomSheetRecentQR.onAddToFavoriteListener = {
                bottomSheetRecentQR.dismiss()
                showCreateFavoriteBottomSheet(it)
            }
            // The options sheet stays open while the confirmation dialog is up. It closes, and the
            // delete banner shows, only through onFinish on the Yes path, so choosing No leaves it
            // open.
            bottomSheetRecentQR.onDeleteListener = {
                showDeleteRecentQRBottomSheet(recentQR) {
                    bottomSheetRecentQR.dismiss()
                    binding.viewTopInformation.display(R.drawable.delete, getString(R.string.delete_successful))
                }
            }
        }
    }

    private fun showCreateFavoriteBottomSheet(qr: RecentQR) {
        val addFavorite =  BottomSheetAddFavorite(qr)
        // The sheet's value is passed with qr to the view model. The star banner comes from
        // isFavoriteAdded, not from this callback.
        addFavorite.onSaveListener = {
            viewModel.createFavoriteFromRecentQR(qr, it)
            addFavorite.dismiss()
        }
        addFavorite.show(supportFragmentManager, "javaClass")
    }

    private fun showDeleteRecentQRBottomSheet(recentQR: RecentQR, onFinish: (() -> Unit)){
        val deleteDialog =
            ActionDialog(
                this,
                getString(R.string.button_delete),
                getString(R.string.are_you_sure_you_want_to_delete_this_recent_upload),
                getString(R.string.button_yes),
                getString(R.string.button_no)
            )
        // Deletion is requested, then the dialog closes and onFinish runs at once, without waiting
        // for any result of the deletion.
        deleteDialog.positiveActionListener = {
            viewModel.deleteRecentQR(recentQR)
            deleteDialog.dismiss()
            onFinish()
        }
        deleteDialog.negativeActionListener = {
            deleteDialog.dismiss()
        }
        deleteDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, including first start and each return from another
        // screen.
        viewModel.retrieveRecentQRList()
    }

}
