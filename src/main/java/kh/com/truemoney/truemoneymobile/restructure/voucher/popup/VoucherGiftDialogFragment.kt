/*
 * Shows a welcome dialog with a title image, a message in the user's language and a list of
 * vouchers. The caller builds it with newInstance, which stores the popup data as JSON.
 * onCreateDialog inflates the layout, wires the two buttons to the host's callbacks and calls
 * initView, which parses that JSON back and fills the views.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.popup

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutVoucherGiftDialogBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.helper.UserInteractionAwareCallback
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.view.setSafeOnClickListener
import kh.com.truemoney.truemoneymobile.utils.extension.dpToPx

@AndroidEntryPoint
class VoucherGiftDialogFragment : Hilt_VoucherGiftDialogFragment() {

    companion object {
        /**
         * Argument key used by newInstance to write the JSON and by initView to read it back.
         */
        private const val VOUCHER = "voucher"

        fun newInstance(voucherPopUpData: TrueVoucherPopUpData): VoucherGiftDialogFragment =
            VoucherGiftDialogFragment().apply {
                arguments = Bundle().apply {
                    val gson = Gson()
                    putString(VOUCHER, gson.toJson(voucherPopUpData))
                }
            }
    }

    private lateinit var binding: LayoutVoucherGiftDialogBinding

    /**
     * These are plain fields and are not kept in the arguments, so a fragment recreated by the
     * system has them null until the host sets them again.
     */
    var onAction: (() -> Unit)? = null
    var onUserClosed: (() -> Unit)? = null

    @Inject
    lateinit var imageLoader: TrueImageLoader

    @Inject
    lateinit var trueSetting: TrueSetting

    private fun initInteraction(window: Window?) {
        if (window == null) {
            return
        }

        // The current callback is read before it is replaced, so the wrapper is built around it
        // and not around itself.
        val errorCallback = window.callback
        val wrappedCallback = UserInteractionAwareCallback(errorCallback, requireActivity())
        window.callback = wrappedCallback
    }

    private fun initView() {
        // A missing argument or a null parse result returns early and leaves the views at their
        // layout defaults.
        val voucherData =
            requireArguments().getString(VOUCHER) ?: return

        val data =
            Gson().fromJson(voucherData, TrueVoucherPopUpData::class.java) ?: return

        // Any language other than English gets the Khmer title image and messageKh.
        if (trueSetting.isLanguageEnglish()) {
            binding.imageViewTitle.setImageResource(R.drawable.background_welcome_voucher_en)
            binding.textViewSubtitle.text = data.popupInfo.message

        } else {
            binding.imageViewTitle.setImageResource(R.drawable.background_welcome_voucher_kh)
            binding.textViewSubtitle.setText(data.popupInfo.messageKh)
        }

        val adapter = VoucherPopupListAdapter(imageLoader, data.displayVouchers)
        binding.recyclerViewVoucher.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewVoucher.adapter = adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated first because the listeners below and initView both use the lateinit binding.
        binding = LayoutVoucherGiftDialogBinding.inflate(layoutInflater)
        binding.buttonLearnMore.setSafeOnClickListener {
            onAction?.invoke()
        }
        // Only this icon calls onUserClosed, and dismissals by any other route skip it.
        binding.imageViewClose.setOnClickListener {
            onUserClosed?.invoke()
            dismiss()
        }
        initView()
        val builder = AlertDialog.Builder(requireActivity())

        val dialog = builder
            .setView(binding.root)
            .create()
        dialog.setCanceledOnTouchOutside(false)

        // Transparent background with side and bottom insets around the dialog content
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // Insets are 12 dp left and right, none on top and 50 dp at the bottom, each cut to whole
        // pixels by toInt.
        val insetDrawable = InsetDrawable(colorDrawable, dpToPx(12).toInt(), 0, dpToPx(12).toInt(), dpToPx(50).toInt())
        dialog.window?.setBackgroundDrawable(insetDrawable)
        // Runs after create(), once the dialog window exists, and wraps that window's callback
        // together with the hosting activity.
        initInteraction(dialog.window)
        return dialog
    }
}
