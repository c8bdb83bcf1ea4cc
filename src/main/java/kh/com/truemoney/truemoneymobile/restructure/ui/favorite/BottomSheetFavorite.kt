/*
 * Bottom sheet of actions for one saved favorite. It shows the favorite's title and subtitle, plus
 * a main image and a small badge chosen from the favorite's type. It offers pin or unpin, edit and
 * remove. Every action goes to the Delegate passed in the constructor. Pin and remove then dismiss
 * the sheet, while edit leaves it open. The pin row's label and icon reflect the current pinned
 * flag, and a tap reports the opposite value.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.BottomSheetFavoriteBinding
import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRServiceProvider

/**
 * Re-created by the system, it has lost the favorite and its delegate and closes itself.
 */
class BottomSheetFavorite(
    private val favorite: Favorite = Favorite(0, "", "", "", "", "", "", "", "", false),
    private val delegate: Delegate = object : Delegate {
        /**
         * With every parameter defaulted, the fragment can be built with no arguments; these empty
         * handlers then ignore every action.
         */
        override fun onPin(isPin: Boolean) {}
        override fun onEdit() {}
        override fun onRemove() {}
    }
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFavoriteBinding

    // Matches favoriteType against each TransactionType raw string. Every branch loads imageUrl
    // with a fallback drawable and sets a badge, or clears it with null. For example, a QR
    // favorite whose partnerType equals PromptPay's partnerTypeName gets ic_prompt_pay; any other
    // QR partner gets ic_my_khrq_circle.
    private fun setupImage() {
        val transactionType = favorite.favoriteType

        binding.apply {
            when (transactionType) {
                // Money transfers fall back to the nontrue drawable and show no badge.
                TransactionType.MoneyTransfer.rawString -> {
                    viewRecentQrImage.setImage(favorite.imageUrl, R.drawable.nontrue)
                    viewRecentQrImage.setQrImageView(null)
                }
                TransactionType.BillPay.rawString -> {
                    viewRecentQrImage.setImage(favorite.imageUrl, R.drawable.ic_placeholder_logo_truemoney)
                    viewRecentQrImage.setQrImageView(R.drawable.ic_qr_code)
                }
                TransactionType.FundOut.rawString -> {
                    viewRecentQrImage.setImage(favorite.imageUrl, R.drawable.ic_placeholder_logo_truemoney)
                    viewRecentQrImage.setQrImageView(R.drawable.ic_my_khrq_circle)
                }
                TransactionType.QR.rawString -> {
                    viewRecentQrImage.setImage(favorite.imageUrl, R.drawable.ic_placeholder_logo_truemoney)
                    val drawable =
                        if (favorite.partnerType == QRServiceProvider.PromptPay.partnerTypeName) {
                            R.drawable.ic_prompt_pay
                        } else {
                            R.drawable.ic_my_khrq_circle
                        }
                    viewRecentQrImage.setQrImageView(drawable)
                }
                else -> {
                    viewRecentQrImage.setImage(
                        favorite.imageUrl,
                        R.drawable.ic_placeholder_logo_truemoney
                    )
                    viewRecentQrImage.setQrImageView(null)
                }
            }
        }
    }

    // The label and icon are set once from isPinned and are not refreshed while the sheet is open.
    private fun setupPin() {
        binding.apply {
            if (favorite.isPinned) {
                textViewPin.text = getString(R.string.unpin)
                imageViewPin.setImageResource(R.drawable.ic_unpin)
            } else {
                textViewPin.text = getString(R.string.pin_favorite)
                imageViewPin.setImageResource(R.drawable.ic_pin_favorite)
            }

            layoutPin.setOnClickListener {
                // Sends the toggled state, so a pinned favorite reports false and an unpinned one
                // reports true.
                delegate.onPin(!favorite.isPinned)
                dismiss()
            }
        }
    }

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
        binding = BottomSheetFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Both helpers use binding, so they must run after onCreateView has inflated it.
            setupPin()

            setupImage()

            textViewFullName.text = favorite.title
            textViewAccountInfo.text = favorite.subTitle

            // Unlike pin and remove, edit does not dismiss, so the sheet stays visible behind
            // whatever the delegate opens.
            layoutEdit.setOnClickListener {
                delegate.onEdit()
            }

            layoutRemoveFavorite.setOnClickListener {
                delegate.onRemove()
                dismiss()
            }
        }
    }

    // Implemented by the host to act on the favorite this sheet was opened for.
    interface Delegate {
        fun onPin(isPin: Boolean)
        fun onEdit()
        fun onRemove()
    }
}
