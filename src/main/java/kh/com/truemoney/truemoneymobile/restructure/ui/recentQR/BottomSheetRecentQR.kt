/*
 * Shows one recent QR record in a rounded bottom sheet, choosing the name text, avatar and QR
 * badge by the record's kind. Tapping the favorite or delete row passes that record back through
 * the matching callback. onCreateView sets the binding, and onViewCreated fills it and then wires
 * the taps, so the listeners can be assigned any time before a tap.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetRecentQrBinding
import kh.com.truemoney.truemoneymobile.restructure.common.shortcutName
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR

/**
 * Action sheet for one recent QR. Both listeners receive the same RecentQR given to the
 * constructor. Re-created by the system, it has lost the record and listeners and closes itself.
 */
class BottomSheetRecentQR(
    private val recentQR: RecentQR = RecentQR(0, "", "", "", "", "", "", "", "", "", "", "", ""),
): BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read from onViewCreated onward, so it is always inflated before any
     * field is filled.
     */
    private lateinit var binding: BottomSheetRecentQrBinding
    /**
     * Nullable: a tap with no listener assigned does nothing, and neither handler dismisses the
     * sheet.
     */
    var onDeleteListener: ((RecentQR) -> Unit)? = null
    var onAddToFavoriteListener: ((RecentQR) -> Unit)? = null
    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRecentQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // An account "012" in currency "USD" shows as "012 | USD".
            textViewAccountInfo.text = "${recentQR.account} | ${recentQR.currency}"
            textViewTag.text = recentQR.tagName
            // The first true flag wins, and there is no else branch, so a record matching none of
            // the four keeps the layout's default name and image.
            when {
                recentQR.isP2P -> {
                    textViewFullName.text = recentQR.fullName
                    viewRecentQrImage.setImage(recentQR.imageUrl, R.drawable.nontrue)
                    // P2P records pass null here, so they show no QR badge on the avatar.
                    viewRecentQrImage.setQrImageView(null)
                }
                recentQR.isKHQR -> {
                    textViewFullName.text = recentQR.fullName
                    // KHQR and PromptPay build a lettered avatar from the full name and colour
                    // instead of loading an image, and differ only in the badge drawable.
                    viewRecentQrImage.setShortcutName(
                        recentQR.fullName.shortcutName,
                        recentQR.color
                    )
                    viewRecentQrImage.setQrImageView(R.drawable.ic_my_khrq_circle)
                }
                recentQR.isBillPay -> {
                    // Bill payments show the biller name, not fullName.
                    textViewFullName.text = recentQR.billerName
                    viewRecentQrImage.setImage(recentQR.imageUrl, R.drawable.ic_placeholder_logo_truemoney)
                    viewRecentQrImage.setQrImageView(R.drawable.ic_qr_code)
                }
                recentQR.isPromptPay -> {
                    textViewFullName.text = recentQR.fullName
                    viewRecentQrImage.setShortcutName(
                        recentQR.fullName.shortcutName,
                        recentQR.color
                    )
                    viewRecentQrImage.setQrImageView(R.drawable.ic_prompt_pay)
                }
            }
        }

        // Runs after the views are filled, once binding is set.
        initAction()
    }

    private fun initAction() {
        // The method references take the clicked View to fit the listener type, but both handlers
        // ignore it.
        binding.layoutFavorite.setOnClickListener(this::handleFavorite)
        binding.layoutDelete.setOnClickListener(this::handleDelete)
    }

    private fun handleFavorite(view: View) {
        onAddToFavoriteListener?.invoke(recentQR)
    }

    private fun handleDelete(view: View) {
        onDeleteListener?.invoke(recentQR)
    }
}
