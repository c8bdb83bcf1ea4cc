/*
 * Shows a tappable voucher entry for a payment and routes the user's voucher choice back into an
 * activity-scoped view model. newInstance packs merchant key, currency, amount and order id into
 * the arguments, and onViewCreated reads them back to initialise the view model. A tap asks the
 * view model for vouchers; each onOpenList emission then opens the voucher list screen. An OK
 * result from that screen carries the chosen voucher as JSON, which is parsed and passed to
 * selectVoucher.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.databinding.FragmentVoucherApplyNoUiBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherApply.model.ApplyVoucherResponse
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListActivity

@AndroidEntryPoint
class VoucherApplyNoUIFragment : Hilt_VoucherApplyNoUIFragment() {
    companion object {
        private const val MERCHANT_PARTNER_KEY = "merchant_partner_key"
        private const val CURRENCY = "currency"
        private const val AMOUNT = "amount"
        private const val ORDER_ID = "order_id"

        fun newInstance(merchantPartnerKey: String?, currency: String?, amount: String?, orderId: String?): VoucherApplyNoUIFragment {
            return VoucherApplyNoUIFragment().apply {
                arguments = Bundle().apply {
                    putString(MERCHANT_PARTNER_KEY, merchantPartnerKey)
                    putString(CURRENCY, currency)
                    putString(AMOUNT, amount)
                    putString(ORDER_ID, orderId)
                }
            }
        }
    }

    private lateinit var binding: FragmentVoucherApplyNoUiBinding
    /**
     * Scoped to the host activity, so the host and any sibling fragments see the same voucher
     * state.
     */
    private val viewModel: VoucherApplyNoUIViewModel by activityViewModels()
    /**
     * Registered as a field initialiser because result launchers must be registered before the
     * fragment reaches the started state.
     */
    private val voucherListResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // A cancelled result, a missing extra or a null parse leaves the current selection
        // untouched.
        val selectedVoucherResponse =
            result.data?.getStringExtra("voucher_apply_response") ?: return@registerForActivityResult

        // Parse the selected voucher from its JSON form
        val voucherResponse =
            Gson().fromJson(selectedVoucherResponse, ApplyVoucherResponse::class.java)
                ?: return@registerForActivityResult
        viewModel.selectVoucher(voucherResponse)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoucherApplyNoUiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If any argument is null, setup stops here: the view model is not initialised, and no
        // click listener or observers are attached.
        val merchantPartnerKey = requireArguments().getString(MERCHANT_PARTNER_KEY) ?: return
        val currency = requireArguments().getString(CURRENCY) ?: return
        val amount = requireArguments().getString(AMOUNT) ?: return
        val orderId = requireArguments().getString(ORDER_ID) ?: return
        viewModel.init(requireContext(), merchantPartnerKey, currency, amount, orderId)

        initView()
        observeViewModel()
    }

    private fun initView() {
        // The click only requests data; opening the list waits for the view model to emit
        // onOpenList.
        binding.root.setOnClickListener {
            viewModel.getVouchers()
        }
    }

    private fun observeViewModel() {
        viewModel.isHaveVouchersToUse.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so the entry takes no layout space when there is nothing
            // to apply.
            binding.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        // If voucherResponse has no value when an emission arrives, that emission is dropped and
        // the list screen is not opened.
        launchAndCollectFlow(viewModel.onOpenList) {
            voucherListResult.launch(
                VoucherListActivity.generateLaunchIntent(
                    requireContext(),
                    true,
                    viewModel.voucherResponse.value ?: return@launchAndCollectFlow,
                    viewModel.orderId,
                    true
                )
            )
        }
    }

}
