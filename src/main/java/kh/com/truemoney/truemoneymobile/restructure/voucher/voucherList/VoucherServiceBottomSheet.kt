/*
 * Shows the voucher services in a bottom sheet dialog, listing them with VoucherServiceAdapter and
 * passing a tapped service to the caller's callback. The services and callback arrive only through
 * the constructor. The view is inflated in onCreateView and filled in onViewCreated from those
 * values.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetVoucherServiceBinding
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.VoucherService

/**
 * Re-created by the system, it has lost the services and their callback and closes itself.
 */
@AndroidEntryPoint
class VoucherServiceBottomSheet(
    private val services: List<VoucherService> = emptyList(),
    private val onServiceSelected: (VoucherService) -> Unit = {}
) : Hilt_VoucherServiceBottomSheet() {

    private lateinit var binding: BottomSheetVoucherServiceBinding
    // Lazy because requireContext throws until the fragment is attached. It is first read in
    // onViewCreated.
    private val adapter by lazy {
        VoucherServiceAdapter(requireContext(), services, onServiceSelected)
    }
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialog)
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetVoucherServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is usable here because onCreateView always assigns it first.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }
}
