/*
 * Renders one TrueVoucher as a card: the layout is inflated once in init, and setVoucher then
 * applies text sizes, title, min-spend line and logo, and sets the validity line from the whole
 * days left before expiry. setVoucher then hides the lock overlays and hands off to one private
 * mode method, chosen by voucher.voucherViewType, to set the use-now area, grayscale logo and the
 * tag on layoutLeft. Each call writes only the properties its branches reach, so values set by an
 * earlier call on the same view stay until a later call overwrites them.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.customView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutVoucherViewBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.convertToGrayScale
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.VoucherViewType
import kh.com.truemoney.truemoneymobile.utils.displayWithCurrency
import kh.com.truemoney.truemoneymobile.utils.extension.dpToPx

class VoucherView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * ConstraintLayout.
     */
    private val binding: LayoutVoucherViewBinding
    private val dateFormatter: AppDateFormatter
    /**
     * Holds 2dp already converted to pixels; it is used only for the border drawn on removable
     * vouchers.
     */
    private val borderWidth : Float

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_voucher_view,
            this,
            true
        )
        dateFormatter = AppModule.provideDateTimeFormatter()
        borderWidth = dpToPx(2)
    }

    /**
     * Used for ActiveButNotUsable: keeps the validity line visible and grays the logo and the
     * use-now colors, but shows the use-now area only when isApplicable is true.
     */
    private fun setupNotUsableMode(voucher: TrueVoucher, isApplicable: Boolean, onCtaListener: ((TrueVoucher) -> Unit)?) {
        binding.textViewValidity.visibility = VISIBLE

        binding.imageViewLogo.convertToGrayScale()

        binding.layoutLeft.setTag(true, voucher.type.orEmpty(), true)

        binding.layoutUseNow.visibility = if (isApplicable) VISIBLE else GONE
        if (isApplicable)
            binding.textViewUseNow.text = voucher.ctaInfo?.text?.getLocalized(context)

        binding.textViewUseNow.setTextColor(ContextCompat.getColor(context, R.color.gray_out))
        binding.layoutBackgroundUseNow.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.tmw_light_grey
            )
        )

        // Set whatever isApplicable is; when layoutUseNow is GONE it gets no taps, so the callback
        // cannot fire.
        binding.layoutUseNow.setOnClickListener { onCtaListener?.invoke(voucher) }
    }


    /**
     * Main entry point. Steps run in order: border, sizes, title, subtitle, logo, then expiry
     * handling. If expireDate is null, or the date comparison gives null, it returns before the
     * overlays are reset and before any mode method runs.
     */
    fun setVoucher(
        imageLoader: TrueImageLoader,
        voucher: TrueVoucher,
        smallVersion: Boolean = false,
        removable: Boolean = false,
        isApplicable: Boolean = false,
        onRemoveListener: ((TrueVoucher) -> Unit)? = null,
        onCtaListener: ((TrueVoucher) -> Unit)? = null
    ) {
        // The border is only added here; a call with removable false leaves a border drawn by an
        // earlier call.
        if (removable) {
            binding.layoutLeft.setBorder(true, borderWidth)
            binding.layoutRight.setBorder(true, borderWidth)
        }

        if (smallVersion) {
            binding.textViewTitle.textSize = 12F
            binding.textViewSubTitle.textSize = 10F
            binding.textViewValidity.textSize = 10F

            val params = binding.imageViewLogo.layoutParams
            params.width = dpToPx(38).toInt()
            params.height = dpToPx(38).toInt()
            binding.imageViewLogo.layoutParams = params

            // INVISIBLE keeps the row's space. The Active, Used, Expired and ActiveButNotUsable
            // modes set it VISIBLE again, so it stays hidden only in Locked mode or when
            // setVoucher returns early.
            binding.textViewValidity.visibility = INVISIBLE
        }

        binding.textViewTitle.maxLines = 2
        binding.textViewTitle.ellipsize = TextUtils.TruncateAt.END
        binding.textViewSubTitle.maxLines = 1
        binding.textViewSubTitle.ellipsize = TextUtils.TruncateAt.END

        // Reads the language setting on each call; any non-English setting shows nameKh.
        binding.textViewTitle.text = if (TrueSetting(context).isLanguageEnglish)
            voucher.name
        else
            voucher.nameKh

        // A missing, non-numeric, zero or negative minAmount hides the subtitle: "0" or "abc" give
        // INVISIBLE, while "5.00" shows the min_spend text.
        val minAmount = voucher.minAmount?.toDoubleOrNull()
        if (minAmount != null && minAmount > 0) {
            binding.textViewSubTitle.visibility = VISIBLE
            binding.textViewSubTitle.text = context.getString(
                R.string.min_spend,
                voucher.minAmount?.displayWithCurrency(voucher.currency.orEmpty()) ?: 0
            )
        } else {
            binding.textViewSubTitle.visibility = INVISIBLE
        }

        // A null logoLink is passed to the loader as an empty string.
        imageLoader.load(binding.imageViewLogo,voucher.logoLink.orEmpty())

        //TODO add more status logic here
        voucher.expireDate ?: return
        
        // The comparison result is taken as milliseconds left until expireDate, parsed in the
        // Server format.
        dateFormatter.compareWithCurrentDateTime(voucher.expireDate, AppDateFormatter.AppDateFormat.Server(true))?.let {
            // Dividing by a Float keeps the fraction before rounding up: 36 hours is 129,600,000 /
            // 86,400,000 = 1.5, which gives 2 days, and 5 hours gives 1. A past expiry gives 0 or
            // less, which lands in the first branch.
            val remainingDay = kotlin.math.ceil(it / MILLISECONDS_PER_DAY.toFloat()).toInt()
            // Removable cards skip both red branches and always fall through to the grey
            // valid_till text.
            if (remainingDay <= 1 && !removable) {
                //show Expire today when is current day
                binding.textViewValidity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
                // If expiry is later today, the expiry time is shown. Otherwise, for example with
                // 20 hours left but past midnight, the one-day plural is shown.
                if (dateFormatter.checkIfSameDayAsToday(voucher.expireDate, AppDateFormatter.AppDateFormat.Server(true))) {
                    val time = dateFormatter.formatDateTime(
                        voucher.expireDate,
                        AppDateFormatter.AppDateFormat.Server(true),
                        AppDateFormatter.AppDateFormat.TimeOnly(false)
                    )
                    binding.textViewValidity.text =
                        context.getString(R.string.expires_at, time)
                } else {
                    binding.textViewValidity.text =
                        resources.getQuantityString(R.plurals.expired_in_days, 1, 1)
                }
            } else if (remainingDay <= 3 && !removable) {
                binding.textViewValidity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
                binding.textViewValidity.text =
                    resources.getQuantityString(
                        R.plurals.expired_in_days,
                        remainingDay,
                        remainingDay
                    )
            } else {
                // With more than 3 days left, or on a removable card, the text is grey and shows
                // voucher.validTil as given.
                binding.textViewValidity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tmw_grey
                    )
                )
                binding.textViewValidity.text =
                    context.getString(R.string.valid_till, voucher.validTil)
            }

            // Reset first because only setLockMode turns these back on; a view first shown locked
            // would otherwise keep its overlays.
            binding.layoutLeftOverlay.visibility = GONE
            binding.layoutRightOverlay.visibility = GONE
            binding.imageViewUnlock.visibility = GONE
            binding.textViewUnlock.visibility = GONE
            when(voucher.voucherViewType){
                VoucherViewType.Active -> {
                    setActiveMode(
                        voucher,
                        removable,
                        smallVersion,
                        isApplicable,
                        onRemoveListener,
                        onCtaListener
                    )
                }
                VoucherViewType.Locked -> {
                    setLockMode(voucher)
                }
                VoucherViewType.Used -> {
                    setUsedMode(voucher)
                }
                VoucherViewType.Expired -> {
                    setExpiredMode(voucher)
                }
                VoucherViewType.ActiveButNotUsable -> {
                    setupNotUsableMode(voucher, isApplicable,  onCtaListener)
                }
            }
        }
    }

    /**
     * Shows the expired label in the gray use-now area. It sets the validity text and color again,
     * so any red countdown set in setVoucher is replaced by the grey valid_till text. No click
     * listener is set here, so layoutUseNow keeps one from an earlier call.
     */
    private fun setExpiredMode(voucher: TrueVoucher) {
        binding.layoutUseNow.visibility = VISIBLE
        binding.textViewUseNow.text = context.getString(R.string.expired_voucher)
        binding.layoutBackgroundUseNow.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.tmw_light_grey
            )
        )
        binding.textViewUseNow.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gray_out
            )
        )
        binding.imageViewLogo.convertToGrayScale()

        binding.textViewValidity.visibility = VISIBLE
        binding.textViewValidity.text = context.getString(
            R.string.valid_till,
            voucher.validTil
        )
        binding.textViewValidity.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.tmw_grey
            )
        )

        binding.layoutLeft.setTag(true, voucher.type.orEmpty(), true)
    }

    /**
     * Hides validity, shows both overlays and the unlock row with the unlockDay count, and shows
     * the CTA text without setting a click listener.
     */
    private fun setLockMode(voucher: TrueVoucher){
        binding.textViewValidity.visibility = INVISIBLE
        binding.layoutLeftOverlay.visibility = VISIBLE
        binding.layoutRightOverlay.visibility = VISIBLE
        binding.imageViewUnlock.visibility = VISIBLE
        binding.textViewUnlock.visibility = VISIBLE

        binding.layoutLeftOverlay.configMode(R.color.colorGrayDark, R.color.white)
        binding.layoutRightOverlay.configMode(R.color.colorGrayDark)
        binding.textViewUnlock.text = context.getString(R.string.unlock_in_days, voucher.unlockDay.toString())

        binding.layoutLeft.setTag(true, voucher.type.orEmpty(), false)
        binding.textViewUseNow.text = voucher.ctaInfo?.text?.getLocalized(context)
        binding.layoutUseNow.visibility = VISIBLE
    }

    /**
     * Same grey styling as setExpiredMode, but with the used_voucher label, and it also overwrites
     * any red countdown.
     */
    private fun setUsedMode(voucher: TrueVoucher){
        binding.textViewValidity.visibility = VISIBLE
        binding.textViewValidity.text = context.getString(
            R.string.valid_till,
            voucher.validTil
        )
        binding.textViewValidity.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.tmw_grey
            )
        )

        binding.layoutUseNow.visibility = VISIBLE
        binding.textViewUseNow.text = context.getString(R.string.used_voucher)
        binding.layoutBackgroundUseNow.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.tmw_light_grey
            )
        )
        binding.textViewUseNow.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gray_out
            )
        )
        binding.imageViewLogo.convertToGrayScale()
        binding.layoutLeft.setTag(true, voucher.type.orEmpty(), true)
    }

    /**
     * The remove text is shown only for removable cards. The use-now area needs isApplicable true
     * and both removable and smallVersion false: applicable with smallVersion true still gives
     * GONE.
     */
    private fun setActiveMode(voucher: TrueVoucher,
                              removable: Boolean,
                              smallVersion: Boolean,
                              isApplicable: Boolean,
                              onRemoveListener: ((TrueVoucher) -> Unit)?,
                              onCtaListener: ((TrueVoucher) -> Unit)?){
        binding.textViewValidity.visibility = VISIBLE

        binding.textViewRemove.visibility = if (removable) VISIBLE else GONE
        binding.textViewRemove.setOnClickListener { onRemoveListener?.invoke(voucher) }

        binding.layoutLeft.setTag(true, voucher.type.orEmpty(), false)

        val showUseNow = isApplicable && !removable && !smallVersion
        if (showUseNow)
            binding.textViewUseNow.text = voucher.ctaInfo?.text?.getLocalized(context)

        binding.layoutUseNow.visibility = if (showUseNow) VISIBLE else GONE
        // Attached even when layoutUseNow is GONE, where it receives no taps.
        binding.layoutUseNow.setOnClickListener { onCtaListener?.invoke(voucher) }
    }

    private companion object {
        /**
         * 86,400,000 fits in an Int; it is converted to Float before the division in setVoucher.
         */
        const val MILLISECONDS_PER_DAY = 24 * 60 * 60 * 1000
    }
}
