/*
 * Shows a transaction receipt and lets the user add it to favorites, share it as an image or save
 * it to storage. newInstance stores the receipt as JSON in the fragment arguments. onViewCreated
 * parses it back, passes it to the view model, wires the buttons and fills the on-screen receipt
 * from viewModel.receipt. Share and save each build a fresh TransactionReceiptView and turn it
 * into a bitmap as wide as the root view. The view model's favorite flow drives the top alert, and
 * the host sets onDismiss.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.FragmentTransactionReceiptBinding
import kh.com.truemoney.truemoneymobile.restructure.common.StorageHelper
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppSharingManager
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader

@AndroidEntryPoint
class TransactionReceiptFragment : Hilt_TransactionReceiptFragment() {
    private lateinit var binding: FragmentTransactionReceiptBinding

    @Inject
    lateinit var imageLoader: TrueImageLoader

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentTransactionReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts before init and before the click listeners exist, so the success flag
        // is observed before the add-favorite button can be tapped.
        observeViewModel()

        // Get receipt
        val receipt: TransactionReceipt =
                Gson().fromJson(requireArguments().getString(RECEIPT), TransactionReceipt::class.java)
        // The favorites button below reads viewModel.receipt after this init call and shows only
        // when the receipt's actions include AddFavorite.
        viewModel.init(requireContext(), receipt)
        binding.layoutAddFavorite.isVisible =
                viewModel.receipt.actions.contains(TransactionReceipt.AllowedAction.AddFavorite)
        binding.layoutAddFavorite.setOnClickListener {
            viewModel.addFavorite()
        }
        binding.layoutShare.setOnClickListener {
            // A new view is built on each share rather than reusing layoutReceipt, and it is
            // rendered at the root view's current width.
            val receiptView = TransactionReceiptView(requireContext())
            receiptView.setupView(imageLoader, receipt, true)
            val sharingManager = AppSharingManager(requireContext())
            sharingManager.share(receiptView.toBitmap(binding.root.width))
        }
        binding.layoutSaveReceipt.setOnClickListener {
            // The permission is checked on every tap. When it is not granted, saving goes through
            // the result launcher below instead.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val receiptView = TransactionReceiptView(requireContext())
                receiptView.setupView(imageLoader, receipt, true)
                StorageHelper().store(receiptView.toBitmap(binding.root.width), requireContext())
                binding.layoutTopAlert.display(R.drawable.ic_check, getString(R.string.receipt_saved))
            } else {
                // We don't have permission
                result.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // Dismiss when tapping outside the receipt
        binding.root.setOnClickListener {
            // onDismiss stays null until the host assigns it, and until then a tap outside does
            // nothing.
            onDismiss?.invoke()
        }

        // These empty listeners consume taps on the receipt card and the action bar, so those taps
        // never reach the root listener and do not dismiss the screen.
        binding.layoutReceipt.setOnClickListener {
            // Do nothing
        }

        binding.layoutAction.setOnClickListener {
            // Do nothing
        }

        setupReceiptView()
    }

    // Saves the receipt once the permission request has been answered
    private val result =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            val receiptView = TransactionReceiptView(requireContext())
            receiptView.setupView(imageLoader, viewModel.receipt, true)
            StorageHelper().store(receiptView.toBitmap(binding.root.width), requireContext())
            binding.layoutTopAlert.display(R.drawable.ic_check, getString(R.string.receipt_saved))
        }

    private fun setupReceiptView() {
        binding.layoutReceipt.setupView(imageLoader, viewModel.receipt,false)
    }

    fun observeViewModel() {
        launchAndCollectFlow(viewModel.isAddFavoriteSuccess) { isSuccess ->
            if (isSuccess) {
                binding.layoutTopAlert.display(R.drawable.ic_star, getString(R.string.added_to_favorites))
            }
        }
    }

    /**
     * The delegate is lazy, so the view model is first created when observeViewModel reads it in
     * onViewCreated.
     */
    private val viewModel: TransactionReceiptViewModel by viewModels()

    var onDismiss: (() -> Unit)? = null

    companion object {
        private const val RECEIPT = "receipt"

        /**
         * The receipt travels as a JSON string under RECEIPT, so it must survive a Gson round trip
         * back into TransactionReceipt.
         */
        fun newInstance(receipt: TransactionReceipt): TransactionReceiptFragment {
            val args = Bundle()
            args.putString(RECEIPT, Gson().toJson(receipt))
            return TransactionReceiptFragment().apply {
                arguments = args
            }
        }
    }
}
