/*
 * Shows a rounded bottom sheet with a title and a list of DisplayItems. The title and items come
 * from the constructor, and the adapter is built from the items when the sheet is constructed.
 * onViewCreated connects the adapter's click callback to this sheet's actionListener, and the
 * close icon only dismisses the sheet.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetProvinceInfoBinding
import kh.com.truemoney.truemoneymobile.restructure.common.view.DisplayItem
import kh.com.truemoney.truemoneymobile.restructure.common.view.ListDisplayAdapter

/**
 * Shows items under a title; picking one closes the sheet, then passes the picked item to
 * actionListener. Re-created by the system, it has lost both and closes itself.
 */
class ProvinceInformationBottomSheet(
    val title: String = "",
    val items: List<DisplayItem> = emptyList()
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetProvinceInfoBinding
    /**
     * Built once from the constructor's items, so a later change to items does not reach the list.
     */
    private val adapter = ListDisplayAdapter(items)
    /**
     * When this is null, picking an item only closes the sheet.
     */
    var actionListener: ((DisplayItem) -> Unit)? = null
    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system re-created the sheet, so title and items are back to
        // their empty defaults.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        binding = BottomSheetProvinceInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewTitle.text = title

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // This replaces any listener already set on the adapter, and it is set again on each view
        // creation. dismiss runs before the outer callback, so the sheet is already closing when
        // the callback sees the item.
        adapter.actionListener = {
            dismiss()
            actionListener?.invoke(it)
        }

       binding.imageViewClose.setOnClickListener { dismiss() }
    }
}
