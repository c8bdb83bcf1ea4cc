/*
 * Shows one voucher's details in a bottom sheet: logo, title, terms, validity date and, for
 * third-party vouchers, a copyable code. onViewCreated fills every view from the voucher passed to
 * the constructor and picks the name and terms or their nameKh and termConditionKh variants by the
 * language setting. It then marks used or expired vouchers with a status icon, status text and a
 * grayscale logo. Copying the code puts it on the clipboard and then runs the caller's callback.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetVoucherDetailBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.convertToGrayScale
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.VoucherType
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.VoucherViewType

/**
 * The voucher and copy callback come through the constructor. The image loader and settings are
 * injected. Re-created by the system, it has lost the voucher and callback and closes itself.
 */
@AndroidEntryPoint
class VoucherDetailBottomSheet(
    private val voucher: TrueVoucher = TrueVoucher(),
    private val onCopiedVoucherCode: () -> Unit = {},
) : Hilt_VoucherDetailBottomSheet() {

    private lateinit var binding: BottomSheetVoucherDetailBinding

    @Inject
    lateinit var imageLoader: TrueImageLoader

    @Inject
    lateinit var trueSetting: TrueSetting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it has to run in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns this root and the framework attaches
        // it.
        binding = BottomSheetVoucherDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Status views start hidden and only setUsedVoucher or setExpiredVoucher reveal them, so
        // any other view type shows no status.
        binding.imageViewStatus.isGone = true
        binding.textViewStatus.isGone = true

        //Logo
        imageLoader.load(
            binding.imageViewLogo,
            voucher.logoLink.orEmpty()
        )
        //Title
        binding.textViewTitle.text = if (trueSetting.isLanguageEnglish) {
            voucher.name
        } else {
            voucher.nameKh
        }

        // Formats validTil into the placeholder of the valid_till string.
        binding.textViewSubTitle.text = getString(R.string.valid_till, voucher.validTil)

        //Condition
        binding.textViewTermConditionValue.text = if (trueSetting.isLanguageEnglish) {
            voucher.termCondition
        } else {
            voucher.termConditionKh
        }

        //Third Party
        if (voucher.voucherType == VoucherType.THIRD_PARTY_VOUCHER) {
            // Third-party vouchers swap the status layout for the code row, and other types do the
            // reverse.
            binding.layoutVoucherStatus.isGone = true
            binding.layoutThirdPartyCode.isGone = false
            // A null code is shown, and copied, as empty text.
            setupThirdPartyVoucher(voucher.voucherCode.orEmpty())
        } else {
            binding.layoutVoucherStatus.isGone = false
            binding.layoutThirdPartyCode.isGone = true
        }

        //Used or Expired
        if (voucher.voucherViewType == VoucherViewType.Used) {
            setUsedVoucher()
        } else if (voucher.voucherViewType == VoucherViewType.Expired) {
            // The view-type check runs after the voucher-type branch, and setExpiredVoucher
            // re-shows layoutVoucherStatus, so an expired third-party voucher shows both the
            // status layout and the code row.
            setExpiredVoucher()
        }
    }

    private fun setupThirdPartyVoucher(thirdPartyCode: String) {
        binding.layoutVoucherStatus.isGone = true
        binding.layoutThirdPartyCode.isGone = false
        binding.textViewThirdPartyCode.text = thirdPartyCode
        // The listener captures the code bound here, so a tap copies exactly the text on screen.
        binding.imageViewCopyThirdPartyCode.setOnClickListener {
            copyToClipboard(thirdPartyCode)
        }
    }

    private fun copyToClipboard(text: String) {
        // requireActivity throws if the sheet is detached. If the service is not a
        // ClipboardManager, the method returns without copying and without calling the callback.
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                ?: return
        // "Copied Text" is only the clip's label, and the copied content is text.
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)

        // The callback runs only after setPrimaryClip, so the caller can confirm the copy.
        onCopiedVoucherCode.invoke()
    }

    private fun setUsedVoucher() {
        binding.imageViewStatus.isGone = false
        binding.textViewStatus.isGone = false
        binding.imageViewStatus.setImageResource(R.drawable.ic_tick_fill)
        binding.textViewStatus.text = getString(R.string.this_voucher_has_been_used)

        // Used and expired vouchers both get a grayscale logo.
        binding.imageViewLogo.convertToGrayScale()
    }

    private fun setExpiredVoucher() {
        // Unlike setUsedVoucher, this also forces layoutVoucherStatus visible, even when the
        // third-party branch hid it.
        binding.layoutVoucherStatus.isVisible = true
        binding.imageViewStatus.isVisible = true
        binding.textViewStatus.isVisible = true
        binding.imageViewStatus.setImageResource(R.drawable.ic_alert_fill)
        binding.textViewStatus.text = getString(R.string.this_voucher_has_been_expired)

        binding.imageViewLogo.convertToGrayScale()
    }
}
