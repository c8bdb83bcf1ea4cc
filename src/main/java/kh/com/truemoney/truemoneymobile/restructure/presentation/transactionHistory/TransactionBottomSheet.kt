/*
 * A bottom sheet with one transaction's summary and its action rows. newInstance turns the item
 * into JSON with Gson and stores it in the arguments, and transactionData parses it back on first
 * use. This lets a recreated fragment rebuild itself from its arguments. onViewCreated fills the
 * views and shows action rows: view detail and share always, repeat and favorite only when their
 * flags are true. Clicks go to the nullable delegate, and do nothing while it is unset.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutBottomSheetTransactionBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.model.TransactionHistoryResponse.TransactionHistoryData

@AndroidEntryPoint
class TransactionBottomSheet : Hilt_TransactionBottomSheet() {

    companion object {
        private const val DATA = "data"

        /**
         * Build the sheet through this method so the DATA argument exists, because transactionData
         * reads it with requireArguments.
         */
        fun newInstance(transaction: TransactionHistoryData): TransactionBottomSheet {
            val fragment = TransactionBottomSheet()
            val args = Bundle()

            args.putString(DATA, Gson().toJson(transaction))

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: LayoutBottomSheetTransactionBinding

    /**
     * Set by the caller after creation; it is not stored in the arguments.
     */
    var delegate: Delegate? = null

    @Inject
    lateinit var imageLoader: TrueImageLoader

    /**
     * Parsed once, on first access in onViewCreated. requireArguments throws if no arguments were
     * set.
     */
    private val transactionData: TransactionHistoryData? by lazy {
        Gson().fromJson(requireArguments().getString(DATA), TransactionHistoryData::class.java)
    }

    /**
     * Has one callback per action row. A callback fires only for a row that a setup method made
     * visible and wired.
     */
    interface Delegate {
        fun onViewDetail()
        fun onAddFavorite()
        fun onRepeatTransaction()
        fun onShareESlip()
    }

    /**
     * Supplies the style this sheet's dialog is created with.
     */
    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBottomSheetTransactionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If parsing gives no item, the views keep their layout defaults and no action row is
        // wired.
        val transaction = transactionData ?: return

        // An absent URL becomes an empty string, so the loader is still called.
        imageLoader.loadRoundImage(binding.imageViewProfile, transaction.imageUrl ?: "")

        binding.textViewAccount.visibility = if (transaction.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textViewAccount.text = transaction.title
        binding.textViewType.visibility = if (transaction.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textViewType.text = transaction.subTitle
        // Visibility follows the raw date field, but the text comes from getDateDisplay.
        binding.textViewDate.visibility = if (transaction.date.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textViewDate.text = transaction.getDateDisplay(requireContext())

        binding.textViewAmount.text = transaction.amount

        // Comparing with true treats a null flag as false, so that row is left as the layout
        // defines it.
        if (transaction.repeatable == true) {
            setupRepeatTransaction()
        }

        if (transaction.favorable == true) {
            setupAddFavorite()
        }

        // These two rows do not depend on any transaction flag.
        setupShareESlip()
        setupViewDetail()
    }

    private fun setupViewDetail() {
        binding.layoutViewDetail.apply {
            visibility = View.VISIBLE
            setOnClickListener { delegate?.onViewDetail() }
        }
    }

    private fun setupShareESlip() {
        binding.layoutShareESlip.apply {
            visibility = View.VISIBLE
            setOnClickListener { delegate?.onShareESlip() }
        }
    }

    private fun setupRepeatTransaction() {
        binding.layoutRepeatTransaction.apply {
            visibility = View.VISIBLE
            setOnClickListener { delegate?.onRepeatTransaction() }
        }
    }

    private fun setupAddFavorite() {
        binding.layoutAddFavorite.apply {
            visibility = View.VISIBLE
            setOnClickListener { delegate?.onAddFavorite() }
        }
    }

}
