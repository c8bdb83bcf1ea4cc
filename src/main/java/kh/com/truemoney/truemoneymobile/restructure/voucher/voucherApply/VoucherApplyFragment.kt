/*
 * A fragment that lets the user pick, show and remove a voucher, driving everything through a
 * VoucherApplyViewModel shared with the host activity. onViewCreated reads the arguments, passes
 * them to viewModel.init, may preselect a voucher parsed from JSON, and then starts collecting the
 * view-model flows. Tapping the apply layout calls retrieveVouchers, and each onOpenList emission
 * launches VoucherListActivity in selection mode. The JSON voucher it returns is parsed and handed
 * back to selectVoucher. The selectedVoucher flow switches between the apply and applied layouts,
 * and a dialog offers to proceed without a voucher when the amount is below the voucher minimum.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.FragmentVoucherApplyBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListActivity

@AndroidEntryPoint
class VoucherApplyFragment : Hilt_VoucherApplyFragment() {
    companion object {
        private const val BILLER_CODE = "biller_code"
        private const val CURRENCY = "currency"
        private const val PTU_PHONE_NUMBER = "ptu"
        private const val PTU_PIN_TYPE = "pinType"
        private const val CTA_VOUCHER = "cta_voucher"

        /**
         * The phone number, pin type and CTA voucher are stored only when isPinless is non-null.
         * For example, true stores "pinless" and false stores "pin", while null leaves all three
         * keys out, so onViewCreated later reads null for each of them.
         */
        fun newInstance(
            currency: String? = null,
            ptuPhoneNumber: String? = null,
            isPinless: Boolean? = null,
            ctaVoucher: String? = null,
        ): VoucherApplyFragment {
            val args =
                Bundle().apply {
                    putString(CURRENCY, currency)
                    isPinless?.let {
                        putString(PTU_PHONE_NUMBER, ptuPhoneNumber)
                        putString(PTU_PIN_TYPE, if (it) "pinless" else "pin")
                        putString(CTA_VOUCHER, ctaVoucher)
                    }
                }
            return VoucherApplyFragment().apply {
                arguments = args
            }
        }

        /**
         * The biller code and currency are stored here, with no phone number, pin type or CTA
         * voucher keys, so those read back as null.
         */
        fun newInstance(
            billerCode: String? = null,
            currency: String? = null
        ): VoucherApplyFragment {
            val args =
                Bundle().apply {
                    putString(BILLER_CODE, billerCode)
                    putString(CURRENCY, currency)
                }
            return VoucherApplyFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: FragmentVoucherApplyBinding

    /**
     * The view model is scoped to the host activity, so other fragments of that activity that ask
     * for it get the same instance.
     */
    private val viewModel: VoucherApplyViewModel by activityViewModels()

    @Inject
    lateinit var imageLoader: TrueImageLoader

    // ============ FLOW ACTIONS ============
    private fun displayVoucherCannotBeUsed(): Boolean {
        val dialog = AppActionDialog(
            requireActivity(),
            image = R.drawable.ic_caution,
            title = getString(R.string.minimum_amount_required),
            message = getString(R.string.this_voucher_cannot_be_used_because_the_amount_is_below_the_minimum_voucher_limit),
            option1 = AppActionDialog.AppActionDialogOption(getString(R.string.try_again)) { d ->
                d.dismiss()
            },
            option2 = AppActionDialog.AppActionDialogOption(getString(R.string.don_t_use_voucher)) { d ->
                viewModel.doActionWithoutVouchers()
                d.dismiss()
            }
        )
        dialog.show()
        return true
    }

    private fun observeViewModel() {
        launchAndCollectFlow(viewModel.selectedVoucher) {
            // A null voucher shows the apply layout. A non-null voucher shows the applied layout
            // and fills voucherView with a removable card, whose remove action calls removeVoucher
            // and so leads back to a null emission.
            setVoucherApplyView(isApplicable = it == null)
            it?.let { trueVoucher ->
                binding.voucherView.setVoucher(
                    imageLoader = imageLoader,
                    voucher = trueVoucher,
                    removable = true,
                    onRemoveListener = {
                        viewModel.removeVoucher()
                    }
                )
            }
        }

        launchAndCollectFlow(viewModel.isUserInputAmountNotMeetMinAmount) {
            // Only true opens the dialog, and false does nothing.
            when (it) {
                true -> {
                    displayVoucherCannotBeUsed()
                }

                else -> {}
            }
        }

        launchAndCollectFlow(viewModel.isHaveEligibleVouchers) {
            // When there are no eligible vouchers, the fragment's whole view is hidden rather than
            // just the apply layout.
            binding.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        launchAndCollectFlow(viewModel.onOpenList) {
            openVoucherList()
        }
    }

    /**
     * The launcher is registered in a property initializer because the Activity Result API
     * requires registration before the fragment reaches the CREATED state.
     */
    private val voucherListResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode != AppCompatActivity.RESULT_OK) {
            return@registerForActivityResult
        }

        // A result with no "true_voucher" extra changes nothing. Otherwise the extra is read as
        // TrueVoucher JSON.
        it.data?.getStringExtra("true_voucher")?.let { rawVoucher ->
            val voucher = Gson().fromJson(rawVoucher, TrueVoucher::class.java)

            this@VoucherApplyFragment.viewModel.selectVoucher(voucher)
        }
    }

    private fun openVoucherList() {
        // If vouchersResponse has no value yet, the elvis return leaves before launch is called,
        // so no list opens.
        voucherListResult.launch(
            VoucherListActivity.generateLaunchIntent(
                context = requireContext(),
                isSelectionMode = true,
                voucherResponse = this@VoucherApplyFragment.viewModel.vouchersResponse.value
                    ?: return,
            )
        )
    }

    private fun setVoucherApplyView(isApplicable: Boolean) {
        if (isApplicable) {
            binding.layoutApplyVoucher.visibility = View.VISIBLE
            binding.layoutAppliedVoucher.visibility = View.GONE
            // The listener is set again each time the voucher is cleared, and each new listener
            // replaces the previous one.
            binding.layoutApplyVoucher.setOnClickListener {
                viewModel.retrieveVouchers()
            }

        } else {
            binding.layoutApplyVoucher.visibility = View.GONE
            binding.layoutAppliedVoucher.visibility = View.VISIBLE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoucherApplyBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val billerCode = requireArguments().getString(BILLER_CODE)
        val currency = requireArguments().getString(CURRENCY)
        val ptuPhoneNumber = requireArguments().getString(PTU_PHONE_NUMBER)
        val ptuPinType = requireArguments().getString(PTU_PIN_TYPE)
        viewModel.init(requireContext(), billerCode, currency, ptuPhoneNumber, ptuPinType)

        val ctaVoucher = requireArguments().getString(CTA_VOUCHER)
        // A missing CTA_VOUCHER makes fromJson return null, and malformed JSON throws and is
        // caught, so in both cases no voucher is preselected.
        val voucher = try {
            Gson().fromJson(ctaVoucher, TrueVoucher::class.java)
        } catch (e: Exception) {
            null
        }
        if (voucher != null) {
            viewModel.selectVoucher(voucher)
        }
        observeViewModel()
    }
}
